// Stand-in for Minecraft 1.21.1's World: block states and block entities by position, neighbour
// updates, and what players would see (drops, experience, sounds, particles and events).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public abstract class class_1937 implements class_1936 {
	public record Seen(String what, double x, double y, double z) {
	}

	public final class_5819 field_9229 = class_5819.method_43049(System.nanoTime());
	public final Map<class_2338, List<class_1799>> drops = new HashMap<>();
	public final Map<class_2338, Integer> experience = new HashMap<>();
	public final List<Seen> seen = new ArrayList<>();
	private final Map<class_2338, class_2680> states = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	private final boolean isClient;
	private int updateDepth;

	protected class_1937(boolean isClient) {
		this.isClient = isClient;
	}

	public boolean method_8608() {
		return this.isClient;
	}

	public int method_31607() {
		// This value is fixed here, while Minecraft's World takes its bottom and height from the
		// dimension type.
		return -64;
	}

	public int method_31605() {
		return 384;
	}

	public class_2680 method_8320(class_2338 pos) {
		return this.states.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	@Nullable
	public class_2586 method_8321(class_2338 pos) {
		return this.blockEntities.get(pos);
	}

	/**
	 * Positions outside the height range are stored here too, whereas Minecraft's setBlockState
	 * refuses them and returns false.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2680 old = this.method_8320(pos);
		if (old == state) {
			return false;
		}
		this.states.put(pos, state);
		if (old.method_26204() != state.method_26204()) {
			this.blockEntities.remove(pos);
			if (state.method_26204() instanceof class_2237 provider) {
				class_2586 blockEntity = provider.method_10123(pos, state);
				blockEntity.field_11863 = this;
				this.blockEntities.put(pos, blockEntity);
			}
		}
		// Flag 16 skips the neighbours; flag 32 keeps those that turn to air from dropping.
		if ((flags & 16) == 0 && this.updateDepth < 512) {
			this.updateDepth++;
			for (class_2350 direction : class_2350.values()) {
				class_2338 neighborPos = pos.method_10093(direction);
				class_2680 neighbor = this.method_8320(neighborPos);
				class_2680 updated = neighbor.method_26204().method_9559(neighbor, direction.method_10153(), state, this, neighborPos, pos);
				if (updated != neighbor) {
					if (updated.method_26215()) {
						this.method_22352(neighborPos, (flags & 32) == 0);
					} else {
						this.method_8652(neighborPos, updated, flags & ~32);
					}
				}
			}
			this.updateDepth--;
		}
		return true;
	}

	public boolean method_8650(class_2338 pos, boolean move) {
		// This always leaves air, while Minecraft's removeBlock leaves the position's fluid, such
		// as water.
		return this.method_8652(pos, class_2246.field_10124.method_9564(), 3 | (move ? 64 : 0));
	}

	public boolean method_22352(class_2338 pos, boolean drop) {
		class_2680 state = this.method_8320(pos);
		if (state.method_26215()) {
			return false;
		}
		if (drop) {
			class_2248.method_9511(state, this, pos, this.method_8321(pos), null, class_1799.field_8037);
		}
		// Unlike Minecraft's breakBlock, no break world event or block-destroy game event is
		// recorded and no fluid is left.
		return this.method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	public void method_8396(@Nullable class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		this.method_45445(player, pos, sound, category, volume, pitch);
	}

	public void method_45445(@Nullable class_1297 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		this.see("sound " + sound.id(), pos);
	}

	public void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		this.seen.add(new Seen("particle " + class_7923.field_41180.method_10221(effect.method_10295()), x, y, z));
	}

	public void method_31595(class_2338 pos, class_2680 state) {
		this.see("block break particles " + class_7923.field_41175.method_10221(state.method_26204()), pos);
	}

	public void method_8444(@Nullable class_1657 player, int event, class_2338 pos, int data) {
		this.see("world event " + event, pos);
	}

	public void method_43276(class_6880<class_5712> event, class_2338 pos, class_5712.class_7397 emitter) {
		this.see("game event " + event.comp_349().id(), pos);
	}

	private void see(String what, class_2338 pos) {
		this.seen.add(new Seen(what, pos.x(), pos.y(), pos.z()));
	}
}

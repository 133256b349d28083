// Stand-in for Minecraft 1.21.1's Block: states from appendProperties, drops and experience.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_2248 extends class_4970 implements class_1935 {
	private static final List<class_2680> STATE_IDS = new ArrayList<>();
	private final class_2689<class_2248, class_2680> stateManager;
	private class_2680 defaultState;
	class_1792 item;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
		this.method_9515(builder);
		this.stateManager = builder.build(class_2680::new);
		STATE_IDS.addAll(this.stateManager.method_11662());
		this.defaultState = this.stateManager.method_11664();
	}

	protected MapCodec<? extends class_2248> method_53969() {
		return method_54094(class_2248::new);
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
	}

	protected final void method_9590(class_2680 state) {
		this.defaultState = state;
	}

	public class_2689<class_2248, class_2680> method_9595() {
		return this.stateManager;
	}

	public final class_2680 method_9564() {
		return this.defaultState;
	}

	@Nullable
	public class_2680 method_9605(class_1750 context) {
		return this.method_9564();
	}

	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
	}

	/**
	 * This returns the state only, while Minecraft's onBreak also spawns break particles and emits
	 * a block-destroy game event.
	 */
	public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
		return state;
	}

	public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 tool) {
		// This only drops stacks, while Minecraft's afterBreak also counts the mined statistic and
		// adds exhaustion.
		method_9511(state, world, pos, blockEntity, player, tool);
	}

	// Stands in for the loot tables: one stack of the block's item, none from an upper half.
	public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, @Nullable class_2586 blockEntity, @Nullable class_1297 entity, class_1799 tool) {
		if (world instanceof class_3218 serverWorld) {
			if (!state.method_28498(class_2741.field_12533) || state.method_11654(class_2741.field_12533) == class_2756.field_12607) {
				method_9577(world, pos, new class_1799(state.method_26204()));
			}
			state.method_26204().method_9565(state, serverWorld, pos, tool, true);
		}
	}

	public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
		if (!world.method_8608() && !stack.method_7960()) {
			world.drops.computeIfAbsent(pos, key -> new ArrayList<>()).add(stack);
		}
	}

	protected void method_9583(class_3218 world, class_2338 pos, int size) {
		world.experience.merge(pos, size, Integer::sum);
	}

	protected void method_41420(class_3218 world, class_2338 pos, class_1799 tool, class_6017 experience) {
		// The tool is ignored, so silk touch still gives experience here, unlike Minecraft's
		// Block.
		this.method_9583(world, pos, experience.method_35008(world.field_9229));
	}

	public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return class_259.method_1081(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0);
	}

	public static int method_9507(@Nullable class_2680 state) {
		// A null or unknown state gives -1 here, where Minecraft's getRawIdFromState gives 0.
		return STATE_IDS.indexOf(state);
	}

	public class_1792 method_8389() {
		return this.item == null ? class_1802.field_8162 : this.item;
	}
}

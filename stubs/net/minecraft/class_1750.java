// Stand-in for Minecraft 1.21.1's ItemPlacementContext: a click with a stack on a block face.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1750 {
	private final class_1937 world;
	@Nullable final class_1657 player;
	private final class_1799 stack;
	private final class_3965 hit;
	private final boolean canReplaceExisting;

	public class_1750(class_1937 world, @Nullable class_1657 player, class_1799 stack, class_3965 hit) {
		this.world = world;
		this.player = player;
		this.stack = stack;
		this.hit = hit;
		// A clicked block that can be replaced is placed into; otherwise the block beside the face.
		this.canReplaceExisting = world.method_8320(hit.method_17777()).method_26166(this);
	}

	public class_2338 method_8037() {
		return this.canReplaceExisting ? this.hit.method_17777() : this.hit.method_17777().method_10093(this.hit.side());
	}

	public class_1937 method_8045() {
		return this.world;
	}

	public class_1799 method_8041() {
		return this.stack;
	}

	public class_2350 method_8042() {
		return this.player == null ? class_2350.field_11043 : this.player.method_5735();
	}

	public boolean method_8046() {
		return this.player != null && this.player.sneaking;
	}
}

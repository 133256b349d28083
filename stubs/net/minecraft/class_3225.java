// Stand-in for Minecraft 1.21.1's ServerPlayerInteractionManager: a player breaking a block.
package net.minecraft;

public class class_3225 {
	private final class_3218 world;
	private final class_1657 player;

	public class_3225(class_3218 world, class_1657 player) {
		this.world = world;
		this.player = player;
	}

	/**
	 * Unlike Minecraft, skips the game mode, harvest and onBroken steps; only creative mode is
	 * still checked.
	 */
	public boolean method_14266(class_2338 pos) {
		class_2680 state = this.world.method_8320(pos);
		class_2586 blockEntity = this.world.method_8321(pos);
		class_2680 broken = state.method_26204().method_9576(this.world, pos, state, this.player);
		boolean removed = this.world.method_8650(pos, false);
		if (removed && !this.player.method_31549().field_7477) {
			broken.method_26204().method_9556(this.world, this.player, pos, broken, blockEntity, this.player.method_6047());
		}
		return removed;
	}
}

/*
 * Plays one scripted run on the shared static world and player: a cattail column at x 0 with the
 * floor at y 64 and halves at y 65 and 66, then a sculk jaw on concentrated sculk at x 4. place
 * and print both use those statics, so each step sees whatever the earlier steps left. The closing
 * lines print the experience, drops and seen events gathered over the whole run.
 */
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1752;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3225;
import net.minecraft.class_3965;
import net.minecraft.class_7923;

import ycpk.sculkandjaw.blocks.modblocks.AcidcoilCattail;
import ycpk.sculkandjaw.blocks.modblocks.ConcentratedSculkBlock;
import ycpk.sculkandjaw.registry.ModBlockEntities;
import ycpk.sculkandjaw.registry.ModBlocks;

/**
 * The game's part in a short scene: Fabric loads the mod from fabric.mod.json, then a player plays
 * in a stand-in server world, and the scene prints what the mod's blocks made of it.
 */
public class Scene {
	static final class_3218 world = new class_3218();
	static final class_1657 player = new class_1657();

	public static void main(String[] args) {
		// Runs SculkAndJaw.onInitialize through the entrypoint list, so the blocks, their items
		// and the block entity types are registered before the first placement.
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		// Per method_5735, yaw 180 rounds to a north-facing player, and the placed cattail's
		// facing follows from that.
		player.yaw = 180.0F;
		class_2338 floor = new class_2338(0, 64, 0);
		class_2338 lower = floor.method_10084();
		class_2338 upper = lower.method_10084();

		place(ModBlocks.CONCENTRATED_SCULK, floor);
		place(ModBlocks.ACIDCOIL_CATTAIL, floor);
		print("A player sets concentrated sculk and an acidcoil cattail on it", lower, upper);
		place(ModBlocks.ACIDCOIL_CATTAIL, lower);
		print("The cattail item again, on the lower half", lower, upper);
		// Upper-half bone meal ripens the cattail. The cattail tests show AGE rising no higher
		// than AMOUNT, and a ripe upper half dropping a cattail item instead.
		class_1752.method_7720(new class_1799(class_1802.field_8324), world, upper);
		class_1752.method_7720(new class_1799(class_1802.field_8324), world, upper);
		print("Bone meal twice on the upper half", lower, upper);
		// Using a ripe upper half harvests it. The tests expect one item to drop and AGE to fall
		// back.
		world.method_8320(upper).method_55781(world, player, new class_3965(class_2350.field_11036, upper));
		print("The player harvests the upper half", lower, upper);

		class_2338 sculk = new class_2338(4, 64, 0);
		place(ModBlocks.CONCENTRATED_SCULK, sculk);
		place(ModBlocks.SCULK_JAW, sculk);
		// orElseThrow ends the run if no jaw block entity sits one block above the sculk.
		System.out.println("A sculk jaw set on concentrated sculk: combined "
				+ world.method_8320(sculk).method_11654(ConcentratedSculkBlock.COMBINED_WITH_SCULK_JAW) + ", jaw combined "
				+ world.method_35230(sculk.method_10084(), ModBlockEntities.SCULK_JAW_BLOCK_ENTITY).orElseThrow().getHasCombined());
		// Breaking the combined jaw also removes the sculk below, so the next line reads
		// experience at the sculk's position.
		new class_3225(world, player).method_14266(sculk.method_10084());
		System.out.println("The player breaks the jaw: below it " + id(world.method_8320(sculk)) + ", experience " + world.experience.get(sculk));
		world.drops.forEach((pos, stacks) -> stacks.forEach(stack -> System.out.println("Dropped at " + pos + ": " + stack.method_7947() + " " + class_7923.field_41178.method_10221(stack.method_7909()))));
		world.seen.forEach(seen -> System.out.println("Seen: " + seen));
	}

	// The player clicks the top of a block with the block's item.
	static void place(class_2248 block, class_2338 clicked) {
		// The cast holds because ModBlocks registers a class_1747 for each of its blocks; any
		// other item class would throw ClassCastException here.
		class_1799 stack = new class_1799(block);
		((class_1747) stack.method_7909()).method_7712(new class_1750(world, player, stack, new class_3965(class_2350.field_11036, clicked)));
	}

	static void print(String what, class_2338 lower, class_2338 upper) {
		System.out.println(what + ":");
		for (class_2338 pos : new class_2338[]{lower, upper}) {
			class_2680 state = world.method_8320(pos);
			System.out.println("  " + pos + " " + id(state) + (state.method_28498(AcidcoilCattail.AMOUNT) ? " amount " + state.method_11654(AcidcoilCattail.AMOUNT) + ", age " + state.method_11654(AcidcoilCattail.AGE) : ""));
		}
	}

	static Object id(class_2680 state) {
		return class_7923.field_41175.method_10221(state.method_26204());
	}
}

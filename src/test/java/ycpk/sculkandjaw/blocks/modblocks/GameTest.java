package ycpk.sculkandjaw.blocks.modblocks;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1752;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3225;
import net.minecraft.class_3965;

/**
 * The game's side of the tests: the mod started as Fabric starts it, a new server world for each
 * test, a player in survival facing north, and a floor at y 64 with a plant's halves above it.
 */
abstract class GameTest {
	static {
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
	}

	final class_3218 world = new class_3218();
	final class_1657 player = new class_1657();
	final class_2338 floor = new class_2338(0, 64, 0);
	final class_2338 lower = floor.method_10084();
	final class_2338 upper = lower.method_10084();

	GameTest() {
		player.yaw = 180.0F;
	}

	void set(class_2338 pos, class_2248 block) {
		world.method_8652(pos, block.method_9564(), 3);
	}

	class_2680 at(class_2338 pos) {
		return world.method_8320(pos);
	}

	// The player clicks the top of a block with one of the block's items.
	class_1269 place(class_2248 block, class_2338 clicked) {
		class_1799 stack = new class_1799(block);
		return ((class_1747) stack.method_7909()).method_7712(new class_1750(world, player, stack, new class_3965(class_2350.field_11036, clicked)));
	}

	boolean boneMeal(class_2338 pos) {
		return class_1752.method_7720(new class_1799(class_1802.field_8324), world, pos);
	}

	class_1269 use(class_2338 pos) {
		return at(pos).method_55781(world, player, new class_3965(class_2350.field_11036, pos));
	}

	void breakBlock(class_2338 pos) {
		new class_3225(world, player).method_14266(pos);
	}

	// How many of the item lie anywhere in the world.
	int dropped(class_1935 item) {
		return world.drops.values().stream().flatMap(stacks -> stacks.stream()).filter(stack -> stack.method_31574(item.method_8389())).mapToInt(class_1799::method_7947).sum();
	}

	static double[] bounds(class_265 shape) {
		double[] bounds = new double[6];
		for (class_2350.class_2351 axis : class_2350.class_2351.values()) {
			bounds[axis.ordinal()] = shape.method_1091(axis);
			bounds[axis.ordinal() + 3] = shape.method_1105(axis);
		}
		return bounds;
	}
}

/*
 * Registers the mod's five blocks as the class loads, in field order. Each one goes under
 * sculkandjaw:<name> in both the block and item registries, with a plain class_1747 wrapping it as
 * its item. Each block is built from its own fresh default properties from method_9637, and
 * registerModBlocks has no body, so calling it only forces this initialization.
 */
package ycpk.sculkandjaw.registry;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import ycpk.sculkandjaw.SculkAndJaw;
import ycpk.sculkandjaw.blocks.modblocks.AcidcoilCattail;
import ycpk.sculkandjaw.blocks.modblocks.ConcentratedSculkBlock;
import ycpk.sculkandjaw.blocks.modblocks.LargeUmbraFern;
import ycpk.sculkandjaw.blocks.modblocks.ModDoubleBedPlantBlock;
import ycpk.sculkandjaw.blocks.modblocks.SculkJawBlock;

public class ModBlocks {
	public static final class_2248 ACIDCOIL_CATTAIL = registerBlock("acidcoil_cattail", new AcidcoilCattail(class_4970.class_2251.method_9637()));
	public static final class_2248 DOUBLE_BED_PLANT = registerBlock("double_bed_plant", new ModDoubleBedPlantBlock(class_4970.class_2251.method_9637()));
	public static final class_2248 LARGE_UMBRAFERN = registerBlock("large_umbrafern", new LargeUmbraFern(class_4970.class_2251.method_9637()));
	public static final class_2248 CONCENTRATED_SCULK = registerBlock("concentrated_sculk", new ConcentratedSculkBlock(class_4970.class_2251.method_9637()));
	public static final class_2248 SCULK_JAW = registerBlock("sculk_jaw", new SculkJawBlock(class_4970.class_2251.method_9637()));

	// Each block gets a block item under the same id, so method_8389 finds it.
	private static class_2248 registerBlock(String name, class_2248 block) {
		class_2960 id = class_2960.method_60655(SculkAndJaw.MOD_ID, name);
		// The item goes in first, with its own new empty settings object; nothing else about the
		// item differs from one block to the next.
		class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
		// Returns what method_10230 hands back, so each field holds the registered block instance.
		return class_2378.method_10230(class_7923.field_41175, id, block);
	}

	// Loading this class registers the blocks above.
	public static void registerModBlocks() {
	}
}

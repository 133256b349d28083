/*
 * Registers two block entity types when the class loads, each under the same id as its block and
 * tied to that one block. SculkAndJawTest checks that looking up either id returns these exact
 * fields.
 */
package ycpk.sculkandjaw.registry;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import ycpk.sculkandjaw.SculkAndJaw;
import ycpk.sculkandjaw.blocks.blockentities.ConcentratedSculkEntity;
import ycpk.sculkandjaw.blocks.blockentities.SculkJawBlockEntity;

public class ModBlockEntities {
	/**
	 * Reading ModBlocks.SCULK_JAW here initializes ModBlocks if it has not run yet, so the block
	 * is registered before the type names it as its only block.
	 */
	public static final class_2591<SculkJawBlockEntity> SCULK_JAW_BLOCK_ENTITY = class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(SculkAndJaw.MOD_ID, "sculk_jaw"),
			class_2591.class_2592.method_20528(SculkJawBlockEntity::new, ModBlocks.SCULK_JAW).method_11034(null));
	public static final class_2591<ConcentratedSculkEntity> CONCENTRATED_SCULK_ENTITY = class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(SculkAndJaw.MOD_ID, "concentrated_sculk"),
			class_2591.class_2592.method_20528(ConcentratedSculkEntity::new, ModBlocks.CONCENTRATED_SCULK).method_11034(null));

	// Loading this class registers the block entity types above.
	public static void registerBlockEntities() {
	}
}

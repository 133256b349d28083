/*
 * Runs the main entrypoints, then looks up each of the five block ids in the block registry. For
 * each it checks the block's class, that the item registry holds a class_1747 under the same id,
 * and that this is the very item method_8389 returns for the block. It ends by checking that both
 * block entity types and the spore particle sit under their ids as the same objects the registry
 * classes hold.
 */
package ycpk.sculkandjaw;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1747;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import ycpk.sculkandjaw.blocks.modblocks.AcidcoilCattail;
import ycpk.sculkandjaw.blocks.modblocks.ConcentratedSculkBlock;
import ycpk.sculkandjaw.blocks.modblocks.LargeUmbraFern;
import ycpk.sculkandjaw.blocks.modblocks.ModDoubleBedPlantBlock;
import ycpk.sculkandjaw.blocks.modblocks.SculkJawBlock;
import ycpk.sculkandjaw.core.particles.ModParticleTypes;
import ycpk.sculkandjaw.registry.ModBlockEntities;

class SculkAndJawTest {
	@Test
	void startRegistersBlocksWithItemsBlockEntityTypesAndParticle() {
		// Registration goes through SculkAndJaw.onInitialize, as the game starts the mod, rather
		// than through the test reading a field first.
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);

		Object[][] blocks = {{"acidcoil_cattail", AcidcoilCattail.class}, {"double_bed_plant", ModDoubleBedPlantBlock.class},
				{"large_umbrafern", LargeUmbraFern.class}, {"concentrated_sculk", ConcentratedSculkBlock.class}, {"sculk_jaw", SculkJawBlock.class}};
		for (Object[] entry : blocks) {
			// The namespace is written out literally instead of using MOD_ID, so changing MOD_ID
			// fails this test.
			class_2960 id = class_2960.method_60655("sculkandjaw", (String) entry[0]);
			class_2248 block = class_7923.field_41175.method_10223(id);
			assertInstanceOf((Class<?>) entry[1], block);
			assertSame(block.method_8389(), assertInstanceOf(class_1747.class, class_7923.field_41178.method_10223(id)));
		}
		assertSame(ModBlockEntities.CONCENTRATED_SCULK_ENTITY, class_7923.field_41181.method_10223(class_2960.method_60655("sculkandjaw", "concentrated_sculk")));
		assertSame(ModBlockEntities.SCULK_JAW_BLOCK_ENTITY, class_7923.field_41181.method_10223(class_2960.method_60655("sculkandjaw", "sculk_jaw")));
		assertSame(ModParticleTypes.UMBRAFERN_SPORE, class_7923.field_41180.method_10223(class_2960.method_60655("sculkandjaw", "umbrafern_spore")));
	}
}

/*
 * Tests concentrated sculk: combining with a sculk jaw or catalyst placed on top, the experience
 * paid by each way of breaking, and how it treats a sculk charge. spread calls method_41471 with a
 * cursor fixed at the floor, a class_7128 manager built from the given range and chances, and
 * random seed 1, so each returned charge is repeatable.
 */
package ycpk.sculkandjaw.blocks.modblocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7124;
import net.minecraft.class_7128;

import org.junit.jupiter.api.Test;

import ycpk.sculkandjaw.blocks.blockentities.SculkJawBlockEntity;
import ycpk.sculkandjaw.registry.ModBlockEntities;
import ycpk.sculkandjaw.registry.ModBlocks;

class ConcentratedSculkBlockTest extends GameTest {
	final ConcentratedSculkBlock sculk = (ConcentratedSculkBlock) ModBlocks.CONCENTRATED_SCULK;

	// A charge cursor on the block at the floor, as the spread manager hands it on.
	int spread(int charge, class_2338 catalyst, int extraBlockChance, int maxDistance, int spreadChance, int decayChance) {
		class_7128 manager = new class_7128(false, null, extraBlockChance, maxDistance, spreadChance, decayChance);
		// Only the catalyst argument changes the distance used. The cursor stays at the floor,
		// which is how the far case measures a distance of 12.
		return ((class_7124) at(floor).method_26204()).method_41471(new class_7128.class_7129(floor, charge), world, catalyst, class_5819.method_43049(1L), manager, true);
	}

	@Test
	void aSculkJawOnTopCombinesOnceAndTakesTheBlockWhenItGoes() {
		place(sculk, floor);
		place(ModBlocks.SCULK_JAW, floor);
		class_2680 state = at(floor);
		assertTrue(state.method_11654(ConcentratedSculkBlock.COMBINED_WITH_SCULK_JAW));
		assertTrue(world.method_35230(lower, ModBlockEntities.SCULK_JAW_BLOCK_ENTITY).orElseThrow().getHasCombined());
		assertTrue(world.method_35230(floor, ModBlockEntities.CONCENTRATED_SCULK_ENTITY).orElseThrow().getHasCombinedWithSculkJaw());
		// Both shapes are compared by identity, so the block must return the shared static shapes,
		// not equal copies.
		assertSame(ConcentratedSculkBlock.COLLISION_SHAPE_COMBINED_CLOSE, sculk.method_9530(state, world, floor, null));
		assertSame(ConcentratedSculkBlock.COLLISION_SHAPE_COMBINED_OPEN, sculk.method_9549(state, world, floor, null));
		set(new class_2338(1, 64, 0), class_2246.field_37568);
		assertEquals(2, world.seen.stream().filter(seen -> seen.what().startsWith("block break particles")).count());
		// Breaking only the jaw must also clear the combined sculk beneath it.
		breakBlock(lower);
		assertTrue(at(floor).method_26215());
	}

	@Test
	void aSculkCatalystOnTopSetsItsFlag() {
		set(floor, sculk);
		set(lower, class_2246.field_37570);
		// A plain set on top, with no player placement, is enough to set the catalyst flag while
		// leaving the jaw flag false.
		assertTrue(at(floor).method_11654(ConcentratedSculkBlock.COMBINED_WITH_SCULK_CATALYST));
		assertFalse(at(floor).method_11654(ConcentratedSculkBlock.COMBINED_WITH_SCULK_JAW));
	}

	@Test
	void experienceMinedAloneDestroyedCombinedAndMinedWithSilkTouch() {
		place(sculk, floor);
		breakBlock(floor);
		assertEquals(5, world.experience.get(floor));

		class_2338 combined = new class_2338(2, 64, 0);
		place(sculk, combined);
		place(ModBlocks.SCULK_JAW, combined);
		// stored is read back instead of being fixed, so the check holds whatever reward the block
		// entity keeps.
		int stored = world.method_35230(combined, ModBlockEntities.CONCENTRATED_SCULK_ENTITY).orElseThrow().getExperienceReward();
		breakBlock(combined.method_10084());
		// Breaking the jaw pays stored plus 5, recorded at the sculk's position rather than the
		// jaw's.
		assertEquals(stored + 5, world.experience.get(combined));
		place(sculk, combined);
		place(ModBlocks.SCULK_JAW, combined);
		// Clearing first stops the earlier entry at the same position from passing the next check.
		world.experience.clear();
		breakBlock(combined);
		assertEquals(stored + 5, world.experience.get(combined));

		class_2338 silkTouched = new class_2338(4, 64, 0);
		place(sculk, silkTouched);
		place(ModBlocks.SCULK_JAW, silkTouched);
		SculkJawBlockEntity jaw = world.method_35230(silkTouched.method_10084(), ModBlockEntities.SCULK_JAW_BLOCK_ENTITY).orElseThrow();
		jaw.setExperienceReward(12);
		class_1799 pickaxe = new class_1799(new class_1792(new class_1792.class_1793()));
		pickaxe.method_7978(class_6880.method_40223(new class_1887(class_2960.method_60655("minecraft", "silk_touch"))), 1);
		player.mainHandStack = pickaxe;
		// The silk-touch break takes 5 from the jaw's reward, 12 to 7, and records no experience
		// at the sculk.
		breakBlock(silkTouched);
		assertEquals(7, jaw.getExperienceReward());
		assertNull(world.experience.get(silkTouched));
	}

	@Test
	void aChargeReachingItPlacesACatalystAboveAndPaysTheCost() {
		set(floor, sculk);
		// Charge 5 comes back as 3, so making the catalyst above cost 2. The sound is logged at
		// the floor's coordinates.
		assertEquals(3, spread(5, floor, 2, 8, 1, 1));
		assertTrue(at(lower).method_27852(class_2246.field_37570));
		assertTrue(world.seen.contains(new class_1937.Seen("sound minecraft:block.sculk_catalyst.place", 0, 64, 0)));
	}

	@Test
	void spreadPassesAZeroChargeAndAMissedRollFloorsTheCostAndDecaysWhenBlocked() {
		set(floor, sculk);
		class_2338 far = new class_2338(12, 64, 0);
		// A zero charge returns 0. An unreachable spread roll returns 7 untouched and places
		// nothing. A charge of 3 with extraBlockChance 10 floors at 0.
		assertEquals(0, spread(0, floor, 1, 2, 1, 1));
		assertEquals(7, spread(7, floor, 1, 2, Integer.MAX_VALUE, 1));
		assertTrue(at(lower).method_26215());
		assertEquals(0, spread(3, floor, 10, 2, 1, 1));

		set(lower, class_2246.field_37568);
		// With the space above blocked, charge 20 at distance 0 loses 1, and the far catalyst's
		// charge loses 2.
		assertEquals(19, spread(20, floor, 1, 2, 1, 1));
		// Beyond range: (12 - 2)^2 / (24 - 2)^2 of half the charge, 2 of 20.
		assertEquals(18, spread(20, far, 1, 2, 1, 1));
		// An unreachable decay roll keeps all 20.
		assertEquals(20, spread(20, far, 1, 2, 1, Integer.MAX_VALUE));
	}
}

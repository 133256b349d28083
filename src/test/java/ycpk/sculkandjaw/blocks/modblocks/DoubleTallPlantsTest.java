/*
 * Runs the rules shared by the three tall plants through a parameterized test over plants(). It
 * then checks facing under rotation and mirroring, the bed plant's stem growth and overflow,
 * umbrafern experience from bone meal, and the spore display rate. dropped() gives running totals
 * within one test, so the expected drops rise from 1 to 2 and then hold.
 */
package ycpk.sculkandjaw.blocks.modblocks;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import ycpk.sculkandjaw.registry.ModBlocks;

class DoubleTallPlantsTest extends GameTest {
	/**
	 * Must stay static for MethodSource, and each plant added here runs through the halves test.
	 */
	static List<class_2248> plants() {
		return List.of(ModBlocks.ACIDCOIL_CATTAIL, ModBlocks.DOUBLE_BED_PLANT, ModBlocks.LARGE_UMBRAFERN);
	}

	void assertGone() {
		assertTrue(at(lower).method_26215());
		assertTrue(at(upper).method_26215());
	}

	@ParameterizedTest
	@MethodSource("plants")
	void halvesGoTogetherAndDropOnceInSurvivalOnly(class_2248 plant) {
		set(floor, class_2246.field_37568);
		place(plant, floor);
		// Breaking either half removes both halves and drops one item, not one per half.
		breakBlock(upper);
		assertGone();
		assertEquals(1, dropped(plant));
		place(plant, floor);
		breakBlock(lower);
		assertGone();
		assertEquals(2, dropped(plant));

		// With field_7477 set on the player's abilities, breaking drops nothing, so the total
		// stays 2.
		player.method_31549().field_7477 = true;
		place(plant, floor);
		breakBlock(upper);
		assertGone();
		assertEquals(2, dropped(plant));

		// Replacing the floor, with no player break, still clears both halves.
		place(plant, floor);
		set(floor, class_2246.field_10124);
		assertGone();
	}

	@Test
	void rotatingAndMirroringTurnFacing() {
		AcidcoilCattail cattail = (AcidcoilCattail) ModBlocks.ACIDCOIL_CATTAIL;
		ModDoubleBedPlantBlock bedPlant = (ModDoubleBedPlantBlock) ModBlocks.DOUBLE_BED_PLANT;
		class_2680 cattailNorth = cattail.method_9564();
		class_2680 bedPlantNorth = bedPlant.method_9564();
		// Both blocks must turn a north default state the same way under rotation and mirroring.
		assertEquals(class_2350.field_11034, cattailNorth.method_26186(class_2470.field_11463).method_11654(AcidcoilCattail.FACING));
		assertEquals(class_2350.field_11034, bedPlantNorth.method_26186(class_2470.field_11463).method_11654(ModDoubleBedPlantBlock.FACING));
		assertEquals(class_2350.field_11035, cattail.method_9569(cattailNorth, class_2415.field_11300).method_11654(AcidcoilCattail.FACING));
		assertEquals(class_2350.field_11035, bedPlant.method_9569(bedPlantNorth, class_2415.field_11300).method_11654(ModDoubleBedPlantBlock.FACING));
	}

	@Test
	void doubleBedPlantStacksGrowsStemsOnBothHalvesThenDropsItself() {
		class_2248 bedPlant = ModBlocks.DOUBLE_BED_PLANT;
		set(floor, ModBlocks.CONCENTRATED_SCULK);
		// Yaw 270 turns the player east, so the bed plant is expected to face west.
		player.yaw = 270.0F;
		place(bedPlant, floor);
		place(bedPlant, lower);
		// Facing west, the two stems take the south quarters: x 0 to 16, z 8 to 16.
		assertArrayEquals(new double[]{0.0, 0.0, 0.5, 1.0, 1.0, 1.0}, bounds(((ModDoubleBedPlantBlock) bedPlant).method_9530(at(upper), world, upper, null)));
		// Unlike the cattail, upper bone meal on the bed plant adds a stem to both halves, 2 to 3.
		// Lower bone meal then reaches 4, and one more at 4 drops a bed plant.
		boneMeal(upper);
		assertEquals(3, at(lower).method_11654(ModDoubleBedPlantBlock.AMOUNT));
		assertEquals(3, at(upper).method_11654(ModDoubleBedPlantBlock.AMOUNT));
		boneMeal(lower);
		assertEquals(4, at(upper).method_11654(ModDoubleBedPlantBlock.AMOUNT));
		assertEquals(0, dropped(bedPlant));
		boneMeal(lower);
		assertEquals(1, dropped(bedPlant));
	}

	@Test
	void umbrafernGivesExperienceForBoneMealOnlyWhereItsLowerHalfCanStand() {
		class_2248 fern = ModBlocks.LARGE_UMBRAFERN;
		set(floor, class_2246.field_37570);
		place(fern, floor);
		assertTrue(at(upper).method_27852(fern));
		// On a field_37570 floor the fern accepts bone meal and pays 1 experience at the upper
		// position.
		assertTrue(boneMeal(upper));
		assertEquals(1, world.experience.get(upper));
		// The floor changes without telling the fern.
		world.method_8652(floor, class_2246.field_37569.method_9564(), 18);
		// Once the floor can no longer hold the lower half, both halves refuse bone meal and pay
		// nothing.
		assertFalse(boneMeal(lower));
		assertFalse(boneMeal(upper));
		assertNull(world.experience.get(lower));
		assertEquals(1, world.experience.get(upper));
	}

	@Test
	void aboutOneDisplayTickInEightShowsASporeOneBlockAbove() {
		LargeUmbraFern fern = (LargeUmbraFern) ModBlocks.LARGE_UMBRAFERN;
		// Seed 8 makes the run repeatable. 800 ticks at about one in eight gives near 100 spores,
		// and the bounds 70 to 130 allow for chance. Each spore must appear at y 66, one above
		// lower, and inside that block's x and z.
		class_5819 random = class_5819.method_43049(8L);
		for (int i = 0; i < 800; i++) {
			fern.method_9496(fern.method_9564(), world, lower, random);
		}
		List<class_1937.Seen> spores = world.seen.stream().filter(seen -> seen.what().equals("particle sculkandjaw:umbrafern_spore")).toList();
		assertTrue(spores.size() > 70 && spores.size() < 130, spores.size() + " spores");
		assertTrue(spores.stream().allMatch(spore -> spore.y() == 66.0 && spore.x() >= 0.0 && spore.x() < 1.0 && spore.z() >= 0.0 && spore.z() < 1.0));
	}
}

/*
 * Tests the acidcoil cattail through GameTest's helpers: placement rules, extra stems from using
 * the item again, bone meal on each half, and harvesting. JUnit builds a new instance, and so a
 * new world, for each test, so drop counts start at zero every time.
 */
package ycpk.sculkandjaw.blocks.modblocks;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1269;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2756;

import org.junit.jupiter.api.Test;

import ycpk.sculkandjaw.registry.ModBlocks;

class AcidcoilCattailTest extends GameTest {
	final class_2248 cattail = ModBlocks.ACIDCOIL_CATTAIL;

	/**
	 * Both halves must report the same AMOUNT, and each half is checked on its own.
	 */
	void assertStems(int amount) {
		assertEquals(amount, at(lower).method_11654(AcidcoilCattail.AMOUNT));
		assertEquals(amount, at(upper).method_11654(AcidcoilCattail.AMOUNT));
	}

	/**
	 * One placement plus three uses on the lower half gives 4 stems, one per use.
	 */
	void placeWithFourStems() {
		set(floor, class_2246.field_37568);
		place(cattail, floor);
		for (int i = 0; i < 3; i++) {
			place(cattail, lower);
		}
	}

	@Test
	void placingMakesTwoHalvesFacingThePlayerAndTheItemAgainAddsAStem() {
		set(floor, ModBlocks.CONCENTRATED_SCULK);
		// Yaw 90 turns the player west, so the halves are expected to face east, back toward the
		// player.
		player.yaw = 90.0F;
		assertEquals(class_1269.field_5812, place(cattail, floor));
		assertEquals(class_2756.field_12607, at(lower).method_11654(AcidcoilCattail.HALF));
		assertEquals(class_2756.field_12609, at(upper).method_11654(AcidcoilCattail.HALF));
		assertEquals(class_2350.field_11034, at(upper).method_11654(AcidcoilCattail.FACING));
		place(cattail, lower);
		assertStems(2);
		// Facing east, the two stems take the north quarters: x 0 to 16, z 0 to 8.
		assertArrayEquals(new double[]{0.0, 0.0, 0.0, 1.0, 1.0, 0.5}, bounds(((AcidcoilCattail) cattail).method_9530(at(lower), world, lower, null)));
	}

	@Test
	void placingNeedsAnAcceptedFloorRoomAboveAndAYBelowTheTop() {
		set(floor, class_2246.field_37569);
		assertEquals(class_1269.field_5814, place(cattail, floor));
		set(floor, ModBlocks.CONCENTRATED_SCULK);
		set(upper, class_2246.field_37568);
		// A blocked upper spot refuses the placement and leaves no lone lower half behind.
		assertEquals(class_1269.field_5814, place(cattail, floor));
		assertTrue(at(lower).method_26215());

		class_2338 top = new class_2338(0, 318, 0);
		set(top, class_2246.field_37570);
		// Clicking y 318 would put the upper half at y 320, which is refused. Clicking y 317 puts
		// it at 319, which succeeds.
		assertEquals(class_1269.field_5814, place(cattail, top));
		// Moving to x 1 keeps the block set at 0, 318 from filling the new upper spot.
		class_2338 belowTop = new class_2338(1, 317, 0);
		set(belowTop, class_2246.field_37570);
		assertEquals(class_1269.field_5812, place(cattail, belowTop));
	}

	@Test
	void stemsStopAtFour() {
		placeWithFourStems();
		assertStems(4);
		assertEquals(class_1269.field_5814, place(cattail, lower));
		assertStems(4);
	}

	@Test
	void boneMealAddsStemsBelowAndRipensAboveUpToAmount() {
		set(floor, class_2246.field_37568);
		// Trace: placement gives AMOUNT 1 and AGE 0. Upper bone meal ripens AGE to 1, and lower
		// bone meal adds a stem to make 2. Two more upper uses take AGE to 2 and then drop one
		// cattail. Three lower uses go to 3, then 4, then drop a second cattail.
		place(cattail, floor);
		boneMeal(upper);
		boneMeal(lower);
		assertStems(2);
		assertEquals(1, at(upper).method_11654(AcidcoilCattail.AGE));
		boneMeal(upper);
		boneMeal(upper);
		assertEquals(2, at(upper).method_11654(AcidcoilCattail.AGE));
		assertEquals(1, dropped(cattail));
		boneMeal(lower);
		boneMeal(lower);
		boneMeal(lower);
		assertStems(4);
		assertEquals(2, dropped(cattail));
	}

	@Test
	void ageNeverPassesFourStemsAndARipeUpperHalfDropsInstead() {
		placeWithFourStems();
		// From AGE 0 with 4 stems, four uses ripen it to 4 and the fifth drops one cattail.
		for (int i = 0; i < 5; i++) {
			boneMeal(upper);
		}
		assertEquals(4, at(upper).method_11654(AcidcoilCattail.AGE));
		assertEquals(1, dropped(cattail));
	}

	@Test
	void usingARipeUpperHalfHarvestsOneBerryAndLowersAge() {
		set(floor, class_2246.field_37568);
		place(cattail, floor);
		boneMeal(upper);
		// At AGE 1 the harvest drops one field_16998 and resets AGE to 0. A second use then
		// returns field_5811 and drops nothing more.
		assertEquals(class_1269.field_5812, use(upper));
		assertEquals(1, dropped(class_1802.field_16998));
		assertEquals(0, at(upper).method_11654(AcidcoilCattail.AGE));
		assertTrue(world.seen.contains(new class_1937.Seen("sound minecraft:block.sweet_berry_bush.pick_berries", 0, 66, 0)));
		assertTrue(world.seen.contains(new class_1937.Seen("game event minecraft:block_change", 0, 66, 0)));
		assertEquals(class_1269.field_5811, use(upper));
		assertEquals(1, dropped(class_1802.field_16998));
	}
}

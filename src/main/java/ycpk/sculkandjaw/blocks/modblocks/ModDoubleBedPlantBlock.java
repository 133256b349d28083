/*
 * Implements a two-block-tall plant that also stores FACING and AMOUNT, so one position can hold
 * up to four quarter-column pieces; the two halves are told apart by HALF. Placement either adds a
 * piece to an existing block through method_9616 and getStateForPlacement, or starts a new one
 * whose field_12609 half method_9567 writes at method_10084 with FACING and AMOUNT copied.
 * method_9558 and method_9559 keep both halves tied to their ground and partner, and method_9652
 * raises AMOUNT on both halves together. The collision shape is built from FACING and AMOUNT, and
 * breaking uses the same method_9576, preventDropFromBottomPart and method_9556 sequence as the
 * other tall plant.
 */
package ycpk.sculkandjaw.blocks.modblocks;

import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;

import net.minecraft.class_1309;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

import ycpk.sculkandjaw.registry.ModBlocks;

public class ModDoubleBedPlantBlock extends class_2261 implements class_2256 {
	public static final MapCodec<ModDoubleBedPlantBlock> CODEC = method_54094(ModDoubleBedPlantBlock::new);

	public MapCodec<ModDoubleBedPlantBlock> method_53969() {
		return CODEC;
	}

	public static final class_2754<class_2756> HALF = class_2741.field_12533;
	/**
	 * FACING and AMOUNT are written to both halves by method_9567 and method_9652, so the two
	 * halves keep the same shape.
	 */
	public static final class_2754<class_2350> FACING = class_2741.field_12481;
	public static final class_2758 AMOUNT = class_2741.field_42835;
	/**
	 * For each piece i below amount, the lambda picks quadrant j = floorMod(i -
	 * facing.method_10161(), 4) and unions it in. For example, method_10161 1 with amount 2 gives
	 * i=0 → j=3 (x 0–8, z 8–16) and i=1 → j=0 (x 8–16, z 8–16). Four consecutive i values hit all
	 * four quadrants once, so amount 4 covers the full footprint.
	 */
	private static final BiFunction<class_2350, Integer, class_265> SHAPE_BY_PROPERTIES = class_156.method_34865((facing, amount) -> {
		class_265[] voxelShapes = new class_265[]{
				class_2248.method_9541(8.0, 0.0, 8.0, 16.0, 16.0, 16.0),
				class_2248.method_9541(8.0, 0.0, 0.0, 16.0, 16.0, 8.0),
				class_2248.method_9541(0.0, 0.0, 0.0, 8.0, 16.0, 8.0),
				class_2248.method_9541(0.0, 0.0, 8.0, 8.0, 16.0, 16.0)
		};
		class_265 voxelShape = class_259.method_1073();

		for(int i = 0; i < amount; ++i) {
			// floorMod keeps j in 0–3 even when i is smaller than the method_10161 value, which
			// plain % would leave negative.
			int j = Math.floorMod(i - facing.method_10161(), 4);
			voxelShape = class_259.method_1084(voxelShape, voxelShapes[j]);
		}

		return voxelShape.method_52620();
	});

	public ModDoubleBedPlantBlock(class_4970.class_2251 properties) {
		super(properties);
		// A fresh block starts as one piece facing field_11043 in its field_12607 half.
		this.method_9590(this.method_9595().method_11664()
		.method_11657(FACING, class_2350.field_11043).method_11657(AMOUNT, 1)
		.method_11657(HALF, class_2756.field_12607));
	}

	protected class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 blockState2, class_1936 levelAccessor, class_2338 blockPos, class_2338 blockPos2) {
		class_2756 doubleBlockHalf = blockState.method_11654(HALF);
		// Same partner check as the other tall plant: a vertical update from the partner slot that
		// finds no matching other half returns field_10124's state. A field_12607 half told about
		// field_11033 also re-tests method_26184.
		if (direction.method_10166() == class_2350.class_2351.field_11052 && (doubleBlockHalf == class_2756.field_12607) == (direction == class_2350.field_11036) && (!blockState2.method_27852(this) || blockState2.method_11654(HALF) == doubleBlockHalf)) {
			return class_2246.field_10124.method_9564();
		} else {
			return doubleBlockHalf == class_2756.field_12607 && direction == class_2350.field_11033 && !blockState.method_26184(levelAccessor, blockPos) ? class_2246.field_10124.method_9564() : super.method_9559(blockState, direction, blockState2, levelAccessor, blockPos, blockPos2);
		}
	}

	public class_2680 method_9598(class_2680 blockState, class_2470 rotation) {
		// Only FACING is rotated; AMOUNT and HALF stay the same, so the quadrant layout in
		// SHAPE_BY_PROPERTIES moves with it.
		return blockState.method_11657(FACING, rotation.method_10503(blockState.method_11654(FACING)));
	}

	public class_2680 method_9569(class_2680 blockState, class_2415 mirror) {
		// The mirror is applied as the rotation that method_10345 returns for the current FACING,
		// through method_26186.
		return blockState.method_26186(mirror.method_10345(blockState.method_11654(FACING)));
	}
	@Override
	public boolean method_9616(class_2680 blockState, class_1750 blockPlaceContext) {
		// A stack of the block's own item can replace it so another piece is added; otherwise the
		// inherited rule decides.
		return this.canBeReplaced(blockState, blockPlaceContext, AMOUNT) || super.method_9616(blockState, blockPlaceContext);
	}

	private boolean canBeReplaced(class_2680 blockState, class_1750 blockPlaceContext, class_2758 integerProperty) {
		// Needs method_8046 to be false, the held stack to match blockState's method_8389 item,
		// and AMOUNT below 4; at 4 this path always declines.
		return !blockPlaceContext.method_8046() && blockPlaceContext.method_8041().method_31574(blockState.method_26204().method_8389()) && blockState.method_11654(integerProperty) < 4;
	}

	public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
		// The shape depends only on FACING and AMOUNT, so both halves with equal values give
		// identical collision boxes.
		return SHAPE_BY_PROPERTIES.apply(blockState.method_11654(FACING), blockState.method_11654(AMOUNT));
	}

	@Nullable
	public class_2680 method_9605(class_1750 blockPlaceContext) {
		class_2338 blockPos = blockPlaceContext.method_8037();
		class_1937 level = blockPlaceContext.method_8045();
		// The same room test as the other tall plant, keeping y below the top usable y. The state
		// from getStateForPlacement is forced to the field_12607 half.
		return blockPos.method_10264() < getMaxY(level) && level.method_8320(blockPos.method_10084()).method_26166(blockPlaceContext) ? this.getStateForPlacement(blockPlaceContext, this, AMOUNT, FACING).method_11657(HALF, class_2756.field_12607) : null;
	}

	private class_2680 getStateForPlacement(class_1750 blockPlaceContext, class_2248 block, class_2758 integerProperty, class_2754<class_2350> enumProperty) {
		class_2680 blockState = blockPlaceContext.method_8045().method_8320(blockPlaceContext.method_8037());
		// If the clicked position already holds this block, AMOUNT goes up by one, capped at 4
		// (e.g. 3 → 4, and 4 stays 4). Otherwise the default state takes FACING from method_10153
		// of the context's method_8042.
		return blockState.method_27852(block) ? blockState.method_11657(integerProperty, Math.min(4, blockState.method_11654(integerProperty) + 1)) : block.method_9564().method_11657(enumProperty, blockPlaceContext.method_8042().method_10153());
	}

	public void method_9567(class_1937 level, class_2338 blockPos, class_2680 blockState, class_1309 livingEntity, class_1799 itemStack) {
		class_2338 blockPos2 = blockPos.method_10084();
		// The field_12609 half copies FACING and AMOUNT from the placed state, so a new block
		// starts with matching halves; flags 3 are used.
		level.method_8652(blockPos2, copyWaterloggedFrom(level, blockPos2, this.method_9564().method_11657(FACING, blockState.method_11654(FACING)).method_11657(AMOUNT, blockState.method_11654(AMOUNT)).method_11657(HALF, class_2756.field_12609)), 3);
	}

	protected boolean method_9695(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos) {
		// Accepted ground under the field_12607 half: field_37568, field_37570 or
		// ModBlocks.CONCENTRATED_SCULK.
		return blockState.method_27852(class_2246.field_37568) || blockState.method_27852(class_2246.field_37570) || blockState.method_27852(ModBlocks.CONCENTRATED_SCULK);
	}

	protected boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
		// Any HALF other than field_12609 gets the inherited check plus the ground test at
		// method_10074; a field_12609 half needs this block's field_12607 half at method_10074.
		if (blockState.method_11654(HALF) != class_2756.field_12609) {
			class_2338 blockPos2 = blockPos.method_10074();
			return super.method_9558(blockState, levelReader, blockPos) && this.method_9695(levelReader.method_8320(blockPos2), levelReader, blockPos2);
		} else {
			class_2680 blockState2 = levelReader.method_8320(blockPos.method_10074());
			return blockState2.method_27852(this) && blockState2.method_11654(HALF) == class_2756.field_12607;
		}
	}

	/**
	 * Ignores any HALF in blockState. Writes the field_12607 half first, then the field_12609
	 * half, both with the given flags.
	 */
	public static void placeAt(class_1936 levelAccessor, class_2680 blockState, class_2338 blockPos, int flags) {
		class_2338 blockPos2 = blockPos.method_10084();
		levelAccessor.method_8652(blockPos, copyWaterloggedFrom(levelAccessor, blockPos, blockState.method_11657(HALF, class_2756.field_12607)), flags);
		levelAccessor.method_8652(blockPos2, copyWaterloggedFrom(levelAccessor, blockPos2, blockState.method_11657(HALF, class_2756.field_12609)), flags);
	}

	public static class_2680 copyWaterloggedFrom(class_4538 levelReader, class_2338 blockPos, class_2680 blockState) {
		// States without field_12508 pass through unchanged; otherwise the property is set from
		// method_22351 at blockPos.
		return blockState.method_28498(class_2741.field_12508) ? blockState.method_11657(class_2741.field_12508, levelReader.method_22351(blockPos)) : blockState;
	}

	public class_2680 method_9576(class_1937 level, class_2338 blockPos, class_2680 blockState, class_1657 player) {
		// Skipped when method_8608 is true. A field_7477 player goes through
		// preventDropFromBottomPart; any other player gets method_9511 here with the real state
		// and the method_6047 stack.
		if (!level.method_8608()) {
			if (player.method_31549().field_7477) {
				preventDropFromBottomPart(level, blockPos, blockState, player);
			} else {
				method_9511(blockState, level, blockPos, null, player, player.method_6047());
			}
		}

		return super.method_9576(level, blockPos, blockState, player);
	}

	public void method_9556(class_1937 level, class_1657 player, class_2338 blockPos, class_2680 blockState, @Nullable class_2586 blockEntity, class_1799 itemStack) {
		// method_9576 already called method_9511 with the real state, so the super call is given
		// field_10124's state instead.
		super.method_9556(level, player, blockPos, class_2246.field_10124.method_9564(), blockEntity, itemStack);
	}

	protected static void preventDropFromBottomPart(class_1937 level, class_2338 blockPos, class_2680 blockState, class_1657 player) {
		class_2756 doubleBlockHalf = blockState.method_11654(HALF);
		if (doubleBlockHalf == class_2756.field_12609) {
			class_2338 blockPos2 = blockPos.method_10074();
			class_2680 blockState2 = level.method_8320(blockPos2);
			// Acts only for a field_12609 half above its own field_12607 partner. That partner
			// becomes field_10382's state when its fluid state tests true for field_15910,
			// otherwise field_10124's, with flags 35, and blockState2 is then reported through
			// method_8444 and method_9507.
			if (blockState2.method_27852(blockState.method_26204()) && blockState2.method_11654(HALF) == class_2756.field_12607) {
				class_2680 blockState3 = blockState2.method_26227().method_39360(class_3612.field_15910) ? class_2246.field_10382.method_9564() : class_2246.field_10124.method_9564();
				level.method_8652(blockPos2, blockState3, 35);
				level.method_8444(player, 2001, blockPos2, class_2248.method_9507(blockState2));
			}
		}

	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(FACING, AMOUNT, HALF);
	}

	protected long method_9535(class_2680 blockState, class_2338 blockPos) {
		// The field_12607 half uses its own y; the field_12609 half uses the y of method_10087(1),
		// with x and z unchanged.
		return class_3532.method_15371(blockPos.method_10263(), blockPos.method_10087(blockState.method_11654(HALF) == class_2756.field_12607 ? 0 : 1).method_10264(), blockPos.method_10260());
	}

	public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState) {
		// Always true, so this class itself puts no position or state condition here; method_9652
		// below does its own AMOUNT check.
		return true;
	}

	public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
		return true;
	}

	public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
		int amount = blockState.method_11654(AMOUNT);
		// Below 4, both halves are rewritten with AMOUNT + 1 using flags 2. The partner is rebuilt
		// from this half's state with HALF swapped, so FACING and AMOUNT match afterwards, e.g. a
		// field_12609 half at 2 writes the field_12607 half below it at 3 and then itself at 3.
		if (amount < 4) {
			if (blockState.method_11654(HALF).equals(class_2756.field_12607)) {
				serverLevel.method_8652(blockPos, blockState.method_11657(AMOUNT, amount + 1), 2);
				serverLevel.method_8652(blockPos.method_10084(), blockState.method_11657(AMOUNT, amount + 1).method_11657(HALF, class_2756.field_12609), 2);
			} else {
				serverLevel.method_8652(blockPos.method_10074(), blockState.method_11657(AMOUNT, amount + 1).method_11657(HALF, class_2756.field_12607), 2);
				serverLevel.method_8652(blockPos, blockState.method_11657(AMOUNT, amount + 1), 2);
			}
		} else {
			// At AMOUNT 4 nothing changes in the block states; instead method_9577 gets a new
			// class_1799 of this block at blockPos.
			method_9577(serverLevel, blockPos, new class_1799(this));
		}

	}
	private int getMaxY(class_1937 level) {
		// Top usable y, e.g. -64 + 384 - 1 = 319, so method_9605 only accepts positions where y +
		// 1 still fits.
		return level.method_31607() + level.method_31605() - 1;
	}
}

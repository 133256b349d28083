/*
 * Implements a two-block-tall plant whose two positions are told apart only by the HALF property:
 * field_12607 at the placed position and field_12609 at its method_10084 neighbour. method_9605
 * accepts a placement only when there is room for the second position, and method_9567 then writes
 * the field_12609 half. Afterwards, method_9558 ties the field_12607 half to three ground blocks
 * and the field_12609 half to its partner, and method_9559 turns a half into the field_10124
 * default state once its partner is no longer valid. Breaking runs through method_9576,
 * preventDropFromBottomPart and method_9556, and method_9496 occasionally emits spore particles.
 */
package ycpk.sculkandjaw.blocks.modblocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1309;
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
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_3612;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

import ycpk.sculkandjaw.core.particles.ModParticleTypes;
import ycpk.sculkandjaw.registry.ModBlocks;

public class LargeUmbraFern extends class_2261 implements class_2256 {
	/**
	 * Built by method_54094 from the constructor reference, so decoding only needs the
	 * class_4970.class_2251 properties; method_53969 hands back this same instance.
	 */
	public static final MapCodec<LargeUmbraFern> CODEC = method_54094(LargeUmbraFern::new);

	@Override
	public MapCodec<? extends LargeUmbraFern> method_53969() {
		return CODEC;
	}

	public static final class_2754<class_2756> HALF = class_2741.field_12533;

	public LargeUmbraFern(class_4970.class_2251 properties) {
		super(properties);
		// The default state is the field_12607 half, so any method_9564() call in this class
		// (method_9567, method_9651) starts from that half before HALF is changed.
		method_9590(this.method_9595().method_11664().method_11657(HALF, class_2756.field_12607));
	}

	protected boolean method_9695(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos) {
		// The only ground accepted under the field_12607 half: class_2246.field_37568,
		// class_2246.field_37570 or ModBlocks.CONCENTRATED_SCULK; any other state below fails
		// method_9558.
		return blockState.method_27852(class_2246.field_37568) || blockState.method_27852(class_2246.field_37570) || blockState.method_27852(ModBlocks.CONCENTRATED_SCULK);
	}

	protected boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
		// Any HALF other than field_12609 takes this branch, so the field_12607 half must pass
		// both the inherited check and the ground test on the block at method_10074.
		if (blockState.method_11654(HALF) != class_2756.field_12609) {
			class_2338 blockPos2 = blockPos.method_10074();
			return super.method_9558(blockState, levelReader, blockPos) && this.method_9695(levelReader.method_8320(blockPos2), levelReader, blockPos2);
		} else {
			class_2680 blockState2 = levelReader.method_8320(blockPos.method_10074());
			// The field_12609 half never looks at ground; it survives only while the block at
			// method_10074 is this same block in its field_12607 half.
			return blockState2.method_27852(this) && blockState2.method_11654(HALF) == class_2756.field_12607;
		}
	}

	protected class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 blockState2, class_1936 levelAccessor, class_2338 blockPos, class_2338 blockPos2) {
		class_2756 doubleBlockHalf = blockState.method_11654(HALF);
		// The middle test holds when the changed neighbour is the partner slot: field_12607 with
		// field_11036, or field_12609 with the other vertical direction. For example, a
		// field_12607 half told about field_11036 that now finds a different block there, or this
		// block with field_12607 again, returns the field_10124 state; a proper field_12609
		// partner falls through to the else branch.
		if (direction.method_10166() == class_2350.class_2351.field_11052 && (doubleBlockHalf == class_2756.field_12607) == (direction == class_2350.field_11036) && (!blockState2.method_27852(this) || blockState2.method_11654(HALF) == doubleBlockHalf)) {
			return class_2246.field_10124.method_9564();
		} else {
			// A field_12607 half told about field_11033 re-runs method_26184, so losing the ground
			// block also replaces it; all other updates go to the inherited handler.
			return doubleBlockHalf == class_2756.field_12607 && direction == class_2350.field_11033 && !blockState.method_26184(levelAccessor, blockPos) ? class_2246.field_10124.method_9564() : super.method_9559(blockState, direction, blockState2, levelAccessor, blockPos, blockPos2);
		}
	}

	@Nullable
	public class_2680 method_9605(class_1750 blockPlaceContext) {
		class_2338 blockPos = blockPlaceContext.method_8037();
		class_1937 level = blockPlaceContext.method_8045();
		// getMaxY is the highest usable y, so the strict < keeps room for the second half at
		// method_10084, e.g. with method_31607 -64 and method_31605 384 it is 319 and placement
		// needs y ≤ 318. The block at method_10084 must also pass method_26166, otherwise null
		// rejects the placement.
		return blockPos.method_10264() < getMaxY(level) && level.method_8320(blockPos.method_10084()).method_26166(blockPlaceContext) ? super.method_9605(blockPlaceContext) : null;
	}

	public void method_9567(class_1937 level, class_2338 blockPos, class_2680 blockState, class_1309 livingEntity, class_1799 itemStack) {
		class_2338 blockPos2 = blockPos.method_10084();
		// The second half is built from the default state, so it carries no data from blockState
		// beyond HALF; flags 3 are used.
		level.method_8652(blockPos2, copyWaterloggedFrom(level, blockPos2, this.method_9564().method_11657(HALF, class_2756.field_12609)), 3);
	}

	/**
	 * Overwrites HALF on the passed state, so any HALF in blockState is ignored. Writes the
	 * field_12607 half first, then the field_12609 half, both with the given flags.
	 */
	public static void placeAt(class_1936 levelAccessor, class_2680 blockState, class_2338 blockPos, int flags) {
		class_2338 blockPos2 = blockPos.method_10084();
		levelAccessor.method_8652(blockPos, copyWaterloggedFrom(levelAccessor, blockPos, blockState.method_11657(HALF, class_2756.field_12607)), flags);
		levelAccessor.method_8652(blockPos2, copyWaterloggedFrom(levelAccessor, blockPos2, blockState.method_11657(HALF, class_2756.field_12609)), flags);
	}

	public static class_2680 copyWaterloggedFrom(class_4538 levelReader, class_2338 blockPos, class_2680 blockState) {
		// Only states that declare field_12508 are changed, taking its value from method_22351 at
		// the target position; any other state is returned as passed.
		return blockState.method_28498(class_2741.field_12508) ? blockState.method_11657(class_2741.field_12508, levelReader.method_22351(blockPos)) : blockState;
	}

	public class_2680 method_9576(class_1937 level, class_2338 blockPos, class_2680 blockState, class_1657 player) {
		// Nothing happens here when method_8608 is true; otherwise a player with field_7477 goes
		// through preventDropFromBottomPart, and others get method_9511 run here with the real
		// state, a null block entity and the method_6047 stack.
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
		// The super call gets the field_10124 state instead of blockState, because method_9576 has
		// already passed the real state to method_9511 for players without field_7477.
		super.method_9556(level, player, blockPos, class_2246.field_10124.method_9564(), blockEntity, itemStack);
	}

	protected static void preventDropFromBottomPart(class_1937 level, class_2338 blockPos, class_2680 blockState, class_1657 player) {
		class_2756 doubleBlockHalf = blockState.method_11654(HALF);
		// Only a field_12609 half acts, and only when the block at method_10074 is the same block
		// in its field_12607 half; a lone or field_12607 half is left to the normal path.
		if (doubleBlockHalf == class_2756.field_12609) {
			class_2338 blockPos2 = blockPos.method_10074();
			class_2680 blockState2 = level.method_8320(blockPos2);
			if (blockState2.method_27852(blockState.method_26204()) && blockState2.method_11654(HALF) == class_2756.field_12607) {
				// The replacement depends on the lower half's fluid state: field_10382's default
				// state if it tests true for field_15910, else field_10124's. blockState2 is read
				// first, so method_8444 still reports the removed state through method_9507.
				class_2680 blockState3 = blockState2.method_26227().method_39360(class_3612.field_15910) ? class_2246.field_10382.method_9564() : class_2246.field_10124.method_9564();
				level.method_8652(blockPos2, blockState3, 35);
				level.method_8444(player, 2001, blockPos2, class_2248.method_9507(blockState2));
			}
		}

	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(HALF);
	}

	protected long method_9535(class_2680 blockState, class_2338 blockPos) {
		// The field_12607 half hashes its own coordinates; the field_12609 half swaps in the y of
		// method_10087(1) and keeps x and z.
		return class_3532.method_15371(blockPos.method_10263(), blockPos.method_10087(blockState.method_11654(HALF) == class_2756.field_12607 ? 0 : 1).method_10264(), blockPos.method_10260());
	}

	public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState) {
		// Because the default state is the field_12607 half, method_26184 here runs the ground
		// check: at blockPos for a field_12607 half, and at method_10074 (the partner's slot) for
		// a field_12609 half. Either way, blockState must be ModBlocks.LARGE_UMBRAFERN with the
		// matching HALF.
		return ModBlocks.LARGE_UMBRAFERN.method_9564().method_26184(levelReader, blockPos) && blockState.method_27852(ModBlocks.LARGE_UMBRAFERN) && blockState.method_11654(HALF) == class_2756.field_12607 || ModBlocks.LARGE_UMBRAFERN.method_9564().method_26184(levelReader, blockPos.method_10074()) && blockState.method_27852(ModBlocks.LARGE_UMBRAFERN) && blockState.method_11654(HALF) == class_2756.field_12609;
	}

	public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
		return true;
	}

	public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
		// Calls the inherited method_9583 with the fixed count 1 and does not read randomSource or
		// blockState.
		method_9583(serverLevel, blockPos, 1);
	}

	public void method_9496(class_2680 pState, class_1937 pLevel, class_2338 pPos, class_5819 pRandom) {
		// method_43048(8) must give 0, so on average one call in eight emits a UMBRAFERN_SPORE
		// particle.
		if (pRandom.method_43048(8) == 0) {
			double x = pPos.method_10263() + pRandom.method_43058();
			// x and z get a method_43058 offset each, while y is fixed at one above the block, and
			// the three velocity arguments are zero.
			double y = pPos.method_10264() + 1.0D;
			double z = pPos.method_10260() + pRandom.method_43058();
			pLevel.method_8406(ModParticleTypes.UMBRAFERN_SPORE,
			x, y, z, 0.0D, 0.0D, 0.0D);
		}
	}

	private int getMaxY(class_1937 level) {
		// The sum minus one gives the top usable y, e.g. -64 + 384 - 1 = 319; method_9605 relies
		// on it to keep room for the second half.
		return level.method_31607() + level.method_31605() - 1;
	}
}

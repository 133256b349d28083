/*
 * Defines a block with a block entity that pairs with a sculk jaw or a catalyst placed directly
 * above it, and records each pairing in a boolean state property. Neighbour updates read the block
 * above. A jaw there is marked combined and given fixed damage values, this block's entity is
 * flagged, and the state gains the jaw flag; a catalyst there sets the catalyst flag instead.
 * While the jaw flag is set, the block survives only with the jaw still above, and its shapes grow
 * into a two-block-tall box. Drops split experience between this block and the jaw depending on
 * the tool's enchantments, and the sculk spreading hook can grow catalysts above the charge
 * cursor.
 */
package ycpk.sculkandjaw.blocks.modblocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_6016;
import net.minecraft.class_7124;
import net.minecraft.class_7128;

import org.jetbrains.annotations.Nullable;

import ycpk.sculkandjaw.blocks.blockentities.ConcentratedSculkEntity;
import ycpk.sculkandjaw.registry.ModBlockEntities;
import ycpk.sculkandjaw.registry.ModBlocks;
import ycpk.sculkandjaw.tags.ModEnchantmentTags;

public class ConcentratedSculkBlock extends class_2237 implements class_7124 {
    /**
     * Set when a neighbour update finds a sculk jaw above; it selects the two-block shapes, the
     * jaw-dependent drop path and the survival rule in canSurvive.
     */
    public static final class_2746 COMBINED_WITH_SCULK_JAW = class_2746.method_11825("combined_with_sculk_jaw");
    /**
     * Set when the block above is the one compared at field_37570; nothing here sets it back to
     * false.
     */
    public static final class_2746 COMBINED_WITH_SCULK_CATALYST = class_2746.method_11825("combined_with_sculk_catalyst");
    /**
     * Base experience of 5, paid in every drop path here and subtracted from the jaw's reward on
     * the enchanted-tool path.
     */
    private int EXPERIENCE_REWARD = 5;

    /**
     * Coordinates are in sixteenths of a block, so this is one full cube.
     */
    public static final class_265 COLLISION_SHAPE_NOT_COMBINED = class_2248.method_9541(0, 0, 0, 16, 16, 16);
    /**
     * Four walls, each 1 unit thick, rise to height 32 (two blocks) over a 1-unit floor, leaving
     * the box hollow and open at the top.
     */
    public static final class_265 COLLISION_SHAPE_COMBINED_OPEN =
            class_259.method_17786(class_2248.method_9541(0, 0, 0, 16, 32, 1),
                    class_2248.method_9541(0, 0, 0, 1, 32, 16),
                    class_2248.method_9541(0, 0, 15, 16, 32, 16),
                    class_2248.method_9541(15, 0, 0, 16, 32, 16),
                    class_2248.method_9541(0, 0, 0, 16, 1, 16));
    /**
     * The same box as the open shape, with a 1-unit lid added at heights 31 to 32.
     */
    public static final class_265 COLLISION_SHAPE_COMBINED_CLOSE =
            class_259.method_17786(class_2248.method_9541(0, 0, 0, 16, 32, 1),
                    class_2248.method_9541(0, 0, 0, 1, 32, 16),
                    class_2248.method_9541(0, 0, 15, 16, 32, 16),
                    class_2248.method_9541(15, 0, 0, 16, 32, 16),
                    class_2248.method_9541(0, 0, 0, 16, 1, 16),
                    class_2248.method_9541(0, 31, 0, 16, 32, 16));

    public ConcentratedSculkBlock(class_4970.class_2251 properties) {
        super(properties);
        // Takes the first state the builder produced and forces both pairing flags to false, so a
        // newly placed block starts uncombined.
        this.method_9590(this.method_9595().method_11662()
                .getFirst().method_11657(COMBINED_WITH_SCULK_JAW, false)
                .method_11657(COMBINED_WITH_SCULK_CATALYST, false));
    }

    protected MapCodec<? extends class_2237> method_53969() {
        // The codec rebuilds the block from its properties through this constructor.
        return method_54094(ConcentratedSculkBlock::new);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        // The entity holds the stored experience and the combined flag that the drop and
        // neighbour-update code read.
        return new ConcentratedSculkEntity(blockPos, blockState);
    }

    protected class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // Returns the lidded box when combined with a jaw and the full cube otherwise; it differs
        // from method_9549 only by the lid.
        return blockState.method_11654(COMBINED_WITH_SCULK_JAW) ? COLLISION_SHAPE_COMBINED_CLOSE : COLLISION_SHAPE_NOT_COMBINED;
    }

    protected class_2464 method_9604(class_2680 blockState) {
        return class_2464.field_11458;
    }

    protected class_265 method_9584(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos) {
        return COLLISION_SHAPE_NOT_COMBINED;
    }

    public class_265 method_9571(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos) {
        return class_259.method_1077();
    }

    @Override
    public class_265 method_9549(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // Returns the open box when combined, so unlike method_9530 there is no lid at the top.
        return blockState.method_11654(COMBINED_WITH_SCULK_JAW) ? COLLISION_SHAPE_COMBINED_OPEN : COLLISION_SHAPE_NOT_COMBINED;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both flags must be registered here before the method_11657 and method_11654 calls on
        // them can work.
        builder.method_11667(COMBINED_WITH_SCULK_JAW, COMBINED_WITH_SCULK_CATALYST);

    }

    @Override
    protected void method_9565(class_2680 blockState, class_3218 serverLevel, class_2338 blockPos, class_1799 itemStack, boolean causedDrop) {
        super.method_9565(blockState, serverLevel, blockPos, itemStack, causedDrop);
        if (blockState.method_11654(COMBINED_WITH_SCULK_JAW)) {
            // With a tool carrying an enchantment from this tag, this block drops no experience
            // itself; instead the jaw entity above loses 5 from its stored reward, so 20 becomes
            // 15.
            if (class_1890.method_60138(itemStack, ModEnchantmentTags.COMBINED_SCULK_JAW_DROPPING)) {
                serverLevel.method_35230(blockPos.method_10084(), ModBlockEntities.SCULK_JAW_BLOCK_ENTITY).ifPresent(sculkJawBlockEntity -> {
                    int experienceReward = sculkJawBlockEntity.getExperienceReward() - this.EXPERIENCE_REWARD;
                    sculkJawBlockEntity.setExperienceReward(experienceReward);
                });
            } else {
                serverLevel.method_35230(blockPos, ModBlockEntities.CONCENTRATED_SCULK_ENTITY).ifPresentOrElse(concentratedSculkEntity -> {
                    // Combined drop pays the entity's stored reward plus this block's 5, e.g. a
                    // stored 10 drops 15. A player's mining removes the block entity first, and
                    // then this block's 5 drops alone.
                    int experienceReward = concentratedSculkEntity.getExperienceReward() + EXPERIENCE_REWARD;
                    this.method_41420(serverLevel, blockPos, itemStack, class_6016.method_34998(experienceReward));
                }, () -> this.method_41420(serverLevel, blockPos, itemStack, class_6016.method_34998(this.EXPERIENCE_REWARD)));
            }
        } else {
            // An uncombined block always drops exactly 5.
            this.method_41420(serverLevel, blockPos, itemStack, class_6016.method_34998(this.EXPERIENCE_REWARD));
        }
    }

    @Override
    protected class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 blockState2, class_1936 levelAccessor, class_2338 blockPos, class_2338 blockPos2) {
        // method_26184 reaches method_9558 and canSurvive, so a combined block whose jaw is no
        // longer above turns into field_10124's default state.
        if (!blockState.method_26184(levelAccessor, blockPos)) {
            return class_2246.field_10124.method_9564();
        } else {
            if (levelAccessor.method_8320(blockPos.method_10084()).method_26204().equals(ModBlocks.SCULK_JAW)) {
                levelAccessor.method_35230(blockPos.method_10084(), ModBlockEntities.SCULK_JAW_BLOCK_ENTITY).ifPresent(sculkJawBlockEntity -> {
                    // The jaw's own flag guards this setup. The damage values are set and both
                    // positions passed to method_31595 only on the first update that finds the jaw
                    // uncombined.
                    if (!sculkJawBlockEntity.getHasCombined()) {
                        sculkJawBlockEntity.setHasCombined(true);
                        sculkJawBlockEntity.setBiteDamage(4f);
                        sculkJawBlockEntity.setAcidDamage(15f);
                        // method_31595 is called for the jaw's position and then this one, each
                        // time with this block's state.
                        sculkJawBlockEntity.method_10997().method_31595(blockPos.method_10084(), blockState);
                        sculkJawBlockEntity.method_10997().method_31595(blockPos, blockState);
                    }
                });

                // This entity's flag is set once, and later updates leave it true.
                levelAccessor.method_35230(blockPos, ModBlockEntities.CONCENTRATED_SCULK_ENTITY).ifPresent(concentratedSculkEntity -> {
                    if (!concentratedSculkEntity.getHasCombinedWithSculkJaw()) {
                        concentratedSculkEntity.setHasCombinedWithSculkJaw(true);
                    }
                });

                return blockState.method_11657(COMBINED_WITH_SCULK_JAW, true);
            } else if (levelAccessor.method_8320(blockPos.method_10084()).method_26204().equals(class_2246.field_37570)) {
                return blockState.method_11657(COMBINED_WITH_SCULK_CATALYST, true);
            } else {
                // The state super returns is discarded, and the unchanged state is returned below,
                // so when neither partner is above, the flags keep the values they had.
                super.method_9559(blockState, direction, blockState2, levelAccessor, blockPos, blockPos2);
            }
        }
        return blockState;
    }

    @Override
    protected boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
        return ConcentratedSculkBlock.canSurvive(levelReader, blockPos, blockState);
    }

    @Override
    public int method_41471(class_7128.class_7129 chargeCursor,
                            class_1936 levelAccessor,
                            class_2338 blockPos,
                            class_5819 randomSource,
                            class_7128 sculkSpreader,
                            boolean spreadAllowed) {
        // A charge of 0 falls through and returns 0. Otherwise work goes ahead only when a roll
        // bounded by method_41490 comes up 0; a bound of 10, for example, gives a 1 in 10 chance.
        int charge = chargeCursor.method_41508();
        if (charge != 0 && randomSource.method_43048(sculkSpreader.method_41490()) == 0) {
            class_2338 cursorPos = chargeCursor.method_41495();
            // True when the cursor lies within method_41489 of this block, which chooses the flat
            // 1-point loss below.
            boolean nearSource = cursorPos.method_19771(blockPos, sculkSpreader.method_41489());
            if (!canPlaceGrowth(levelAccessor, cursorPos)) {
                // With no room above, a nonzero roll bounded by method_41491 keeps the charge as
                // it is. Otherwise the charge loses 1 near the source, or getDecayPenalty farther
                // away; charge 10 far off at full ratio falls to 5.
                return randomSource.method_43048(sculkSpreader.method_41491()) != 0 ? charge : charge - (nearSource ? 1 : getDecayPenalty(sculkSpreader, cursorPos, blockPos, charge));
            } else {
                int cost = sculkSpreader.method_41488();
                // The chance of placing is charge out of cost, so charge 3 against cost 10 places
                // 3 times in 10.
                if (randomSource.method_43048(cost) < charge) {
                    class_2338 abovePos = cursorPos.method_10084();
                    class_2680 catalystState = class_2246.field_37570.method_9564();
                    // Places field_37570's default state above the cursor and plays that state's
                    // sound group sound at the cursor.
                    levelAccessor.method_8652(abovePos, catalystState, 3);
                    levelAccessor.method_8396(null, cursorPos, catalystState.method_26231().method_10598(), class_3419.field_15245, 1.0F, 1.0F);
                }
                // The cost is taken whether or not anything was placed, and the result is clamped,
                // so charge 3 with cost 10 returns 0.
                return Math.max(0, charge - cost);
            }
        } else {
            return charge;
        }
    }

    private static boolean canPlaceGrowth(class_1936 levelAccessor, class_2338 blockPos) {
        class_2680 blockState = levelAccessor.method_8320(blockPos.method_10084());
        // Passes only when the block above is empty by method_26215, or is field_10382 holding
        // fluid field_15910, or is field_37569.
        if (!blockState.method_26215() && (!blockState.method_27852(class_2246.field_10382) || !blockState.method_26227().method_39360(class_3612.field_15910)) && !blockState.method_27852(class_2246.field_37569)) {
            return false;
        } else {
            // Also rejects field_37570 above, so an existing one is never overwritten.
            return !blockState.method_27852(class_2246.field_37570);
        }
    }

    private static int getDecayPenalty(class_7128 sculkSpreader, class_2338 blockPos, class_2338 blockPos2, int charge) {
        int range = sculkSpreader.method_41489();
        // Applies method_27285 to how far the cursor's distance from this block passes the range.
        float excess = class_3532.method_27285((float)Math.sqrt(blockPos.method_10262(blockPos2)) - range);
        int span = class_3532.method_34954(24 - range);
        // The ratio is capped at 1, so the penalty never exceeds half the charge.
        float ratio = Math.min(1.0F, excess / span);
        // The penalty is at least 1. Charge 10 at ratio 1 gives 5; charge 1 at ratio 0.4 gives
        // (int)0.2 = 0, which is raised to 1.
        return Math.max(1, (int)(charge * ratio * 0.5F));
    }

    // Survives when not combined, or when the sculk jaw it is combined with is still above.
    private static boolean canSurvive(class_4538 levelReader, class_2338 blockPos, class_2680 blockState) {
        return (levelReader.method_8320(blockPos.method_10084()).method_26204().equals(ModBlocks.SCULK_JAW) &&
                blockState.method_11654(COMBINED_WITH_SCULK_JAW)) || !blockState.method_11654(COMBINED_WITH_SCULK_JAW);
    }
}

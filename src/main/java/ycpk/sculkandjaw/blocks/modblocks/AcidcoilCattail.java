/*
 * A two-block-tall plant made of one to four stems that is thickened by placing more of its own
 * item into it. Placement builds a lower half, and method_9567 then writes the matching upper half
 * above it. Neighbour updates in method_9559 remove either half once its partner is gone.
 * method_9652 raises the stem count on the lower half and AGE on the upper half. Using an upper
 * half with AGE above zero spends one AGE and drops an item. The outline is one box around the
 * quarter columns the stems fill.
 */
package ycpk.sculkandjaw.blocks.modblocks;

import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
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
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

import ycpk.sculkandjaw.registry.ModBlocks;

public class AcidcoilCattail extends class_2261 implements class_2256 {
    public static final MapCodec<AcidcoilCattail> CODEC = method_54094(AcidcoilCattail::new);

    public MapCodec<AcidcoilCattail> method_53969() {
        return CODEC;
    }

    /**
     * These properties come from the shared property set. AMOUNT is the stem count and is capped
     * at 4 by canBeReplaced and getStateForPlacement. On the upper half, AGE is raised only up to
     * AMOUNT.
     */
    public static final class_2754<class_2756> HALF = class_2741.field_12533;
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    public static final class_2758 AMOUNT = class_2741.field_42835;
    public static final class_2758 AGE = class_2741.field_37654;

    public AcidcoilCattail(class_4970.class_2251 settings) {
        super(settings);
        // The default state is a single north-facing stem in the lower half with AGE 0.
        this.method_9590(this.method_9595().method_11664().method_11657(FACING, class_2350.field_11043).method_11657(AMOUNT, 1).method_11657(HALF, class_2756.field_12607).method_11657(AGE, 0));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, AMOUNT, HALF, AGE);
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        class_2756 doubleBlockHalf = state.method_11654(HALF);

        // Equality is evaluated left to right, so this matches the lower half looking up and the
        // upper half looking down. For example, lower and up gives true == true. It fires when
        // that neighbour is not this block or is the same half, meaning the partner is gone.
        if (direction.method_10166() == class_2350.class_2351.field_11052 && doubleBlockHalf == class_2756.field_12607 == (direction == class_2350.field_11036) && (!neighborState.method_27852(this) || neighborState.method_11654(HALF) == doubleBlockHalf)) {
            return class_2246.field_10124.method_9564();
        } else if (doubleBlockHalf == class_2756.field_12607 && direction == class_2350.field_11033 && !state.method_26184(world, pos)) {
            return class_2246.field_10124.method_9564();
        } else {
            return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
        }
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    public boolean method_9616(class_2680 state, class_1750 context) {
        // Returning true lets a click with this item merge into the existing block instead of
        // placing beside it.
        return canBeReplaced(state, context, AMOUNT) || super.method_9616(state, context);
    }

    private boolean canBeReplaced(class_2680 state, class_1750 context, class_2758 property) {
        // Merging needs the held item to be this block's item, the stem count below 4 and
        // method_8046 false. For example, four stems refuse any more.
        return !context.method_8046() && context.method_8041().method_31574(state.method_26204().method_8389()) && state.method_11654(property) < 4;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The shape is looked up from the memoised table, keyed by facing and stem count.
        return SHAPE_BY_PROPERTIES.apply(state.method_11654(FACING), state.method_11654(AMOUNT));
    }

    @Nullable
    public class_2680 method_9605(class_1750 context) {
        class_2338 blockPos = context.method_8037();
        class_1937 world = context.method_8045();
        // Placement needs room for the upper half: the position must be below the world's top Y
        // and the space above must accept this placement context. Otherwise the result is null.
        return blockPos.method_10264() < this.getMaxY(world) && world.method_8320(blockPos.method_10084()).method_26166(context) ? this.getStateForPlacement(context, this, AMOUNT, FACING).method_11657(HALF, class_2756.field_12607) : null;
    }

    private class_2680 getStateForPlacement(class_1750 context, class_2248 block, class_2758 property, class_2754<class_2350> enumProperty) {
        class_2680 blockState = context.method_8045().method_8320(context.method_8037());
        // Clicking into this block adds one stem, capped at 4, so 3 becomes 4 and 4 stays 4. A
        // fresh block instead faces opposite to the context's direction.
        return blockState.method_27852(block) ? blockState.method_11657(property, Math.min(4, blockState.method_11654(property) + 1)) : block.method_9564().method_11657(enumProperty, context.method_8042().method_10153());
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        class_2338 blockPos = pos.method_10084();
        // The upper half copies facing and stem count so both halves share the same shape. Flag 3
        // is the usual update-and-notify value.
        world.method_8652(blockPos, copyWaterloggedFrom(world, blockPos, this.method_9564().method_11657(FACING, state.method_11654(FACING)).method_11657(AMOUNT, state.method_11654(AMOUNT)).method_11657(HALF, class_2756.field_12609)), 3);
    }

    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // Only these three floor blocks are accepted, one of them from the mod's own registry.
        return floor.method_27852(class_2246.field_37568) || floor.method_27852(class_2246.field_37570) || floor.method_27852(ModBlocks.CONCENTRATED_SCULK);
    }


    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // The lower half needs both the parent check and an accepted floor. The upper half only
        // needs this block's lower half directly beneath it.
        if (state.method_11654(HALF) != class_2756.field_12609) {
            class_2338 blockPos = pos.method_10074();
            return super.method_9558(state, world, pos) && this.method_9695(world.method_8320(blockPos), world, blockPos);
        } else {
            class_2680 blockState = world.method_8320(pos.method_10074());
            return blockState.method_27852(this) && blockState.method_11654(HALF) == class_2756.field_12607;
        }
    }

    /**
     * Both halves are written with the caller's flags, the upper half one block above pos.
     */
    public static void placeAt(class_1936 world, class_2680 state, class_2338 pos, int flags) {
        class_2338 blockPos = pos.method_10084();
        world.method_8652(pos, copyWaterloggedFrom(world, pos, state.method_11657(HALF, class_2756.field_12607)), flags);
        world.method_8652(blockPos, copyWaterloggedFrom(world, blockPos, state.method_11657(HALF, class_2756.field_12609)), flags);
    }

    public static class_2680 copyWaterloggedFrom(class_4538 world, class_2338 pos, class_2680 state) {
        // The liquid property is set from the world at pos only when the state has it; any other
        // state passes through unchanged.
        return state.method_28498(class_2741.field_12508) ? state.method_11657(class_2741.field_12508, world.method_22351(pos)) : state;
    }

    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        if (!world.method_8608()) {
            // Only on the server. With the player's field_7477 ability set, the lower half is
            // cleared without drops. Otherwise drops are produced using the held stack.
            if (player.method_31549().field_7477) {
                preventDropFromBottomPart(world, pos, state, player);
            } else {
                method_9511(state, world, pos, null, player, player.method_6047());
            }
        }

        return super.method_9576(world, pos, state, player);
    }

    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 stack) {
        // The parent receives the same replacement state that method_9559 uses for a removed half,
        // rather than the real state.
        super.method_9556(world, player, pos, class_2246.field_10124.method_9564(), blockEntity, stack);
    }

    // Removes the lower half silently (keeping water if it was waterlogged) so breaking the top yields no drop.
    protected static void preventDropFromBottomPart(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        class_2756 doubleBlockHalf = state.method_11654(HALF);
        if (doubleBlockHalf == class_2756.field_12609) {
            class_2338 blockPos = pos.method_10074();
            class_2680 blockState = world.method_8320(blockPos);
            if (blockState.method_27852(state.method_26204()) && blockState.method_11654(HALF) == class_2756.field_12607) {
                class_2680 blockState2 = blockState.method_26227().method_39360(class_3612.field_15910) ? class_2246.field_10382.method_9564() : class_2246.field_10124.method_9564();
                // Flags 35 update the lower half without dropping it. Event 2001 carries the
                // removed state's raw id to show the break effect.
                world.method_8652(blockPos, blockState2, 35);
                world.method_8444(player, 2001, blockPos, class_2248.method_9507(blockState));
            }
        }

    }

    public long method_9535(class_2680 state, class_2338 pos) {
        // Both halves seed from the lower half's Y, so they render with the same offset. An upper
        // half at y=65 uses 64.
        class_2338 blockPos = pos.method_10087(state.method_11654(HALF) == class_2756.field_12607 ? 0 : 1);
        return class_3532.method_15371(pos.method_10263(), blockPos.method_10264(), pos.method_10260());
    }
    /**
     * Growth is accepted at any time, in both overloads and in method_9650.
     */
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return true;
    }
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean isClient) {
        return true;
    }
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }
    /**
     * Below 4 stems, a lower half adds a stem to itself and to the block above, and the upper half
     * keeps its own AGE. An upper half raises AGE toward the stem count and drops a copy of itself
     * once AGE equals it. With 2 stems and AGE 1 it moves to AGE 2, and the next call drops. At 4
     * stems a lower half drops a copy, and an upper half drops at AGE 4 and otherwise climbs.
     */
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        int amount = state.method_11654(AMOUNT);
        int age = state.method_11654(AGE);
        if (amount < 4) {
            if (state.method_11654(HALF).equals(class_2756.field_12607)) {
                // This reads the upper block's AGE so that rewriting the upper half does not reset
                // it.
                int upperAge = world.method_8320(pos.method_10084()).method_11654(AGE);
                world.method_8652(pos, state.method_11657(AMOUNT, amount + 1), 2);
                world.method_8652(pos.method_10084(), state.method_11657(AMOUNT, amount + 1).method_11657(HALF, class_2756.field_12609).method_11657(AGE, upperAge), 2);
            } else {
                if (age == amount) {
                    this.method_9577(world, pos, new class_1799(this));
                } else {
                    world.method_8652(pos, state.method_11657(AGE, Math.min(age + 1, amount)), 2);
                }
            }
        } else if (state.method_11654(HALF).equals(class_2756.field_12607)) {
            this.method_9577(world, pos, new class_1799(this));
        } else if (age == 4) {
            this.method_9577(world, pos, new class_1799(this));
        } else {
            world.method_8652(pos, state.method_11657(AGE, Math.min(age + 1, amount)), 2);
        }
    }
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Any AGE above zero consumes the interaction, even on the client or a lower half. Only an
        // upper half on the server drops one item, plays the sound and spends one AGE.
        if (state.method_11654(AGE) > 0) {
            if (world instanceof class_3218 serverWorld) {
                int age = state.method_11654(AGE);
                if (state.method_11654(HALF).equals(class_2756.field_12609)) {
                    this.method_9577(world, pos, new class_1799(class_1802.field_16998, 1));
                    // The pitch is randomised between 0.8 and 1.2.
                    serverWorld.method_45445(null, pos, class_3417.field_17617, class_3419.field_15245, 1.0F, 0.8F + serverWorld.field_9229.method_43057() * 0.4F);
                    --age;
                    class_2680 blockState1 = state.method_11657(AGE, age);
                    world.method_8652(pos, blockState1, 2);
                    // A game event is emitted with the player and the new state as its context.
                    world.method_43276(class_5712.field_28733, pos, class_5712.class_7397.method_43286(player, blockState1));
                }
            }
            return class_1269.field_5812;
        } else {
            return super.method_55766(state, world, pos, player, hit);
        }
    }
    private int getMaxY(class_1937 world) {
        // This is the highest buildable Y: the bottom Y plus the height, minus one.
        return world.method_31607() + world.method_31605() - 1;
    }
    private static class_265 singleEncompassing(class_265 shape) {
        // A compound shape becomes its axis-aligned bounding box, and an empty shape stays empty.
        return shape.method_1110() ? class_259.method_1073() : class_259.method_1081(shape.method_1091(class_2350.class_2351.field_11048), shape.method_1091(class_2350.class_2351.field_11052), shape.method_1091(class_2350.class_2351.field_11051), shape.method_1105(class_2350.class_2351.field_11048), shape.method_1105(class_2350.class_2351.field_11052), shape.method_1105(class_2350.class_2351.field_11051));

    }

    // One quarter-block column per stem, rotated by facing, merged into a single bounding box.
    private static final BiFunction<class_2350, Integer, class_265> SHAPE_BY_PROPERTIES = (class_156.method_34865((facing, amount) -> {
        // Quadrant boxes are in sixteenths. Index 0 covers x 8–16 and z 8–16, 1 covers x 8–16 and
        // z 0–8, 2 covers x 0–8 and z 0–8, and 3 covers x 0–8 and z 8–16.
        class_265[] voxelShapes = new class_265[]{class_2248.method_9541(8.0, 0.0, 8.0, 16.0, 16.0, 16.0), class_2248.method_9541(8.0, 0.0, 0.0, 16.0, 16.0, 8.0), class_2248.method_9541(0.0, 0.0, 0.0, 8.0, 16.0, 8.0), class_2248.method_9541(0.0, 0.0, 8.0, 8.0, 16.0, 16.0)};
        class_265 voxelShape = class_259.method_1073();

        for(int i = 0; i < amount; ++i) {
            // Stems fill consecutive quadrants starting at an offset set by the facing's
            // horizontal index. With index 1 and two stems, i=0 gives 3 and i=1 gives 0, so
            // quadrants 3 and 0 join into x 0–16, z 8–16.
            int j = Math.floorMod(i - facing.method_10161(), 4);
            voxelShape = class_259.method_1084(voxelShape, voxelShapes[j]);
        }

        // Consecutive quadrants are always adjacent, so one stem gives a quarter column, two give
        // a half, and three or four give the full footprint.
        return singleEncompassing(voxelShape);
    }));
}

/*
 * A block that carries a block entity: each call to method_10123 builds a new SculkJawBlockEntity
 * for the given position and state. CODEC is made by method_54094 from the properties constructor,
 * and method_53969 returns it.
 */
package ycpk.sculkandjaw.blocks.modblocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

import ycpk.sculkandjaw.blocks.blockentities.SculkJawBlockEntity;

public class SculkJawBlock extends class_2237 {
	public static final MapCodec<SculkJawBlock> CODEC = method_54094(SculkJawBlock::new);

	public SculkJawBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	protected MapCodec<? extends class_2237> method_53969() {
		return CODEC;
	}

	@Nullable
	@Override
	public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
		return new SculkJawBlockEntity(blockPos, blockState);
	}
}

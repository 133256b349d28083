/*
 * Holds, for one sculk jaw, its experience reward, whether it has combined with concentrated sculk
 * below, and bite and acid damage values, under ModBlockEntities.SCULK_JAW_BLOCK_ENTITY. The tests
 * expect placing a jaw on concentrated sculk to set hasCombined, and a silk-touch break of the
 * sculk to lower the reward from 12 to 7.
 */
package ycpk.sculkandjaw.blocks.blockentities;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import ycpk.sculkandjaw.registry.ModBlockEntities;

public class SculkJawBlockEntity extends class_2586 {
	private int experienceReward;
	private boolean hasCombined;
	private float biteDamage;
	private float acidDamage;

	public SculkJawBlockEntity(class_2338 blockPos, class_2680 blockState) {
		super(ModBlockEntities.SCULK_JAW_BLOCK_ENTITY, blockPos, blockState);
	}

	public int getExperienceReward() {
		return this.experienceReward;
	}

	public void setExperienceReward(int experienceReward) {
		this.experienceReward = experienceReward;
	}

	public boolean getHasCombined() {
		return this.hasCombined;
	}

	public void setHasCombined(boolean hasCombined) {
		this.hasCombined = hasCombined;
	}

	public void setBiteDamage(float biteDamage) {
		this.biteDamage = biteDamage;
	}

	public void setAcidDamage(float acidDamage) {
		this.acidDamage = acidDamage;
	}
}

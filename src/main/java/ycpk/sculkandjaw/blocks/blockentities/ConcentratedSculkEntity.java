/*
 * Holds, for one concentrated sculk block, a stored experience reward and whether a sculk jaw has
 * combined with it, under the type ModBlockEntities.CONCENTRATED_SCULK_ENTITY. The block tests
 * expect breaking a combined pair to pay this stored reward plus 5.
 */
package ycpk.sculkandjaw.blocks.blockentities;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import ycpk.sculkandjaw.registry.ModBlockEntities;

public class ConcentratedSculkEntity extends class_2586 {
	private int experienceReward;
	private boolean hasCombinedWithSculkJaw;

	public ConcentratedSculkEntity(class_2338 blockPos, class_2680 blockState) {
		super(ModBlockEntities.CONCENTRATED_SCULK_ENTITY, blockPos, blockState);
	}

	public int getExperienceReward() {
		return this.experienceReward;
	}

	public boolean getHasCombinedWithSculkJaw() {
		return this.hasCombinedWithSculkJaw;
	}

	public void setHasCombinedWithSculkJaw(boolean hasCombinedWithSculkJaw) {
		this.hasCombinedWithSculkJaw = hasCombinedWithSculkJaw;
	}
}

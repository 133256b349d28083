/*
 * Only a key: no code here lists which class_1887 entries belong to
 * sculkandjaw:combined_sculk_jaw_dropping.
 */
package ycpk.sculkandjaw.tags;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

import ycpk.sculkandjaw.SculkAndJaw;

public class ModEnchantmentTags {
	public static final class_6862<class_1887> COMBINED_SCULK_JAW_DROPPING = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655(SculkAndJaw.MOD_ID, "combined_sculk_jaw_dropping"));
}

/*
 * Registers the umbrafern_spore particle type under the mod's namespace when the class loads. The
 * fern tests expect LargeUmbraFern to show it one block above its lower half.
 */
package ycpk.sculkandjaw.core.particles;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import ycpk.sculkandjaw.SculkAndJaw;

public class ModParticleTypes {
	public static final class_2400 UMBRAFERN_SPORE = class_2378.method_10230(class_7923.field_41180, class_2960.method_60655(SculkAndJaw.MOD_ID, "umbrafern_spore"), FabricParticleTypes.simple());

	// Loading this class registers the particle types above.
	public static void registerParticleTypes() {
	}
}

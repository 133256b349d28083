/*
 * onInitialize calls three empty register methods. Each call only loads its class, so the static
 * fields register the blocks with their items, the block entity types and the spore particle.
 */
package ycpk.sculkandjaw;

import net.fabricmc.api.ModInitializer;

import ycpk.sculkandjaw.core.particles.ModParticleTypes;
import ycpk.sculkandjaw.registry.ModBlockEntities;
import ycpk.sculkandjaw.registry.ModBlocks;

public class SculkAndJaw implements ModInitializer {
	public static final String MOD_ID = "sculkandjaw";

	@Override
	public void onInitialize() {
		ModBlocks.registerModBlocks();
		ModBlockEntities.registerBlockEntities();
		ModParticleTypes.registerParticleTypes();
	}
}

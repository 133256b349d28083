// Stand-in for Minecraft 1.21.1's SculkSpreadManager: its settings, and a cursor with a charge.
package net.minecraft;

public class class_7128 {
	private final int extraBlockChance;
	private final int maxDistance;
	private final int spreadChance;
	private final int decayChance;

	/**
	 * Drops worldGen and replaceableTag, which Minecraft keeps.
	 */
	public class_7128(boolean worldGen, class_6862<class_2248> replaceableTag, int extraBlockChance, int maxDistance, int spreadChance, int decayChance) {
		this.extraBlockChance = extraBlockChance;
		this.maxDistance = maxDistance;
		this.spreadChance = spreadChance;
		this.decayChance = decayChance;
	}

	public int method_41488() {
		return this.extraBlockChance;
	}

	public int method_41489() {
		return this.maxDistance;
	}

	public int method_41490() {
		return this.spreadChance;
	}

	public int method_41491() {
		return this.decayChance;
	}

	public static class class_7129 {
		private final class_2338 pos;
		/**
		 * Final here, while Minecraft's cursor changes its charge as it spreads.
		 */
		private final int charge;

		public class_7129(class_2338 pos, int charge) {
			this.pos = pos;
			this.charge = charge;
		}

		public class_2338 method_41495() {
			return this.pos;
		}

		public int method_41508() {
			return this.charge;
		}
	}
}

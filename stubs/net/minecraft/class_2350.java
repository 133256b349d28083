// Stand-in for Minecraft 1.21.1's Direction: DOWN, UP, NORTH, SOUTH, WEST, EAST, with their axes.
package net.minecraft;

public enum class_2350 {
	field_11033(0, -1, 0, -1), field_11036(0, 1, 0, -1), field_11043(0, 0, -1, 2), field_11035(0, 0, 1, 0), field_11039(-1, 0, 0, 1), field_11034(1, 0, 0, 3);

	final int x;
	final int y;
	final int z;
	private final int horizontal;

	class_2350(int x, int y, int z, int horizontal) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.horizontal = horizontal;
	}

	// Opposites stand side by side in the order above.
	public class_2350 method_10153() {
		return values()[this.ordinal() ^ 1];
	}

	public int method_10161() {
		return this.horizontal;
	}

	public class_2351 method_10166() {
		return this.x != 0 ? class_2351.field_11048 : this.y != 0 ? class_2351.field_11052 : class_2351.field_11051;
	}

	public static class_2350 method_10139(int horizontal) {
		for (class_2350 direction : values()) {
			if (direction.horizontal == Math.floorMod(horizontal, 4)) {
				return direction;
			}
		}
		throw new IllegalStateException();
	}

	public enum class_2351 {
		field_11048, field_11052, field_11051
	}
}

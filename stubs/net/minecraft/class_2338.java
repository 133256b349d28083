// Stand-in for Minecraft 1.21.1's BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
	public int method_10263() {
		return this.x;
	}

	public int method_10264() {
		return this.y;
	}

	public int method_10260() {
		return this.z;
	}

	public class_2338 method_10093(class_2350 direction) {
		return new class_2338(this.x + direction.x, this.y + direction.y, this.z + direction.z);
	}

	public class_2338 method_10084() {
		return this.method_10093(class_2350.field_11036);
	}

	public class_2338 method_10074() {
		return this.method_10093(class_2350.field_11033);
	}

	public class_2338 method_10087(int distance) {
		return new class_2338(this.x, this.y - distance, this.z);
	}

	public double method_10262(class_2338 other) {
		double dx = this.x - other.x;
		double dy = this.y - other.y;
		double dz = this.z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean method_19771(class_2338 other, double distance) {
		return this.method_10262(other) < distance * distance;
	}
}

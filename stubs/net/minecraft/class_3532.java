// Stand-in for Minecraft 1.21.1's MathHelper.
package net.minecraft;

public class class_3532 {
	public static long method_15371(int x, int y, int z) {
		// Minecraft's hash uses another formula, so results differ.
		return x * 73856093L ^ y * 19349663L ^ z * 83492791L;
	}

	public static float method_27285(float value) {
		return value * value;
	}

	public static int method_34954(int value) {
		return value * value;
	}
}

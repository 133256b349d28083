// Stand-in for Minecraft 1.21.1's VoxelShapes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_259 {
	public static class_265 method_1073() {
		return new class_265(List.of());
	}

	public static class_265 method_1077() {
		return method_1081(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);
	}

	public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		// Min values above max values are kept here, while Minecraft's cuboid throws for them.
		return new class_265(List.<double[]>of(new double[]{minX, minY, minZ, maxX, maxY, maxZ}));
	}

	public static class_265 method_1084(class_265 first, class_265 second) {
		List<double[]> boxes = new ArrayList<>(first.boxes);
		boxes.addAll(second.boxes);
		return new class_265(boxes);
	}

	public static class_265 method_17786(class_265 first, class_265... others) {
		for (class_265 other : others) {
			first = method_1084(first, other);
		}
		return first;
	}
}

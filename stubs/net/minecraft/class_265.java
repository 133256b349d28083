// Stand-in for Minecraft 1.21.1's VoxelShape: a list of boxes {minX, minY, minZ, maxX, maxY, maxZ}.
package net.minecraft;

import java.util.List;

public class class_265 {
	final List<double[]> boxes;

	class_265(List<double[]> boxes) {
		this.boxes = boxes;
	}

	public boolean method_1110() {
		// A box of zero size still counts as content here, while Minecraft's cuboid of zero volume
		// is empty.
		return this.boxes.isEmpty();
	}

	public double method_1091(class_2350.class_2351 axis) {
		return this.boxes.stream().mapToDouble(box -> box[axis.ordinal()]).min().orElse(Double.POSITIVE_INFINITY);
	}

	public double method_1105(class_2350.class_2351 axis) {
		return this.boxes.stream().mapToDouble(box -> box[axis.ordinal() + 3]).max().orElse(Double.NEGATIVE_INFINITY);
	}

	public class_265 method_52620() {
		return this.method_1110() ? this : class_259.method_1081(this.method_1091(class_2350.class_2351.field_11048), this.method_1091(class_2350.class_2351.field_11052), this.method_1091(class_2350.class_2351.field_11051),
				this.method_1105(class_2350.class_2351.field_11048), this.method_1105(class_2350.class_2351.field_11052), this.method_1105(class_2350.class_2351.field_11051));
	}
}

// Stand-in for Minecraft 1.21.1's BlockEntity: its type and the world it is in.
package net.minecraft;

public class class_2586 {
	final class_2591<?> type;
	protected class_1937 field_11863;

	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.type = type;
	}

	public class_1937 method_10997() {
		return this.field_11863;
	}
}

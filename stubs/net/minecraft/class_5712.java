// Stand-in for Minecraft 1.21.1's GameEvent, known by its id, and its Emitter.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public record class_5712(String id) {
	public static final class_6880<class_5712> field_28733 = class_6880.method_40223(new class_5712("minecraft:block_change"));

	public record class_7397(@Nullable class_1297 sourceEntity, @Nullable class_2680 affectedState) {
		public static class_7397 method_43286(@Nullable class_1297 sourceEntity, @Nullable class_2680 affectedState) {
			return new class_7397(sourceEntity, affectedState);
		}
	}
}

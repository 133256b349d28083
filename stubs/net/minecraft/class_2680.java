// Stand-in for Minecraft 1.21.1's BlockState: one combination of its block's property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Comparable<?>> values;

	class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		if (!this.values.containsKey(property)) {
			throw new IllegalArgumentException("Cannot get property " + property.name + " as it does not exist in " + this.block);
		}
		return (T) this.values.get(property);
	}

	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		if (!this.values.containsKey(property) || !property.values.contains(value)) {
			throw new IllegalArgumentException("Cannot set property " + property.name + " to " + value + " on " + this.block);
		}
		Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(this.values);
		changed.put(property, value);
		return this.block.method_9595().get(changed);
	}

	public boolean method_28498(class_2769<?> property) {
		return this.values.containsKey(property);
	}

	public class_2248 method_26204() {
		return this.block;
	}

	public boolean method_27852(class_2248 block) {
		return this.block == block;
	}

	public boolean method_26215() {
		// Only air itself counts here, while Minecraft's isAir is also true for cave air and void
		// air.
		return this.block == class_2246.field_10124;
	}

	public boolean method_26184(class_4538 world, class_2338 pos) {
		return this.block.method_9558(this, world, pos);
	}

	public boolean method_26166(class_1750 context) {
		return this.block.method_9616(this, context);
	}

	public class_2680 method_26186(class_2470 rotation) {
		return this.block.method_9598(this, rotation);
	}

	public class_3610 method_26227() {
		// Only the water block gives water here, while in Minecraft each block's getFluidState
		// decides, so waterlogged states give water.
		return new class_3610(this.block == class_2246.field_10382 ? class_3612.field_15910 : class_3612.field_15906);
	}

	public class_2498 method_26231() {
		return this.block.settings.soundGroup;
	}

	public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
		return this.block.method_55766(this, world, hit.method_17777(), player, hit);
	}
}

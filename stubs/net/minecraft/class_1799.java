// Stand-in for Minecraft 1.21.1's ItemStack: an item, a count and enchantments.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
	private final class_1792 item;
	private int count;
	/**
	 * The game keeps enchantments in an item component, not a plain map keyed by enchantment.
	 */
	final Map<class_1887, Integer> enchantments = new HashMap<>();

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item.method_8389();
		this.count = count;
	}

	public class_1792 method_7909() {
		return this.method_7960() ? class_1802.field_8162 : this.item;
	}

	public int method_7947() {
		return this.method_7960() ? 0 : this.count;
	}

	public boolean method_7960() {
		return this.item == class_1802.field_8162 || this.count <= 0;
	}

	public void method_7934(int amount) {
		this.count -= amount;
	}

	public boolean method_31574(class_1792 item) {
		return this.method_7909() == item;
	}

	public void method_7978(class_6880<class_1887> enchantment, int level) {
		this.enchantments.put(enchantment.comp_349(), level);
	}
}

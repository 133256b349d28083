// Stand-in for Minecraft 1.21.1's StateManager: every combination of its properties' values.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class class_2689<O, S> {
	private final List<S> states = new ArrayList<>();
	private final Map<Map<class_2769<?>, Comparable<?>>, S> byValues = new HashMap<>();

	public List<S> method_11662() {
		return this.states;
	}

	public S method_11664() {
		return this.states.getFirst();
	}

	S get(Map<class_2769<?>, Comparable<?>> values) {
		return this.byValues.get(values);
	}

	public static class class_2690<O, S> {
		private final O owner;
		private final List<class_2769<?>> properties = new ArrayList<>();

		public class_2690(O owner) {
			this.owner = owner;
		}

		/**
		 * A repeated property is accepted here, whereas Minecraft's builder throws for a duplicate
		 * name or for a property with fewer than two values.
		 */
		public class_2690<O, S> method_11667(class_2769<?>... properties) {
			this.properties.addAll(List.of(properties));
			return this;
		}

		class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
			List<Map<class_2769<?>, Comparable<?>>> combinations = List.of(Map.of());
			for (class_2769<?> property : this.properties) {
				List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
				for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
					for (Comparable<?> value : property.values) {
						Map<class_2769<?>, Comparable<?>> values = new HashMap<>(combination);
						values.put(property, value);
						next.add(values);
					}
				}
				combinations = next;
			}
			class_2689<O, S> manager = new class_2689<>();
			for (Map<class_2769<?>, Comparable<?>> values : combinations) {
				S state = factory.apply(this.owner, values);
				manager.states.add(state);
				manager.byValues.put(values, state);
			}
			return manager;
		}
	}
}

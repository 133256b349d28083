// Stand-in for Fabric Loader: reads fabric.mod.json from the class path and creates the
// entrypoints that it names under a key.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		try (InputStream in = FabricLoader.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
			String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			Matcher entries = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[([^\\]]*)]").matcher(json);
			List<T> entrypoints = new ArrayList<>();
			// Fabric Loader also accepts entries written as objects with a value key; this stub
			// reads every quoted string as a class name.
			Matcher names = Pattern.compile("\"([^\"]+)\"").matcher(entries.find() ? entries.group(1) : "");
			while (names.find()) {
				entrypoints.add(type.cast(Class.forName(names.group(1)).getDeclaredConstructor().newInstance()));
			}
			return entrypoints;
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot load the " + key + " entrypoints", e);
		}
	}
}

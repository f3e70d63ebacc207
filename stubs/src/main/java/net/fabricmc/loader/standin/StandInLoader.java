// Stand-in for Fabric Loader (its mod loading and entrypoints); not Fabric's code.
package net.fabricmc.loader.standin;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import terrablender.api.TerraBlenderApi;

/**
 * Loads the mods on the class path as the game would: checks that the Mixin agent applied every
 * mixin, runs the entrypoints of each fabric.mod.json ("main", "client", "terrablender",
 * "fabric-datagen", in that order; one process plays both sides) and binds the block and item
 * tags under data/&lt;namespace&gt;/tags. Tests call {@link #load()}; {@link #main} is the start command.
 */
public final class StandInLoader {
    /** The ids of the loaded mods, in class path order. */
    public static final List<String> MOD_IDS = new ArrayList<>();
    /** The data generators the "fabric-datagen" entrypoints filled. */
    public static final List<FabricDataGenerator> DATA_GENERATORS = new ArrayList<>();
    private static boolean loaded;
    private static RuntimeException failure;

    private StandInLoader() { }

    /** Loads the mods once; later calls return at once (or throw the first load's failure again). */
    public static synchronized void load() {
        if (failure != null) throw failure;
        if (loaded) return;
        try {
            MixinAgent.checkMixinsApplied();
            List<JsonObject> mods = MixinAgent.readJsonResources("fabric.mod.json");
            mods.forEach(mod -> MOD_IDS.add(mod.get("id").getAsString()));
            for (JsonObject mod : mods) {
                for (Object entrypoint : entrypoints(mod, "main")) ((ModInitializer) entrypoint).onInitialize();
            }
            for (JsonObject mod : mods) {
                for (Object entrypoint : entrypoints(mod, "client")) ((ClientModInitializer) entrypoint).onInitializeClient();
            }
            for (JsonObject mod : mods) {
                for (Object entrypoint : entrypoints(mod, "terrablender")) ((TerraBlenderApi) entrypoint).onTerraBlenderInitialized();
            }
            for (JsonObject mod : mods) {
                // Fabric runs these entrypoints only in a data generation run; here they run on
                // every load, after all the other entrypoints.
                for (Object entrypoint : entrypoints(mod, "fabric-datagen")) {
                    DATA_GENERATORS.add(FabricDataGenerator.run(mod.get("id").getAsString(), (DataGeneratorEntrypoint) entrypoint));
                }
            }
            bindTags();
            loadLanguage();
            loaded = true;
        } catch (RuntimeException e) {
            failure = e;
            throw e;
        }
    }

    /** Instances of the entrypoint classes a mod lists under that name, in order. */
    private static List<Object> entrypoints(JsonObject mod, String name) {
        List<Object> out = new ArrayList<>();
        JsonObject all = mod.getAsJsonObject("entrypoints");
        if (all == null || !all.has(name)) return out;
        for (JsonElement entry : all.getAsJsonArray(name)) {
            // Fabric Loader's default adapter also takes "Class::member" values naming a static
            // field or method; here every value is taken as a class name and built with its
            // no-argument constructor.
            String className = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
            try {
                out.add(Class.forName(className, true, StandInMixinService.loader()).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the " + name + " entrypoint " + className + " of " + mod.get("id"), e);
            }
        }
        return out;
    }

    /** Binds every data/&lt;ns&gt;/tags/{block,item}/&lt;path&gt;.json on the class path to its registry. */
    private static void bindTags() {
        Map<String, Map<class_2960, List<String>>> tags = new LinkedHashMap<>();
        try {
            for (URL url : Collections.list(StandInMixinService.loader().getResources("data"))) {
                Path data = path(url.toURI());
                try (Stream<Path> files = Files.walk(data)) {
                    for (Path file : files.filter(p -> p.toString().endsWith(".json")).toList()) {
                        Path relative = data.relativize(file);
                        // Only block and item tags are bound below; the game loads tags for every
                        // registry.
                        if (relative.getNameCount() < 4 || !relative.getName(1).toString().equals("tags")) continue;
                        String kind = relative.getName(2).toString();
                        String tagPath = relative.subpath(3, relative.getNameCount()).toString().replace('\\', '/');
                        class_2960 id = class_2960.method_60655(relative.getName(0).toString(), tagPath.substring(0, tagPath.length() - 5));
                        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                            JsonObject json = new Gson().fromJson(reader, JsonObject.class);
                            List<String> values = tags.computeIfAbsent(kind, k -> new LinkedHashMap<>()).computeIfAbsent(id, k -> new ArrayList<>());
                            // Files for the same tag in several jars are appended in class path
                            // order; the game's "replace" flag is not read, and an entry written
                            // as an object makes getAsString throw.
                            json.getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read the tags on the class path", e);
        }
        tags.getOrDefault("block", Map.of()).forEach((id, values) -> bindTag(class_7923.field_41175, class_7924.field_41254, id, values));
        tags.getOrDefault("item", Map.of()).forEach((id, values) -> bindTag(class_7923.field_41178, class_7924.field_41197, id, values));
    }

    private static <T> void bindTag(class_2378<T> registry, class_5321<? extends class_2378<T>> registryKey, class_2960 id, List<String> values) {
        List<T> entries = new ArrayList<>();
        for (String value : values) {
            int colon = value.indexOf(':');
            class_2960 entryId = colon < 0 ? class_2960.method_60655("minecraft", value)
                    : class_2960.method_60655(value.substring(0, colon), value.substring(colon + 1));
            T entry = registry.method_10223(entryId);
            // A "#" tag reference is not expanded here as the game does, and an unknown entry
            // throws instead of the game's logged error that leaves the tag out.
            if (entry == null) throw new IllegalStateException("Tag " + id + " names " + value + ", which is not registered");
            entries.add(entry);
        }
        registry.bindTag(class_6862.method_40092(registryKey, id), entries);
    }

    /** Puts every assets/&lt;ns&gt;/lang/en_us.json on the class path into the translations, as the language manager would. */
    private static void loadLanguage() {
        try {
            for (URL url : Collections.list(StandInMixinService.loader().getResources("assets"))) {
                try (Stream<Path> namespaces = Files.list(path(url.toURI()))) {
                    for (Path file : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList()) {
                        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                            new Gson().fromJson(reader, JsonObject.class).entrySet()
                                    .forEach(e -> class_2561.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read the language files on the class path", e);
        }
    }

    private static Path path(URI uri) throws IOException {
        if (!uri.getScheme().equals("jar")) return Path.of(uri);
        FileSystem fs;
        try {
            fs = FileSystems.newFileSystem(uri, Map.of());
        } catch (FileSystemAlreadyExistsException e) {
            fs = FileSystems.getFileSystem(uri);
        }
        return fs.provider().getPath(uri);
    }

    /** The start command: loads the mods, then prints, per registry, the ids in the mods' namespaces. */
    public static void main(String[] args) throws IllegalAccessException {
        load();
        for (Field field : class_7923.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) || field.getType() != class_2378.class) continue;
            class_2378<?> registry = (class_2378<?>) field.get(null);
            List<String> ids = registry.method_10235().stream().filter(id -> MOD_IDS.contains(id.method_12836()))
                    .map(class_2960::toString).sorted().toList();
            System.out.println(registry.method_30517().method_29177() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
    }
}

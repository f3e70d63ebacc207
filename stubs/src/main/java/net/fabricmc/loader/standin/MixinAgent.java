// Stand-in for Fabric Loader's Mixin bootstrap (a java agent here); not Fabric's code.
package net.fabricmc.loader.standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.AnnotatedElement;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;
import org.spongepowered.asm.service.MixinService;

/**
 * Java agent ({@code -javaagent:stubs-agent.jar}): boots the real Mixin library with the stand-in
 * service, adds the mixin configs the mods' fabric.mod.json name, and hands every class the
 * application class loader defines to Mixin's transformer. The JVM would swallow a transformer
 * exception and load the class without its mixins, so a failure stops the run instead.
 */
public final class MixinAgent {
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/asm/", "com/google/gson/", "net/fabricmc/loader/standin/"};
    private static final List<String> FAILURES = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> CONFIGS = new ArrayList<>();
    private static volatile IMixinTransformer transformer;
    /** While the loader checks the mixins, a failure is reported by the check instead of halting. */
    private static volatile boolean checking;

    private MixinAgent() { }

    public static void premain(String args, Instrumentation inst) {
        MixinBootstrap.init();
        // One process plays both sides, so the config's "client" list applies too.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonObject mod : readJsonResources("fabric.mod.json")) {
            if (!mod.has("mixins")) continue;
            for (JsonElement entry : mod.getAsJsonArray("mixins")) {
                // An object entry's "environment" is ignored, so every config is added; Fabric
                // Loader adds a config only on the side it names.
                String config = entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString();
                CONFIGS.add(config);
                Mixins.addConfiguration(config);
            }
        }
        StandInMixinService.gotoDefaultPhase();
        if (!(MixinService.getService() instanceof StandInMixinService service)) {
            throw new IllegalStateException("Mixin picked the service " + MixinService.getService().getName());
        }
        transformer = service.createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                return MixinAgent.transform(loader, className, redefined, bytes);
            }
        });
        System.err.println("[StandInLoader] Mixin agent active; configs " + CONFIGS);
    }

    private static byte[] transform(ClassLoader loader, String className, Class<?> redefined, byte[] bytes) {
        if (loader == null || className == null || redefined != null) return null;
        for (String prefix : SKIPPED) {
            if (className.startsWith(prefix)) return null;
        }
        String name = className.replace('/', '.');
        try {
            byte[] out = transformer.transformClassBytes(name, name, bytes);
            return out == bytes ? null : out;
        } catch (Throwable t) {
            Throwable cause = t;
            while (cause.getCause() != null) cause = cause.getCause();
            String message = "Mixin could not transform " + name + ": " + cause;
            System.err.println("[StandInLoader] " + message);
            FAILURES.add(message);
            if (!checking) {
                System.err.println("[StandInLoader] Stopping the run: " + name + " would load without its mixins.");
                System.err.flush();
                Runtime.getRuntime().halt(1);
            }
            return null;
        }
    }

    /**
     * Loads every class a mixin of the configs targets and checks that each mixin left its mark
     * ({@code @MixinMerged}) on its targets; throws with every problem found.
     */
    static void checkMixinsApplied() {
        if (transformer == null) {
            throw new IllegalStateException("The Mixin agent is not active: start the JVM with -javaagent:<stubs agent jar>.");
        }
        List<String> problems = new ArrayList<>();
        checking = true;
        try {
            for (String config : CONFIGS) {
                for (String mixin : mixinsOf(config)) {
                    for (String target : targetsOf(mixin)) {
                        try {
                            Class<?> type = Class.forName(target, false, StandInMixinService.loader());
                            boolean merged = Stream.of(type.getDeclaredMethods(), type.getDeclaredFields(), type.getDeclaredConstructors())
                                    .flatMap(Stream::of).map(m -> ((AnnotatedElement) m).getAnnotation(MixinMerged.class))
                                    .anyMatch(m -> m != null && m.mixin().equals(mixin));
                            if (!merged) problems.add("mixin " + mixin + " (" + config + ") did not apply to " + target);
                        } catch (Throwable t) {
                            problems.add("mixin " + mixin + ": target " + target + " failed to load: " + t);
                        }
                    }
                }
            }
        } finally {
            checking = false;
        }
        problems.addAll(FAILURES);
        if (!problems.isEmpty()) {
            throw new IllegalStateException("Mixins failed to apply:\n  " + String.join("\n  ", problems));
        }
    }

    /** The classes a mixin's {@code @Mixin} annotation names (read from its bytes: mixin classes are never loaded). */
    @SuppressWarnings("unchecked")
    private static List<String> targetsOf(String mixin) {
        List<String> targets = new ArrayList<>();
        try {
            ClassNode node = ((StandInMixinService) MixinService.getService()).getClassNode(mixin);
            for (AnnotationNode annotation : node.invisibleAnnotations == null ? List.<AnnotationNode>of() : node.invisibleAnnotations) {
                if (!annotation.desc.equals(Type.getDescriptor(Mixin.class)) || annotation.values == null) continue;
                for (int i = 0; i < annotation.values.size(); i += 2) {
                    for (Object value : (List<Object>) annotation.values.get(i + 1)) {
                        targets.add(value instanceof Type type ? type.getClassName() : ((String) value).replace('/', '.'));
                    }
                }
            }
        } catch (ClassNotFoundException | IOException e) {
            throw new IllegalStateException("Mixin class " + mixin + " is not on the class path", e);
        }
        if (targets.isEmpty()) throw new IllegalStateException(mixin + " carries no @Mixin target");
        return targets;
    }

    /** Every mixin class name a config lists (common and client: one process plays both sides). */
    private static List<String> mixinsOf(String config) {
        List<String> names = new ArrayList<>();
        for (JsonObject json : readJsonResources(config)) {
            String pkg = json.get("package").getAsString();
            // A "server" list is not read, which matches the client side set in premain.
            for (String list : new String[] {"mixins", "client"}) {
                if (json.has(list)) json.getAsJsonArray(list).forEach(e -> names.add(pkg + "." + e.getAsString()));
            }
        }
        return names;
    }

    /** Every resource of that name on the class path, parsed as a JSON object. */
    static List<JsonObject> readJsonResources(String name) {
        List<JsonObject> out = new ArrayList<>();
        try {
            for (var url : Collections.list(StandInMixinService.loader().getResources(name))) {
                try (InputStream in = url.openStream(); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    out.add(new Gson().fromJson(reader, JsonObject.class));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + name + " from the class path", e);
        }
        return out;
    }
}

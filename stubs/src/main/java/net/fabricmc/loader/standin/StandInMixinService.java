// Stand-in for Fabric Loader's Mixin service (the game's class loader side of Mixin); not Fabric's code.
package net.fabricmc.loader.standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;
import org.spongepowered.asm.util.IConsumer;

/**
 * The Mixin service of the stand-in loader: class bytes come from the system class loader's
 * resources (never from loading the class), and the phase consumer Mixin hands over is kept so
 * the agent can move the environment to DEFAULT.
 */
public class StandInMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
    private static IConsumer<MixinEnvironment.Phase> phaseConsumer;
    private final IContainerHandle container = new ContainerHandleVirtual("salinity-standin");

    static ClassLoader loader() {
        return ClassLoader.getSystemClassLoader();
    }

    /** Moves Mixin from PREINIT through INIT to DEFAULT, where Mixins.addConfiguration files configs. */
    static void gotoDefaultPhase() {
        if (phaseConsumer == null) {
            throw new IllegalStateException("Mixin never wired the stand-in service; is it the active service?");
        }
        phaseConsumer.accept(MixinEnvironment.Phase.INIT);
        phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
    }

    IMixinTransformer createTransformer() {
        return getInternal(IMixinTransformerFactory.class).createTransformer();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> consumer) {
        super.wire(phase, consumer);
        phaseConsumer = consumer;
    }

    @Override public String getName() { return "Salinity stand-in loader"; }
    @Override public MixinEnvironment.CompatibilityLevel getMaxCompatibilityLevel() { return MixinEnvironment.CompatibilityLevel.JAVA_17; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return container; }
    @Override public InputStream getResourceAsStream(String name) { return loader().getResourceAsStream(name); }

    /** Mixin's default logger drops everything, and stdout upsets Surefire: warnings and errors go to stderr. */
    @Override
    protected ILogger createLogger(String name) {
        return new LoggerAdapterAbstract(name) {
            @Override public String getType() { return "stderr"; }
            @Override public void catching(Level level, Throwable t) { log(level, "Catching", t); }
            @Override public <T extends Throwable> T throwing(T t) { log(Level.WARN, "Throwing", t); return t; }

            @Override
            public void log(Level level, String message, Object... params) {
                FormattedMessage m = new FormattedMessage(message, params);
                log(level, m.getMessage(), m.getThrowable());
            }

            @Override
            public void log(Level level, String message, Throwable t) {
                // Only FATAL, ERROR and WARN, the levels ordered at or before WARN, get printed;
                // Fabric's service passes every level on to its own logger instead.
                if (level.compareTo(Level.WARN) <= 0) {
                    System.err.println("[" + getId() + "/" + level + "] " + message);
                    if (t != null) t.printStackTrace();
                }
            }
        };
    }

    // IClassProvider
    @Override @SuppressWarnings("deprecation") public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    /**
     * Classes load from the system class loader here, whereas Fabric's service uses the game's
     * target class loader.
     */
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader()); }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException {
        return Class.forName(name, init, StandInMixinService.class.getClassLoader());
    }

    // IClassBytecodeProvider
    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
        return getClassNode(name, runTransformers, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
        // runTransformers is ignored here: the bytes are always the raw class resource, whereas
        // Fabric's service can hand back transformed bytes when it is true.
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in.readAllBytes()).accept(node, readerFlags);
            return node;
        }
    }
}

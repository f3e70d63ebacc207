// Stand-in for Fabric Loader's ModInitializer; not Fabric's code.
package net.fabricmc.api;

/** Entrypoint "main": run by the stand-in loader on both sides. */
public interface ModInitializer {
    void onInitialize();
}

// Stand-in for Fabric Loader's ClientModInitializer; not Fabric's code.
package net.fabricmc.api;

/** Entrypoint "client": run by the stand-in loader after every "main" entrypoint. */
public interface ClientModInitializer {
    void onInitializeClient();
}

// Stand-in for Fabric API's FabricDataOutput; not Fabric's code.
package net.fabricmc.fabric.api.datagen.v1;

/** Where a mod's providers write; the stand-in keeps what they wrote in memory. */
public class FabricDataOutput {
    public final String modId;

    public FabricDataOutput(String modId) {
        this.modId = modId;
    }
}

// Stand-in for TerraBlender's TerraBlenderApi; not TerraBlender's code.
package terrablender.api;

/** The `terrablender` entrypoint: the loader calls this once TerraBlender is ready. */
public interface TerraBlenderApi {
    void onTerraBlenderInitialized();
}

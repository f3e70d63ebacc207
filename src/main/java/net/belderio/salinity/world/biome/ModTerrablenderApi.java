/*
 * When the TerraBlender initialisation callback fires, the rule tree from ModMaterialRules is
 * registered under the overworld category with the id "salinity".
 */
package net.belderio.salinity.world.biome;

import net.belderio.salinity.world.biome.surface.ModMaterialRules;

import terrablender.api.SurfaceRuleManager;
import terrablender.api.TerraBlenderApi;

public class ModTerrablenderApi implements TerraBlenderApi {
    @Override
    public void onTerraBlenderInitialized() {
        SurfaceRuleManager.addSurfaceRules(SurfaceRuleManager.RuleCategory.OVERWORLD, "salinity", ModMaterialRules.makeRules());
    }
}

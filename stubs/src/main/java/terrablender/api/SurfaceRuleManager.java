// Stand-in for TerraBlender's SurfaceRuleManager; not TerraBlender's code.
package terrablender.api;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_6686;

/** Keeps the surface rules mods add, per category and namespace, as they were given. */
public class SurfaceRuleManager {
    public static final Map<RuleCategory, Map<String, class_6686.class_6708>> RULES = new EnumMap<>(RuleCategory.class);

    public static void addSurfaceRules(RuleCategory category, String namespace, class_6686.class_6708 rules) {
        RULES.computeIfAbsent(category, c -> new LinkedHashMap<>()).put(namespace, rules);
    }

    public enum RuleCategory {
        OVERWORLD, NETHER
    }
}

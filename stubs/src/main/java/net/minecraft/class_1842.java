// Stand-in for Minecraft's Potion (class_1842); not the game's code.
package net.minecraft;

import java.util.List;

/** A potion: its base name (translation suffix) and the status effects it gives. */
public class class_1842 implements class_7695 {
    private final String baseName;
    private final List<class_1293> effects;

    public class_1842(String baseName, class_1293... effects) {
        this.baseName = baseName;
        this.effects = List.of(effects);
    }

    public String baseName() {
        return baseName;
    }

    public List<class_1293> effects() {
        return effects;
    }

    /** Potions here need no feature flag, so each is on under any feature set. */
    @Override
    public boolean method_45382(class_7699 enabledFeatures) {
        return true;
    }
}

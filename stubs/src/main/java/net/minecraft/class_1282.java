// Stand-in for Minecraft's DamageSource (class_1282); not the game's code.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** What hurt an entity: a type name, the direct source entity and the attacker behind it. */
public class class_1282 {
    public final String type;
    @Nullable public final class_1297 source;
    @Nullable public final class_1297 attacker;

    public class_1282(String type, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    @Nullable
    public class_1297 method_5529() {
        return attacker;
    }

    @Override
    public String toString() {
        return "DamageSource[" + type + "]";
    }
}

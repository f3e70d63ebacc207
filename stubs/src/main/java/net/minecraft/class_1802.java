// Stand-in for Minecraft's Items (class_1802); not the game's code.
package net.minecraft;

/** The vanilla items the mod names, registered under their minecraft ids. */
public final class class_1802 {
    private class_1802() {
    }

    /**
     * Air is a plain item in this stub, whereas the game registers it as the air block's item.
     */
    public static final class_1792 field_8162 = register("air", new class_1792.class_1793());
    public static final class_1792 field_8574 = register("potion", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8436 = register("splash_potion", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8150 = register("lingering_potion", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8087 = register("tipped_arrow", new class_1792.class_1793());
    public static final class_1792 field_8601 = register("glowstone_dust", new class_1792.class_1793());
    public static final class_1792 field_8725 = register("redstone", new class_1792.class_1793());
    public static final class_1792 field_8892 = register("painting", new class_1792.class_1793());

    private static class_1792 register(String name, class_1792.class_1793 settings) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60656(name));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(settings.method_63686(key)));
    }
}

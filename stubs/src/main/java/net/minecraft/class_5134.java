// Stand-in for Minecraft's EntityAttributes (class_5134); not the game's code.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = register("max_health", 20.0);
    public static final class_6880<class_1320> field_23719 = register("movement_speed", 0.7);
    public static final class_6880<class_1320> field_23724 = register("armor", 0.0);
    public static final class_6880<class_1320> field_23725 = register("armor_toughness", 0.0);
    public static final class_6880<class_1320> field_23718 = register("knockback_resistance", 0.0);
    public static final class_6880<class_1320> field_47761 = register("burning_time", 1.0);

    private class_5134() {
    }

    /**
     * No min or max clamp here, unlike the game's attributes.
     */
    private static class_6880<class_1320> register(String id, double defaultValue) {
        return class_2378.method_47985(class_7923.field_41190, class_2960.method_60656(id),
                new class_1320("attribute.name." + id, defaultValue));
    }
}

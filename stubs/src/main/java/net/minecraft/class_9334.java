// Stand-in for Minecraft's DataComponentTypes (class_9334); not the game's code.
package net.minecraft;

/** The vanilla data component types that the mod and the item stand-ins use, registered under minecraft ids. */
public final class class_9334 {
    private class_9334() {
    }

    /** custom_name */
    public static final class_9331<class_2561> field_49631 = register("custom_name");
    /** max_stack_size */
    public static final class_9331<Integer> field_50071 = register("max_stack_size");
    /** max_damage */
    public static final class_9331<Integer> field_50072 = register("max_damage");
    /** damage */
    public static final class_9331<Integer> field_49629 = register("damage");
    /** rarity */
    public static final class_9331<class_1814> field_50073 = register("rarity");
    /** enchantments */
    public static final class_9331<class_9304> field_49633 = register("enchantments");
    /** enchantable (enchantability) */
    public static final class_9331<Integer> field_54195 = register("enchantable");
    /** repairable (the tag of items that repair it) */
    public static final class_9331<class_6862<class_1792>> field_54197 = register("repairable");
    /** attribute_modifiers */
    public static final class_9331<class_9285> field_49636 = register("attribute_modifiers");
    /** food */
    public static final class_9331<class_4174> field_50075 = register("food");
    /** consumable */
    public static final class_9331<class_10124> field_53964 = register("consumable");
    /** equippable */
    public static final class_9331<class_10192> field_54196 = register("equippable");
    /** tooltip_style */
    public static final class_9331<class_2960> field_54198 = register("tooltip_style");
    /** jukebox_playable (the song's key) */
    public static final class_9331<class_5321<class_9793>> field_52175 = register("jukebox_playable");
    /** entity_data (here: the entity type a spawn egg spawns) */
    public static final class_9331<class_1299<?>> field_49609 = register("entity_data");
    /** potion_contents */
    public static final class_9331<class_1844> field_49651 = register("potion_contents");
    /** painting/variant */
    public static final class_9331<class_6880<class_1535>> field_56138 = register("painting/variant");

    /**
     * Types here get no codecs, so none is saved or synced, unlike most of the game's types.
     */
    private static <T> class_9331<T> register(String name) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60656(name), class_9331.<T>method_57873().method_57880());
    }
}

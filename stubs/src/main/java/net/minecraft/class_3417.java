// Stand-in for Minecraft's SoundEvents (class_3417); not the game's code.
package net.minecraft;

/**
 * The vanilla sounds the mod names, registered under minecraft: ids that say what the mod uses
 * each one for.
 */
public final class class_3417 {
    /** Explosion. */
    public static final class_3414 field_14803 = register("entity.generic.explode");
    /** Breaking a block. */
    public static final class_3414 field_15215 = register("block.stone.break");
    /** Jumping. */
    public static final class_3414 field_15224 = register("entity.player.jump");
    /** A primed TNT. */
    public static final class_3414 field_15079 = register("entity.tnt.primed");
    /** Equipping armor. */
    public static final class_6880.class_6883<class_3414> field_15103 = registerReference("item.armor.equip_generic");
    /** Eating. */
    public static final class_6880.class_6883<class_3414> field_20614 = registerReference("entity.generic.eat");
    /** Cave music. */
    public static final class_6880.class_6883<class_3414> field_35344 = registerReference("music.overworld.dripstone_caves");

    private class_3417() {
    }

    private static class_3414 register(String path) {
        return registerReference(path).comp_349();
    }

    private static class_6880.class_6883<class_3414> registerReference(String path) {
        class_2960 id = class_2960.method_60656(path);
        return class_2378.method_47985(class_7923.field_41172, id, class_3414.method_47908(id));
    }
}

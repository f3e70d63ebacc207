// Stand-in for Minecraft's RenderPipelines (class_10799); not the game's code.
package net.minecraft;

/** Named GUI render pipelines; an instance is one pipeline. */
public final class class_10799 {
    public static final class_10799 field_56883 = new class_10799("gui_textured");

    public final String name;

    private class_10799(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

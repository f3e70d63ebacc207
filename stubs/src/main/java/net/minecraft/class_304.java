// Stand-in for Minecraft's KeyBinding (class_304); not the game's code.
package net.minecraft;

/** A named key binding with its bound key, a held flag and a counter of queued presses. */
public class class_304 {
    /** Key binding category. */
    public record class_11900(class_2960 id) {
        public static final class_11900 field_62555 = new class_11900(class_2960.method_60655("minecraft", "misc"));
    }

    private final String translationKey;
    private final class_11900 category;
    private class_3675.class_307 type;
    private int code;
    private boolean pressed;
    private int timesPressed;

    /**
     * Registers nothing, unlike the game, which indexes each binding by id and key.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.translationKey = translationKey;
        this.type = type;
        this.code = code;
        this.category = category;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public int getCode() {
        return code;
    }

    /** Engine entry point: the key goes down, queueing one press. */
    public void press() {
        pressed = true;
        timesPressed++;
    }

    /** Engine entry point: the key goes up or down without queueing a press. */
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    /** Rebinds the key, as the controls screen would. */
    public void setBoundKey(class_3675.class_307 type, int code) {
        this.type = type;
        this.code = code;
    }

    /** Consumes one queued press, if any. */
    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public boolean method_1434() {
        return pressed;
    }

    /** The bound key's display name. */
    public class_2561 method_16007() {
        return class_3675.keyName(type, code);
    }
}

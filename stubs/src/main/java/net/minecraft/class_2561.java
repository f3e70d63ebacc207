// Stand-in for Minecraft's Text (class_2561); not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** A chat/tooltip text. */
public interface class_2561 {
    /** Translations (key -> text) that translatable texts read; the host fills it from lang files. */
    Map<String, String> LANGUAGE = new HashMap<>();

    String getString();

    static class_5250 method_43470(String literal) {
        return new class_5250(literal, null);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }

    /** The message as a text: a text is already one. */
    static class_2561 method_54155(class_2561 message) {
        return message;
    }
}

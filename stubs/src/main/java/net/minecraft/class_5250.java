// Stand-in for Minecraft's MutableText (class_5250); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A literal or translatable text with an optional colour and appended texts. */
public class class_5250 implements class_2561 {
    private final String literal;
    private final String translationKey;
    private final List<class_2561> siblings = new ArrayList<>();
    private Integer color;

    class_5250(String literal, String translationKey) {
        this.literal = literal;
        this.translationKey = translationKey;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    /** Sets the RGB colour (alpha dropped). */
    public class_5250 method_54663(int color) {
        this.color = color & 0xFFFFFF;
        return this;
    }

    public String translationKey() {
        return translationKey;
    }

    public Integer color() {
        return color;
    }

    /**
     * Returns a copy, so appending to the returned list changes nothing. Minecraft's getSiblings
     * hands back the live list.
     */
    public List<class_2561> siblings() {
        return List.copyOf(siblings);
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(literal != null ? literal : LANGUAGE.getOrDefault(translationKey, translationKey));
        siblings.forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }

    @Override
    public String toString() {
        return literal != null ? "literal{" + literal + "}" : "translation{" + translationKey + "}";
    }
}

// Stand-in for Minecraft's SpriteProvider (class_4002); not the game's code.
package net.minecraft;

import java.util.List;

/** The frames of a particle, in order; a frame is picked by age over max age. */
public class class_4002 {
    private final List<class_1058> sprites;

    public class_4002(List<class_1058> sprites) {
        if (sprites.isEmpty()) {
            throw new IllegalArgumentException("A sprite provider needs at least one sprite");
        }
        this.sprites = List.copyOf(sprites);
    }

    public List<class_1058> sprites() {
        return sprites;
    }

    public class_1058 method_18138(int age, int maxAge) {
        int last = sprites.size() - 1;
        // The game's provider has no clamp, and a max age of 0 fails there.
        int index = maxAge <= 0 ? last : age * last / maxAge;
        return sprites.get(Math.max(0, Math.min(last, index)));
    }

    /** The first frame. */
    public class_1058 method_74304() {
        return sprites.get(0);
    }
}

// Stand-in for Minecraft's ParticleEffect (class_2394); not the game's code.
package net.minecraft;

/** What a particle is spawned from: for a simple particle type, the type itself. */
public interface class_2394 {
}

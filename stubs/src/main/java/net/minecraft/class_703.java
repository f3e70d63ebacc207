// Stand-in for Minecraft's Particle (class_703); not the game's code.
package net.minecraft;

/** A client particle: position, previous position, velocity, age and life, gravity and drag. */
public abstract class class_703 {
    public final class_638 field_3851;
    public final class_5819 field_3840 = class_5819.method_43047();
    public double field_3858;
    public double field_3838;
    public double field_3856;
    public double field_3874;
    public double field_3854;
    public double field_3871;
    public double field_3852;
    public double field_3869;
    public double field_3850;
    public int field_3866;
    public int field_3847;
    public float field_3844;
    public float field_28786 = 0.98F;
    public boolean field_3862 = true;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        this.field_3858 = this.field_3874 = x;
        this.field_3838 = this.field_3854 = y;
        this.field_3856 = this.field_3871 = z;
        this.field_3847 = (int) (4.0F / (field_3840.method_43057() * 0.9F + 0.1F));
    }

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
    }

    /** One tick: ages (dies once past max age), falls by gravity, moves, then slows by drag. */
    public void method_3070() {
        field_3858 = field_3874;
        field_3838 = field_3854;
        field_3856 = field_3871;
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }
        // Minecraft also slows a grounded particle sideways; this stub never does.
        field_3869 -= 0.04 * field_3844;
        method_3069(field_3852, field_3869, field_3850);
        field_3852 *= field_28786;
        field_3869 *= field_28786;
        field_3850 *= field_28786;
    }

    /** Moves by the offset (no collision with blocks in the stand-in). */
    public void method_3069(double dx, double dy, double dz) {
        field_3874 += dx;
        field_3854 += dy;
        field_3871 += dz;
    }

    public void method_3085() {
        dead = true;
    }

    public boolean isAlive() {
        return !dead;
    }

    /** Packed light at the particle: the world's light level there, as block and sky light. */
    protected int method_3068(float tickProgress) {
        int level = field_3851.method_22339(class_2338.method_49638(new class_243(field_3874, field_3854, field_3871)));
        // One level fills both halves, where Minecraft reads block and sky light apart.
        return level << 4 | level << 20;
    }
}

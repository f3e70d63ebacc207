// Stand-in for Minecraft's MatrixStack (class_4587); not the game's code.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** A stack of position matrices; every operation changes the top one. */
public class class_4587 {
    /**
     * Position matrices only; the game's entries also carry a normal matrix.
     */
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new Matrix4f());
    }

    public void method_22903() {
        stack.push(new Matrix4f(stack.peek()));
    }

    public void method_22909() {
        if (stack.size() == 1) {
            throw new IllegalStateException("Matrix stack popped below its base entry");
        }
        stack.pop();
    }

    public void method_46416(float x, float y, float z) {
        stack.peek().translate(x, y, z);
    }

    public void method_22905(float x, float y, float z) {
        stack.peek().scale(x, y, z);
    }

    public void method_22907(Quaternionf rotation) {
        stack.peek().rotate(rotation);
    }

    /** The top matrix (live). */
    public Matrix4f peek() {
        return stack.peek();
    }

    /** Number of entries; 1 when every push was popped. */
    public int depth() {
        return stack.size();
    }
}

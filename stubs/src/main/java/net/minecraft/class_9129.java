// Stand-in for Minecraft's RegistryByteBuf (class_9129); not the game's code.
package net.minecraft;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** A growing byte buffer with a write index and a read index. */
public class class_9129 {
    private byte[] bytes = new byte[64];
    private int writeIndex;
    private int readIndex;

    private ByteBuffer room(int n) {
        if (writeIndex + n > bytes.length) {
            bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, writeIndex + n));
        }
        ByteBuffer view = ByteBuffer.wrap(bytes, writeIndex, n);
        writeIndex += n;
        return view;
    }

    private ByteBuffer take(int n) {
        if (readIndex + n > writeIndex) {
            throw new IndexOutOfBoundsException("Reading " + n + " bytes at " + readIndex + " of " + writeIndex);
        }
        ByteBuffer view = ByteBuffer.wrap(bytes, readIndex, n);
        readIndex += n;
        return view;
    }

    public class_9129 writeInt(int value) {
        room(4).putInt(value);
        return this;
    }

    public int readInt() {
        return take(4).getInt();
    }

    public class_9129 writeDouble(double value) {
        room(8).putDouble(value);
        return this;
    }

    public double readDouble() {
        return take(8).getDouble();
    }

    /** Bytes written and not yet read. */
    public int readableBytes() {
        return writeIndex - readIndex;
    }
}

/*
 * Counts bytes without storing them: every write adds the number of bytes it was given, so
 * write(b, 5, 3) adds 3 whatever b holds. length never resets.
 */
package app.encoding;

import java.io.OutputStream;

/**
 * Discards what is written and counts the bytes, so a nested message can be sized first.
 */
public final class LengthCountingStream extends OutputStream {
    public long length;

    @Override
    public void write(int b) {
        this.length++;
    }

    @Override
    public void write(byte[] bytes) {
        this.length += bytes.length;
    }

    @Override
    public void write(byte[] bytes, int offset, int count) {
        this.length += count;
    }
}

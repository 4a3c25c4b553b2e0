/*
 * The counterpart of ObjectWriter, for values that fit a single ValueContext call.
 */
package encoders;

import java.io.IOException;

/**
 * Writes an object as one plain value (not a nested message).
 */
public interface ValueWriter {
    void write(Object value, ValueContext context) throws IOException;
}

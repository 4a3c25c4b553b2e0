/*
 * DefaultObjectWriter implements this both for map entries and for values that have no encoder.
 */
package encoders;

import java.io.IOException;

/**
 * Writes one object's fields into the context, as a nested message.
 */
public interface ObjectWriter {
    void write(Object value, ObjectContext context) throws IOException;
}

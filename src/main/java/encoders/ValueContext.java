/*
 * Both add methods return a context, so calls can be chained.
 */
package encoders;

import java.io.IOException;

/**
 * Takes the single value a ValueWriter encodes for a field.
 */
public interface ValueContext {
    ValueContext addString(String value) throws IOException;

    ValueContext addBoolean(boolean value) throws IOException;
}

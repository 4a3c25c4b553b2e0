/*
 * Behaves in one of two ways, chosen by kind. For a map entry, it adds the key and the value as
 * two fields of a nested message through the context. Every other kind throws EncodeException
 * naming the value's class, for example "Couldn't find encoder for type java.util.Date".
 */
package defaults;

import app.encoding.ProtobufEncoder;

import encoders.EncodeException;
import encoders.ObjectContext;
import encoders.ObjectWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Kind 1 writes a map entry as its key (field 1) and value (field 2); any other kind is the
 * fallback for objects without an encoder and throws.
 */
public final class DefaultObjectWriter implements ObjectWriter {
    public final int kind;

    public DefaultObjectWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public void write(Object value, ObjectContext context) throws IOException {
        switch (this.kind) {
            case 1:
                // The cast throws ClassCastException if kind 1 is given anything other than a
                // Map.Entry.
                Map.Entry entry = (Map.Entry) value;
                context.addObject(ProtobufEncoder.keyDescriptor, entry.getKey());
                context.addObject(ProtobufEncoder.valueDescriptor, entry.getValue());
                return;
            default:
                // value must be non-null here, since getClass is called on it.
                throw new EncodeException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}

/*
 * Each add method returns a context, which lets an ObjectWriter chain several field additions in
 * one expression.
 */
package encoders;

import java.io.IOException;

/**
 * What an ObjectWriter adds its object's fields to.
 */
public interface ObjectContext {
    ObjectContext addObject(FieldInfo field, Object value) throws IOException;

    ObjectContext addInt(FieldInfo field, int value) throws IOException;

    ObjectContext addLong(FieldInfo field, long value) throws IOException;
}

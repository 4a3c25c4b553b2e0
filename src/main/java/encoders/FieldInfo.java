/*
 * Stores the annotation map as given; callers can pass FieldProperties.copyOf to keep it
 * unmodifiable.
 */
package encoders;

import java.util.Map;

/**
 * A field's name and its annotations, keyed by annotation type (the encoder reads its
 * ProtobufConfig from here).
 */
public final class FieldInfo {
    public final String name;
    public final Map annotations;

    public FieldInfo(String name, Map annotations) {
        this.name = name;
        this.annotations = annotations;
    }
}

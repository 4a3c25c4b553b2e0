/*
 * Its single method, tag, gives the field number; ProtobufConfigImpl holds that number as a final
 * int.
 */
package app.encoding;

/**
 * A field's protobuf settings, stored in its FieldInfo annotations under ProtobufConfig.class.
 */
public interface ProtobufConfig {
    int tag();
}

/*
 * Immutable: tag() returns the constructor's value unchanged, with no range check on it.
 */
package app.encoding;

/**
 * The protobuf config of one field: its field number.
 */
public final class ProtobufConfigImpl implements ProtobufConfig {
    public final int tag;

    public ProtobufConfigImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return this.tag;
    }
}

/*
 * Unchecked, so it can pass through writer interfaces that declare only IOException.
 */
package encoders;

/**
 * Thrown when a value cannot be written, such as a field without a protobuf config or a second
 * value in one ValueEncoderContext.
 */
public final class EncodeException extends RuntimeException {
    public EncodeException(String message) {
        super(message);
    }
}

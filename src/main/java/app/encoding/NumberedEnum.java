/*
 * Two constants that return the same number encode identically; ordinal plays no part.
 */
package app.encoding;

/**
 * An enum that is encoded by its own protobuf number instead of its ordinal.
 */
public interface NumberedEnum {
    int number();
}

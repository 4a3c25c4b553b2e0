/*
 * A single-method producer of an untyped value, usable as a lambda.
 */
package shared;

/**
 * Supplies one value.
 */
public interface ValueSupplier {
    Object get();
}

/*
 * A single-method check over untyped items, usable as a lambda.
 */
package shared;

/**
 * Decides whether an item is kept.
 */
public interface ObjectFilter {
    boolean test(Object item);
}

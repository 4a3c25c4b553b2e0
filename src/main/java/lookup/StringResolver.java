/*
 * A lookup contract keyed by two strings; callers must handle a null result.
 */
package lookup;

/**
 * Looks up a string for a pair of keys; null when there is none.
 */
public interface StringResolver {
    String resolve(String first, String second);
}

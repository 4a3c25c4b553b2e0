/*
 * ComponentRegistry.getProvider returns one of these that looks its component up on each call.
 */
package inject;

/**
 * Hands out a value on demand.
 */
public interface ValueProvider {
    Object get();
}

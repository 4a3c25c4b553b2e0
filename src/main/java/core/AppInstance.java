/*
 * Pairs a key with a ComponentRegistry; getKey returns the same key as the public field, and
 * neither reference can be reassigned after construction.
 */
package core;

import components.ComponentRegistry;

/**
 * One app instance: its persistence key and its components.
 */
public final class AppInstance {
    public final String key;
    public final ComponentRegistry components;

    public AppInstance(String key, ComponentRegistry components) {
        this.key = key;
        this.components = components;
    }

    public String getKey() {
        return this.key;
    }
}

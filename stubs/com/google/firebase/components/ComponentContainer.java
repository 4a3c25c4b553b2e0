// Stand-in for Firebase's components: the container a component is built from.
package com.google.firebase.components;

import java.util.HashMap;
import java.util.Map;

public final class ComponentContainer {
    public final Map<Class<?>, Object> components = new HashMap<>();

    /** The registered instance of type. */
    public Object get(Class<?> type) {
        return components.get(type);
    }
}

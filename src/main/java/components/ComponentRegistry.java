/*
 * Finds components by scanning specs in list order and comparing each spec's QualifiedType. get
 * returns the first match's instance or null, and getSet collects the instances of every match.
 * getProvider wraps get, so the lookup runs only when the provider is called. Every path ends in
 * instance, which caches by spec under the registry's lock.
 */
package components;

import app.messaging.ComponentProvider;

import inject.ValueProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the components and builds each one once, on first request, through its factory.
 */
public final class ComponentRegistry {
    public final List specs;
    public final HashMap instances = new HashMap();

    public ComponentRegistry(List specs) {
        this.specs = specs;
    }

    public Object get(Class type) {
        return get(QualifiedType.of(type));
    }

    public Object get(QualifiedType type) {
        for (Object spec : this.specs) {
            if (((ComponentSpec) spec).type.equals(type)) return instance((ComponentSpec) spec);
        }
        return null;
    }

    public ValueProvider getProvider(QualifiedType type) {
        return () -> get(type);
    }

    public Set getSet(QualifiedType type) {
        HashSet set = new HashSet();
        for (Object spec : this.specs) {
            if (((ComponentSpec) spec).type.equals(type)) set.add(instance((ComponentSpec) spec));
        }
        return set;
    }

    private synchronized Object instance(ComponentSpec spec) {
        Object instance = this.instances.get(spec);
        if (instance == null) {
            // The lock is reentrant, so a build that asks this registry for further components on
            // the same thread does not block itself.
            instance = new ComponentProvider(this, spec, 2).get();
            this.instances.put(spec, instance);
        }
        return instance;
    }
}

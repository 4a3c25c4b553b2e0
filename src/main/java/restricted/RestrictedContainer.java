/*
 * Forwards lookups to delegate. get(Class) wraps the class with QualifiedType.of and goes through
 * getQualified, getProvider wraps its class the same way, and getSet passes its type as given.
 */
package restricted;

import components.ComponentRegistry;
import components.QualifiedType;

import inject.ValueProvider;

import java.util.Set;

/**
 * A component's view of the registry: holds the types it declared and passes each request on.
 */
public final class RestrictedContainer {
    public Set directTypes;
    public Set providerTypes;
    public Set deferredTypes;
    public Set setTypes;
    public Set setProviderTypes;
    /**
     * Public and set from outside; every method dereferences it, so it must be assigned before the
     * first request.
     */
    public ComponentRegistry delegate;

    public Object get(Class type) {
        return getQualified(QualifiedType.of(type));
    }

    public Object getQualified(QualifiedType type) {
        return this.delegate.get(type);
    }

    public ValueProvider getProvider(Class type) {
        return this.delegate.getProvider(QualifiedType.of(type));
    }

    public Set getSet(QualifiedType type) {
        return this.delegate.getSet(type);
    }
}

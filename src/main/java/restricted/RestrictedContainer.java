package restricted;

import components.ComponentRegistry;
import components.QualifiedType;

import inject.ValueProvider;

import java.util.Set;

/**
 * A component's view of the registry: only the types it declared, in the way it declared them.
 */
public final class RestrictedContainer {
    public Set directTypes;
    public Set providerTypes;
    public Set deferredTypes;
    public Set setTypes;
    public Set setProviderTypes;
    public ComponentRegistry delegate;

    public Object get(Class type) {
        return getQualified(QualifiedType.of(type));
    }

    public Object getQualified(QualifiedType type) {
        check(this.directTypes, type);
        return this.delegate.get(type);
    }

    public ValueProvider getProvider(Class type) {
        QualifiedType qualified = QualifiedType.of(type);
        check(this.providerTypes, qualified);
        return this.delegate.getProvider(qualified);
    }

    public Set getSet(QualifiedType type) {
        check(this.setTypes, type);
        return this.delegate.getSet(type);
    }

    private static void check(Set allowed, QualifiedType type) {
        if (!allowed.contains(type)) {
            throw new IllegalArgumentException("Attempting to request an undeclared dependency " + type + ".");
        }
    }
}

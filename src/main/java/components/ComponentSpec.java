/*
 * The registry matches specs by type and uses each spec as its cache key. ComponentSpec does not
 * override equals, so two specs with the same type are cached separately.
 */
package components;

import java.util.Set;

/**
 * A component: the type it provides, what it depends on, the events it handles and its factory.
 */
public final class ComponentSpec {
    public final QualifiedType type;
    public final Set dependencies;
    public final Set events;
    public final InstanceFactory factory;

    public ComponentSpec(QualifiedType type, Set dependencies, Set events, InstanceFactory factory) {
        this.type = type;
        this.dependencies = dependencies;
        this.events = events;
        this.factory = factory;
    }
}

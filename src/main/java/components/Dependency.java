/*
 * The constructor takes cardinality before injection, the reverse of the field order, so callers
 * must pass them in that order.
 */
package components;

/**
 * One declared dependency of a component. injection: 0 direct, 1 provider, 2 deferred;
 * cardinality 2 asks for the set of all instances.
 */
public final class Dependency {
    public final QualifiedType type;
    public final int injection;
    public final int cardinality;

    public Dependency(QualifiedType type, int cardinality, int injection) {
        this.type = type;
        this.cardinality = cardinality;
        this.injection = injection;
    }
}

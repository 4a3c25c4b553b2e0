/*
 * Value key for component lookup: equals compares qualifier and type by class identity, and
 * hashCode combines the same two, so the type works as a HashMap key. The of method uses the
 * private Unqualified marker as the qualifier, and no outside code can name that marker, so plain
 * types never equal qualified ones.
 */
package components;

/**
 * A component type, optionally narrowed by a qualifier (for example which Executor).
 */
public final class QualifiedType {
    public final Class qualifier;
    public final Class type;

    public QualifiedType(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static QualifiedType of(Class type) {
        return new QualifiedType(Unqualified.class, type);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QualifiedType)) return false;
        QualifiedType other = (QualifiedType) o;
        return this.qualifier == other.qualifier && this.type == other.type;
    }

    @Override
    public int hashCode() {
        return this.qualifier.hashCode() * 31 + this.type.hashCode();
    }

    @Override
    public String toString() {
        return this.qualifier == Unqualified.class ? this.type.getName() : "@" + this.qualifier.getName() + " " + this.type.getName();
    }

    private @interface Unqualified {
    }
}

/*
 * Two markers are equal only when they are the same object; name and kind play no part in
 * equality.
 */
package symbols;

/**
 * A unique marker object, told apart by identity.
 */
public final class NamedMarker {
    public final String name;
    public final int kind;

    public NamedMarker(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}

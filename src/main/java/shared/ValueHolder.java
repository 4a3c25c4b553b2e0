/*
 * Immutable bundle of four open-helper inputs, typed as Object so the receiver must cast name,
 * context and callback; noBackup stays a primitive boolean.
 */
package shared;

/**
 * What an open helper is made from, handed over together: the database name, the context, the
 * callback and whether the database lives in the no-backup folder.
 */
public final class ValueHolder {
    public final Object name;
    public final Object context;
    public final Object callback;
    public final boolean noBackup;

    public ValueHolder(Object name, Object context, Object callback, boolean noBackup) {
        this.name = name;
        this.context = context;
        this.callback = callback;
        this.noBackup = noBackup;
    }
}

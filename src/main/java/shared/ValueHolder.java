package shared;

/**
 * Three values and a flag handed over together (for an open helper: name, context, callback and
 * whether the database lives in the no-backup folder).
 */
public final class ValueHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public ValueHolder(Object first, Object second, Object third, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }
}

// Stand-in for Firebase Realtime Database: a node holding a plain value (Map, Long, Double, Boolean, String) or null.
package O3;

public final class s_2 {
    public static final s_2 EMPTY = new s_2(null);
    private final Object value;

    public s_2(Object value) {
        this.value = value;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public Object getValue() {
        return value;
    }
}

// Stand-in for Firebase's data transport: the number stored for an event's priority.
package C1;

public final class a_2 {
    public static int a(p1.d_2 priority) {
        return priority.ordinal();
    }
}

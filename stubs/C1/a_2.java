// Stand-in for Firebase transport's PriorityMapping.
package C1;

public final class a_2 {
    public static int a(p1.d_2 priority) {
        return priority.ordinal();
    }

    public static p1.d_2 b(int value) {
        return p1.d_2.values()[value];
    }
}

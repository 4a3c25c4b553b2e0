// Stand-in for Firebase transport's SQLiteEventStore.Function.
package z1;

public interface f_2 {
    Object apply(Object input);
}

// Stand-in for Firebase's data transport: work run on the event store's database.
package z1;

public interface f_2 {
    Object apply(Object input);
}

// Stand-in for Firebase's data transport: a piece of work on the event store; a() runs it.
package A1;

public interface b_2 {
    Object a();
}

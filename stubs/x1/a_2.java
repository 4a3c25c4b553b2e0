// Stand-in for Firebase's data transport: the event scheduler (work scheduler a, event store d).
package x1;

public final class a_2 {
    public final WorkScheduler a;
    public final Object d;

    public a_2(WorkScheduler scheduler, Object store) {
        this.a = scheduler;
        this.d = store;
    }

    public interface WorkScheduler {
        void a(s1.i transportContext, int attempt, boolean force);
    }
}

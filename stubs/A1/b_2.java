// Stand-in for Firebase transport's SynchronizationGuard.CriticalSection.
package A1;

public interface b_2 {
    Object a();
}

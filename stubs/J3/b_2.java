// Stand-in for Firebase Database's run loop (J3.b_2): one background thread.
package J3;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class b_2 extends ScheduledThreadPoolExecutor {
    public b_2() {
        super(1);
    }
}

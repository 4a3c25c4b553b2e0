// Stand-in for Firebase's data transport: the dropped events of one log source.
package v1;

import java.util.List;

public final class e_2 {
    public static final int c = 0;
    public final String a;
    public final List b;

    public e_2(String logSource, List dropped) {
        this.a = logSource;
        this.b = dropped;
    }
}

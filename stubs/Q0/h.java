// Stand-in for Firebase's data transport: collects the client metrics (window, log sources, global metrics, app).
package Q0;

import java.util.ArrayList;

public final class h {
    public Object a;
    public Object b = new ArrayList<>();
    public Object c;
    public Object d;
}

// Stand-in for Firebase Database's logger (E3.b_2): logs and keeps the messages.
package E3;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class b_2 {
    public final List<String> a = new CopyOnWriteArrayList<>();

    public void a(String message) {
        Log.d("Connection", message);
        a.add(message);
    }
}

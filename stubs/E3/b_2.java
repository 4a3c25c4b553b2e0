// Stand-in for Firebase Database's logger (E3.b_2): logs the messages.
package E3;

import android.util.Log;

public final class b_2 {
    public void a(String message) {
        Log.d("Connection", message);
    }
}

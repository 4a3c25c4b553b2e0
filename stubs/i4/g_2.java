// Stand-in for Firebase Messaging's intent service: finishes the work for an intent.
package i4;

import android.content.Intent;

public interface g_2 {
    void a(Intent intent);
}

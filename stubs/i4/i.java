// Stand-in for Firebase Messaging's request deduplicator (b: pending requests by key) and broadcast
// processor (b(intent): hands an intent to the app's own receivers).
package i4;

import android.content.Context;
import android.content.Intent;

import androidx.collection.ArrayMap;

public final class i {
    private final Context context;
    public final Object b = new ArrayMap<String, Object>();

    public i(Context context) {
        this.context = context;
    }

    public void b(Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}

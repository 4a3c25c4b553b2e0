// Stand-in for Firebase Messaging's broadcast processor: hands an intent to the app's own receivers.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

public final class FcmBroadcastProcessor {
    private final Context context;

    public FcmBroadcastProcessor(Context context) {
        this.context = context;
    }

    public void process(Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}

// Stand-in for Firebase Messaging's intent service: finishes the work for an intent.
package com.google.firebase.messaging;

import android.content.Intent;

public interface EnhancedIntentService {
    void finishTask(Intent intent);
}

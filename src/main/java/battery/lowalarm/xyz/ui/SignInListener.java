/*
 * Continues after anonymous sign-in. On success, fetchUserData loads the record keyed by this
 * device's Android id. On failure, the exception is logged, a short toast is shown, and no record
 * is fetched.
 */
package battery.lowalarm.xyz.ui;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Anonymous sign-in finished: on success load this device's record. */
public final class SignInListener implements OnCompleteListener {
    public final SubsciptionActivity activity;

    public SignInListener(SubsciptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            Log.d("FirebaseAuth", "signInAnonymously:success");
            activity.fetchUserData(activity.getAndroidId());
        } else {
            Log.w("FirebaseAuth", "signInAnonymously:failure", task.getException());
            Toast.makeText(activity, "Authentication failed.", Toast.LENGTH_SHORT).show();
        }
    }
}

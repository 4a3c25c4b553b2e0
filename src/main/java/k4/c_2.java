package k4;

import android.util.Log;
import android.widget.Toast;

import battery.lowalarm.xyz.ui.SubsciptionActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Anonymous sign-in finished: on success load this device's record. */
public final class c_2 implements OnCompleteListener {
    public final SubsciptionActivity activity;

    public c_2(SubsciptionActivity activity) {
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

/*
 * Click handler whose action is fixed by the mode passed at construction: mode 2 starts
 * SubsciptionActivity, and every other value only finishes the activity.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import battery.lowalarm.xyz.ui.SubsciptionActivity;

/**
 * Mode 2 (get-started cross) moves on to the subscription screen; any other mode (feedback back
 * button) closes the screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public NavigationClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 2:
                this.activity.startActivity(new Intent(this.activity, SubsciptionActivity.class));
                // Finishing after the start drops this screen from the back stack, so Back from
                // the subscription screen does not return here.
                this.activity.finish();
                break;
            default:
                this.activity.finish();
        }
    }
}

/*
 * Fills BaseActivityNew's hooks for the launch screen: the loading layout as content and empty
 * intent and listener hooks. Once creation ends, it starts an AlarmCountDownTimer that is given
 * this activity.
 */
package battery.lowalarm.xyz.ui.splash;

import android.content.Intent;

import app.ui.BaseBindingFragment;
import app.ui.binding.LoadingAdsBinding;
import battery.lowalarm.xyz.R;
import battery.lowalarm.xyz._FirstActivity;
import battery.lowalarm.xyz.base.BaseActivityNew;
import battery.lowalarm.xyz.ui.AlarmCountDownTimer;

/**
 * Launcher: shows the loading layout while the timer's splash mode fills the progress bar, then
 * moves on to the first screen.
 */
public class SplashActivity extends BaseActivityNew<LoadingAdsBinding> {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_loading_ads;
    }

    @Override
    public void getDataFromIntent() {
    }

    @Override
    public void setListener() {
    }

    @Override
    public void doAfterOnCreate() {
        new AlarmCountDownTimer(this).start();
    }

    // Called by the timer's splash mode when it ends.
    public void openFirstScreen() {
        // Calling finish after startActivity drops the splash from the back stack, so back from
        // _FirstActivity does not return to it.
        startActivity(new Intent(this, _FirstActivity.class));
        finish();
    }

    @Override
    public BaseBindingFragment initFragment() {
        return null;
    }

    @Override
    public int getFrame() {
        return 0;
    }
}

/*
 * Writes a switch's state into the edited alarm and marks the screen changed, so leaving offers to
 * save. Mode 0 sets flashEnable, and any other mode sets isGradualUp; nothing is saved here.
 */
package battery.lowalarm.xyz.ui;

import helper.SwitchCheckedListener;

public final class FlashToggleListener implements SwitchCheckedListener {
    public final int mode;

    public FlashToggleListener(AlarmDetailActivity activity,int mode) {
        this.activity=activity;
        this.mode=mode;
    }

    @Override
    public final void onCheckedChanged(boolean isEnabled) {
        switch (mode){
            case 0:{
                activity.alarm.flashEnable= isEnabled;
                activity.changed=true;
                break;
            }
            default:{
                activity.changed=true;
                activity.alarm.isGradualUp= isEnabled;
                break;
            }
        }

    }

    public final AlarmDetailActivity activity;
}

/*
 * Copies a switch's state into the edited alarm and marks the screen changed without saving: mode
 * 0 drives isEnable from mainSwitch, and any other mode drives isCharging from switchOne.
 */
package battery.lowalarm.xyz.ui;

import helper.SwitchCheckedListener;

public final class ToggleListener implements SwitchCheckedListener {
    public final int mode;

    public ToggleListener(AlarmDetailActivity activity,int mode) {
        this.activity=activity;
        this.mode=mode;
    }

    @Override
    public final void onCheckedChanged(boolean isEnabled) {
        switch (mode){
            case 0:{
                activity.alarm.isEnable= isEnabled;
                activity.changed=true;
                break;
            }

            default:{
                activity.alarm.isCharging= isEnabled;
                activity.changed=true;
                break;
            }
        }
    }

    public final AlarmDetailActivity activity;

}

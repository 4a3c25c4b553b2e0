/*
 * Click handler for a MySwitch image: it sets the switch to the state given by mode, then calls
 * the switch's change listener with that same state.
 */
package switchlistener;

import android.view.View;

import battery.lowalarm.xyz.util.MySwitch;

/**
 * Mode 0 is the visible "on" image, so a tap turns the switch off; mode 1 is the "off" image and
 * turns it on. The switch's listener hears the new state.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final MySwitch mySwitch;
    public final int mode;

    public SwitchClickListener(MySwitch mySwitch, int mode) {
        this.mySwitch = mySwitch;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 gives false, and any other mode gives true.
        boolean checked = mode != 0;
        mySwitch.setChecked(checked);
        // A switch with no listener still changes state.
        if (mySwitch.getCheckedChangeListener() != null) {
            mySwitch.getCheckedChangeListener().onCheckedChanged(checked);
        }
    }
}

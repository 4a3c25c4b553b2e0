/*
 * Modes 0 and 1 do nothing on click; any other mode only reads LanguageViewHolder.selectedPosition
 * into a local variable.
 */
package battery.lowalarm.xyz.ui;

import android.view.View;

import language.LanguageViewHolder;

public final class NoOpClickListener implements View.OnClickListener {
    public final int mode;

    public NoOpClickListener(int mode) {
        this.mode=mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0:{
                break;
            }
            case 1:{
                break;
            }
            default:{
                int selected = LanguageViewHolder.selectedPosition;
                break;
            }
        }
    }
}

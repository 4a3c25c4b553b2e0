/*
 * Binds an AutoCompleteTextView to a dropdown icon whose click goes through ActionClickListener;
 * handleClick flips the list using isPopupShowing, so repeated taps alternate.
 */
package textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.ui.ActionClickListener;

/**
 * A dropdown end icon: tapping it opens the field's suggestion list, or closes it when open.
 */
public final class ClickDelegate {
    public final AutoCompleteTextView textView;

    public ClickDelegate(AutoCompleteTextView textView, View icon) {
        this.textView = textView;
        icon.setOnClickListener(new ActionClickListener(this, 4));
    }

    public void handleClick() {
        if (this.textView.isPopupShowing()) {
            this.textView.dismissDropDown();
        } else {
            this.textView.requestFocus();
            // The field must be attached to a window for the list to appear, as the test arranges.
            this.textView.showDropDown();
        }
    }
}

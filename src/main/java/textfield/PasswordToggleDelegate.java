/*
 * Binds a password EditText to a toggle icon wired through ActionClickListener; refresh keeps the
 * icon's selected state matching the field's masking.
 */
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.ui.ActionClickListener;

/**
 * A show/hide password end icon: tapping it toggles the masking; the icon is selected while the
 * password shows.
 */
public final class PasswordToggleDelegate {
    public final EditText textView;
    public final View icon;

    public PasswordToggleDelegate(EditText textView, View icon) {
        this.textView = textView;
        this.icon = icon;
        icon.setOnClickListener(new ActionClickListener(this, 5));
        refresh();
    }

    public void refresh() {
        // Selected whenever the method is not a PasswordTransformationMethod, including null:
        // after a toggle leaves it null, the icon is selected.
        this.icon.setSelected(!(this.textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}

/*
 * Binds an EditText to a clear icon: the icon's click goes through ActionClickListener, and
 * refresh sets the icon's visibility from the text length.
 */
package textfield;

import android.view.View;
import android.widget.EditText;

import app.ui.ActionClickListener;

/**
 * A clear-text end icon: tapping it empties the field, and it shows only while there is text.
 */
public final class ClearTextDelegate {
    public final EditText editText;
    public final View icon;

    public ClearTextDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new ActionClickListener(this, 3));
        refresh();
    }

    public void refresh() {
        // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift.
        this.icon.setVisibility(this.editText.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}

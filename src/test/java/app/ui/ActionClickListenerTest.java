/*
 * Drives the three text-field icon delegates by clicking their views, and shows then dismisses
 * TransparentDialogFragment with the main looper idled.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.*;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import textfield.*;

@RunWith(RobolectricTestRunner.class)
public class ActionClickListenerTest {
    final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

    @Test
    public void textFieldIconsClearToggleAndDropDown() {
        EditText text = new EditText(activity);
        View clear = new View(activity), toggle = new View(activity), drop = new View(activity);
        text.setText("secret");
        new ClearTextDelegate(text, clear);
        clear.performClick();
        assertEquals("", text.getText().toString());
        // Once the text is empty, the icon is hidden but keeps its space.
        assertEquals(View.INVISIBLE, clear.getVisibility());

        text.setText("pw");
        text.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor at 1 must survive the toggle, as checked below.
        text.setSelection(1);
        new PasswordToggleDelegate(text, toggle);
        toggle.performClick();
        // Unmasked text has a null transformation method, and the icon turns selected.
        assertNull(text.getTransformationMethod());
        assertTrue(toggle.isSelected());
        assertEquals(1, text.getSelectionEnd());

        AutoCompleteTextView field = new AutoCompleteTextView(activity);
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a"}));
        // The field must be attached to a window for its popup to show.
        activity.setContentView(field);
        new ClickDelegate(field, drop);
        drop.performClick();
        assertTrue(field.isPopupShowing());
        // A second click closes the list that the first click opened.
        drop.performClick();
        assertFalse(field.isPopupShowing());
    }

    @Test
    public void transparentDialogShowsAndDismisses() {
        TransparentDialogFragment dialog = new TransparentDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "t");
        // show commits asynchronously, so idling the main looper runs the transaction before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // The dismissed fragment is removed from the manager, so its tag no longer resolves.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("t"));
    }
}

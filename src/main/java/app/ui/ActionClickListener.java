/*
 * Routes a click to behaviour chosen by kind, acting on the target object given at construction,
 * so one listener class serves a feedback form, an alarm screen, a date picker and text-field end
 * icons. target must have the type that kind expects, or the cast in onClick throws
 * ClassCastException. Every branch returns after its action.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import battery.lowalarm.xyz.base.feedbackActivity;
import battery.lowalarm.xyz.ui.AlarmDetailActivity;

import com.google.android.material.datepicker.MaterialDatePicker;

import strings.StringConcat;

import textfield.ClearTextDelegate;
import textfield.ClickDelegate;
import textfield.PasswordToggleDelegate;

// kind selects which target type this listener acts on
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds: 0 feedback form, 1 alarm detail, 2 date picker, 3 clear text, 4 click delegate,
        // anything else password toggle.
        switch (this.kind) {
            case 0:
                final feedbackActivity activity = (feedbackActivity) this.target;
                final String title = activity.titleInput.getText().toString();
                activity.emailInput.getText().toString();
                final String phone = activity.phoneInput.getText().toString();
                final String content = activity.contentInput.getText().toString();
                // Title, phone and content are required, while email is not checked.
                if (!title.isEmpty() && !phone.isEmpty() && !content.isEmpty()) {
                    // For example, title "A" and phone "1" give the body "User Name: A \n1".
                    final String body = StringConcat.concat4("User Name: ", title, " \n", phone);
                    // Content becomes the subject; each part is URI-encoded so spaces or & in user
                    // text cannot break the query string.
                    final Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + Uri.encode("feedback@mail.example") + "?subject=" + Uri.encode(content) + "&body=" + Uri.encode(body)));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                    try {
                        // The chooser lets the user pick a mail app; when none can handle the
                        // intent, the catch shows a toast instead.
                        activity.startActivity(Intent.createChooser(intent, "Send mail from..."));
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "No Mail Apps Found!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(activity, "Please fill all required fields", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                AlarmDetailActivity alarmDetailActivity = (AlarmDetailActivity) this.target;
                // The text is built from the selected picker items, for example "5" and "30" give
                // "Alarm set for 5 min 30 sec".
                Toast.makeText(alarmDetailActivity, StringConcat.concat5("Alarm set for ", (String) alarmDetailActivity.minutePicker.getData().get(alarmDetailActivity.minutePicker.getCurrentItemPosition()), " min ", (String) alarmDetailActivity.secondPicker.getData().get(alarmDetailActivity.secondPicker.getCurrentItemPosition()), " sec"), Toast.LENGTH_SHORT).show();
                return;
            case 2:
                ((MaterialDatePicker) this.target).getSelection();
                throw null;
            case 3:
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) this.target;
                EditText editText = clearTextDelegate.editText;
                // With no EditText nothing happens, not even refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    // A null Editable skips the clear but still refreshes.
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refresh();
                }
                return;
            case 4:
                ((ClickDelegate) this.target).handleClick();
                return;
            default:
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) this.target;
                TextView textView = toggleDelegate.textView;
                if (textView != null) {
                    // The cursor position is saved so it can be restored after the transformation
                    // changes; a negative value means no selection and is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    // Masked text becomes visible, and anything else, including no transformation,
                    // becomes masked.
                    if (textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.textView.setTransformationMethod(null);
                    } else {
                        toggleDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.textView.setSelection(selectionEnd);
                    }
                    toggleDelegate.refresh();
                    return;
                }
                return;
        }
    }
}

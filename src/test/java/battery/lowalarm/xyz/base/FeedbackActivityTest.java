/*
 * Tests of the feedback form. The fill helper sets the title, phone and content fields and presses
 * submit, and each test checks what followed. A full form starts a chooser that wraps a SENDTO
 * mail intent: the content becomes the subject, and the name and phone form the body. An empty
 * required field starts nothing and shows a toast.
 */
package battery.lowalarm.xyz.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import battery.lowalarm.xyz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /**
     * Works through the activity's exposed view fields, so the click runs the same listener as a
     * user's tap.
     */
    private static feedbackActivity fill(String title, String phone, String content) {
        feedbackActivity activity = Robolectric.buildActivity(feedbackActivity.class).setup().get();
        activity.titleInput.setText(title);
        activity.phoneInput.setText(phone);
        activity.contentInput.setText(content);
        activity.submitButton.performClick();
        return activity;
    }

    @Test
    public void filledFormOpensMailChooser() {
        feedbackActivity activity = fill("Ann", "555", "Great app");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Each part is passed through Uri.encode, so the expected string matches the form's
        // encoding exactly. The body is "User Name: ", the title, a space, a newline and the
        // phone.
        assertEquals("mailto:" + Uri.encode("feedback@mail.example") + "?subject=" + Uri.encode("Great app")
                + "&body=" + Uri.encode("User Name: Ann \n555"), mail.getData().toString());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void emptyRequiredFieldShowsToast() {
        feedbackActivity activity = fill("Ann", "555", "");
        // Null shows that the empty content stopped the form before any chooser was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please fill all required fields", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backButtonClosesForm() {
        feedbackActivity activity = Robolectric.buildActivity(feedbackActivity.class).setup().get();
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}

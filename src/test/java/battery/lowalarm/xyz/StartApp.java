/*
 * Drives the app through up to eight screens under Robolectric, starting from the launch intent
 * the package manager returns. Before the loop it fakes the device state that screens read at
 * start: a sticky battery-changed broadcast, the battery capacity property, a secure-settings ID,
 * and a media info provider so that any sound source has a known length. Each pass builds the
 * activity from the current intent and idles the main looper. It then prints the visible texts,
 * saves a PNG of the decor view and looks for the next in-app activity the screen started. If the
 * screen started none, it taps the known buttons in order. The loop ends when no next intent is
 * found or after eight screens.
 */
package battery.lowalarm.xyz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app under Robolectric from the launcher activity, as a phone would: a sticky battery
 * broadcast, battery properties and playable sounds. Each screen reached is printed (activity name
 * and the texts it shows) and saved as target/screens/N-Name.png. Where a screen waits for the user,
 * its first button is tapped. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * These are tried in this order on a screen that started nothing; the loop stops at the first
     * button whose click starts an in-app activity, because its condition checks next == null.
     */
    private static final int[] NEXT_BUTTONS = {R.id.continueid, R.id.ivCross, R.id.trialButton};

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Level 87 of scale 100 matches the capacity property set below, so screens that read
        // either source see the same 87%; temperature is in tenths of a degree and voltage in
        // millivolts.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 87).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315).putExtra(BatteryManager.EXTRA_VOLTAGE, 3850);
        // The broadcast is sticky, so a screen that registers a battery receiver later still gets
        // this intent at once from registerReceiver.
        app.sendStickyBroadcast(battery);
        shadowOf((BatteryManager) app.getSystemService(BatteryManager.class))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 87);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        // Gives every data source a 1000 ms duration and no preparation delay, so screens that
        // play a sound can prepare and start it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        File dir = new File("target/screens");
        // The result is ignored, because a directory that already exists is fine.
        dir.mkdirs();

        // This is null if the package has no launcher activity, and then the loop never runs.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 1; next != null && screen <= 8; screen++) {
            // setup() runs create, start, post-create, resume and visible, so the decor view is
            // attached before it is read and drawn.
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(activityClass(next), next).setup();
            // Runs posted tasks and delays that fall due within three seconds, so timers that move
            // the screen on fire before it is read.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            Activity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("Screen " + screen + ": " + activity.getClass().getName() + " " + texts);
            save(root, new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            // A screen may navigate by itself; its buttons are tapped only when it did not.
            next = nextScreen(activity);
            for (int i = 0; next == null && i < NEXT_BUTTONS.length; i++) {
                View button = activity.findViewById(NEXT_BUTTONS[i]);
                if (button != null) {
                    button.performClick();
                    // Lets the work posted by the click run before the queue of started activities
                    // is read.
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                    next = nextScreen(activity);
                }
            }
        }
    }

    // The next activity of this app that the screen started; other intents (choosers, settings) are skipped.
    private static Intent nextScreen(Activity activity) {
        // Each call removes the oldest recorded start. Intents without a component are dropped,
        // and the loop continues until it reaches an explicit intent or the queue is empty.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Callers pass only the launch intent or an intent from nextScreen, and both carry a
        // component, so getComponent is not null here.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /**
     * Walks the views depth-first in layout order. A view that is not VISIBLE is skipped together
     * with its whole subtree, so texts inside hidden or gone containers are not listed. Empty
     * TextViews, including buttons, add nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        // A view that has not been laid out has zero size, and createBitmap rejects zero
        // dimensions, so the fixed fallback of 320 by 470 is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 320;
        int height = root.getHeight() > 0 ? root.getHeight() : 470;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

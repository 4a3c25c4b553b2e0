/*
 * Tests the alarm detail editor. open launches the main screen at 50% discharging so the seeded
 * alarms are stored, clicks the row at the given position, and builds the detail activity from the
 * intent that row started. saved reads the stored list back from the "data" preference. The class
 * registers itself on EventBus for each test and counts ChangeBattery posts in posted. A rising
 * count means an action stored and notified; changed set with posted at 0 means the edit stayed in
 * memory. tap clicks the button that matches the switch's current state, and one tap leaves an
 * unchecked switch checked.
 */
package battery.lowalarm.xyz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AlarmDetailBindingBase;
import battery.lowalarm.xyz.R;
import battery.lowalarm.xyz.model.ChangeBattery;
import battery.lowalarm.xyz.ui.batterymain.adapter.AlarmAdapterTest;
import battery.lowalarm.xyz.ui.batterymain.model.Alarm;
import battery.lowalarm.xyz.ui.batterymain.view.AskSaveDialog;
import battery.lowalarm.xyz.ui.batterymain.view.MainBatteryActivity;
import battery.lowalarm.xyz.ui.batterymain.view.MainBatteryActivityTest;
import battery.lowalarm.xyz.util.MySwitch;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import prefs.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class AlarmDetailActivityTest {
    /**
     * Number of ChangeBattery events received since this test registered.
     */
    private int posted;

    @Subscribe
    public void onChange(ChangeBattery event) {
        posted++;
    }

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Registered for each test and unregistered in tearDown, so posted counts only this test's
        // events and EventBus keeps no stale subscriber.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** First start seeds the alarms; the seeded row at position opens the screen. */
    private static AlarmDetailActivity open(int position) throws Exception {
        MainBatteryActivity main = MainBatteryActivityTest.launch(50, BatteryManager.BATTERY_STATUS_DISCHARGING);
        // Drops the starts made while launching the main screen, so the next start read is the one
        // from the row click.
        shadowOf(main).clearNextStartedActivities();
        AlarmAdapterTest.row(main, position).container.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        MainBatteryActivityTest.close();
        AlarmDetailActivity activity = Robolectric.buildActivity(AlarmDetailActivity.class, intent).setup().get();
        // Runs the work the screen posts during setup before tests read its views.
        idle();
        return activity;
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    static List<Alarm> saved() {
        String json = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).getString("data", "");
        // The TypeToken keeps the generic element type, so Gson builds Alarm objects rather than
        // maps; an empty "data" string makes fromJson return null.
        return new Gson().fromJson(json, new TypeToken<List<Alarm>>() {}.getType());
    }

    private static void tap(MySwitch s) {
        s.findViewById(s.getChecked() ? R.id.btnOn : R.id.btnOff).performClick();
    }

    @Test
    public void showsTheAlarm() throws Exception {
        AlarmDetailActivity a = open(0);
        AlarmDetailBindingBase b = a.getBinding();
        assertEquals("Alarm 1", b.valueFirst.getText().toString());
        assertEquals(20, b.toneBar.getProgress());
        assertEquals("20%", b.valueSecond.getText().toString());
        assertTrue(b.switchTwo.getChecked() && b.switchThree.getChecked());
        // gradualUpSwitch is a static field, so it belongs to the most recently created detail
        // screen; the later check after open(2) reads that screen's switch.
        assertFalse(b.mainSwitch.getChecked() || b.switchOne.getChecked() || AlarmDetailActivity.gradualUpSwitch.getChecked());
        assertFalse(b.switchFour.getChecked() || b.switchFive.getChecked());
        assertEquals("", b.noteInput.getText().toString());
        assertEquals(View.GONE, b.valueThird.getVisibility());
        assertEquals("01", a.minutePicker.getData().get(a.minutePicker.getCurrentItemPosition()));
        assertEquals("30", a.secondPicker.getData().get(a.secondPicker.getCurrentItemPosition()));
        assertEquals("5 min", b.repeatSpinner.getSelectedItem());
        AudioManager audio = a.getSystemService(AudioManager.class);
        // The volume bar follows the device's music stream, not the volume stored in the alarm.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), b.volumeBar.getMax());
        assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), b.volumeBar.getProgress());
        // Loading the alarm into the controls does not count as a change.
        assertFalse(a.changed);

        AlarmDetailActivity third = open(2);
        AlarmDetailBindingBase other = third.getBinding();
        assertEquals("Alarm 3", other.valueFirst.getText().toString());
        assertTrue(other.switchOne.getChecked() && AlarmDetailActivity.gradualUpSwitch.getChecked());
        assertFalse(other.switchTwo.getChecked());
        assertEquals("01", third.minutePicker.getData().get(third.minutePicker.getCurrentItemPosition()));
        assertEquals("00", third.secondPicker.getData().get(third.secondPicker.getCurrentItemPosition()));
    }

    @Test
    public void controlsEditTheAlarmAndMarkItChanged() throws Exception {
        AlarmDetailActivity a = open(0);
        AlarmDetailBindingBase b = a.getBinding();
        // Each control edits the in-memory alarm and sets changed, but nothing is stored, which is
        // why posted is still 0 at the end of this test.
        b.iconUp.performClick();
        assertEquals(21, a.alarm.pin);
        assertEquals("21%", b.valueSecond.getText().toString());
        assertTrue(a.changed);
        // iconLeft steps the level down, taking 21 back to 20.
        b.iconLeft.performClick();
        assertEquals(20, a.alarm.pin);
        // Moving the bar sets the music stream at once and copies the value into the alarm's
        // volume as a float.
        b.volumeBar.setProgress(3);
        assertEquals(3, a.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(3f, a.alarm.volume, 0f);
        // The listeners are called directly with a picked item. The minute and second texts they
        // record become the minutes-and-seconds duration on save.
        new DefaultSoundListener(a).onItemSelected(a.minutePicker, "05", 4);
        new YourSoundListener(a).onItemSelected(a.secondPicker, "45", 45);
        assertEquals("05", a.minuteText);
        assertEquals("45", a.secondText);
        // Position 3 of the repeat spinner is "10 min"; the save test shows that position 0 is "1
        // min".
        b.repeatSpinner.getOnItemSelectedListener().onItemSelected(b.repeatSpinner, null, 3, 3);
        assertEquals("10 min", a.alarm.snoozeTime);
        tap(b.mainSwitch);
        tap(b.switchTwo);
        tap(b.switchOne);
        tap(AlarmDetailActivity.gradualUpSwitch);
        assertFalse(a.alarm.flashEnable);
        assertTrue(a.alarm.isEnable && a.alarm.isCharging && a.alarm.isGradualUp);
        // None of the four taps posts ChangeBattery; they change only the alarm in memory.
        assertEquals(0, posted);
    }

    @Test
    public void levelStaysWithinTheBar() throws Exception {
        // One up step from the second seeded alarm shows 100, and a down step from 0 stays at 0,
        // so pin keeps to the bar's range of 0 to 100.
        AlarmDetailActivity a = open(1);
        AlarmDetailBindingBase b = a.getBinding();
        b.iconUp.performClick();
        assertEquals(100, b.toneBar.getProgress());
        assertEquals("100%", b.valueSecond.getText().toString());
        b.toneBar.setProgress(0);
        b.iconLeft.performClick();
        assertEquals(0, a.alarm.pin);
        assertEquals("0%", b.valueSecond.getText().toString());
    }

    @Test
    public void soundListSelectsPlaysAndStops() throws Exception {
        AlarmDetailActivity a = open(0);
        RecyclerView list = a.getBinding().daysList;
        // The built-in list has five rows in this order, and only the alarm's current sound, index
        // 0, is marked.
        assertEquals(5, list.getAdapter().getItemCount());
        String[] names = {"Bell", "Gong", "Knell", "Peal", "Chime"};
        for (int i = 0; i < 5; i++) {
            SoundViewHolder h = (SoundViewHolder) list.findViewHolderForAdapterPosition(i);
            assertEquals(names[i], ((TextView) h.binding.nameText).getText().toString());
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, h.binding.checkIcon.getVisibility());
        }
        // Clicking a row stores its index in the alarm, moves the mark, sets changed and starts a
        // preview. Clicking the same row again stops the preview.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        // Lets posted playback work run before isPlaying is read.
        idle();
        assertEquals(4, a.alarm.sound);
        assertTrue(a.changed && a.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, ((SoundViewHolder) list.findViewHolderForAdapterPosition(4)).binding.checkIcon.getVisibility());
        assertEquals(View.GONE, ((SoundViewHolder) list.findViewHolderForAdapterPosition(0)).binding.checkIcon.getVisibility());
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertFalse(a.mediaPlayer.isPlaying());
    }

    @Test
    public void soundTypeSwitchesSaveAtOnce() throws Exception {
        AlarmDetailActivity a = open(0);
        AlarmDetailBindingBase b = a.getBinding();
        // Unlike the other controls, each sound-type tap stores the list at once, and only one
        // type switch stays checked: switchFive gives type 1, switchFour type 2 and switchThree
        // type 0.
        tap(b.switchFive);
        assertEquals(1, saved().get(0).soundType);
        assertTrue(b.switchFive.getChecked() && !b.switchThree.getChecked() && !b.switchFour.getChecked());
        tap(b.switchFour);
        assertEquals(2, saved().get(0).soundType);
        b.noteInput.setText("");
        // An empty note shows a toast and leaves the stored path empty. A non-empty note is stored
        // with a generated path ending in MyApp/output.mp3.
        b.iconRight.performClick();
        assertEquals("Please provide text", ShadowToast.getTextOfLatestToast());
        assertEquals("", saved().get(0).soundTextPath);
        b.noteInput.setText("Battery low");
        b.iconRight.performClick();
        Alarm stored = saved().get(0);
        assertEquals("Battery low", stored.soundText);
        assertTrue(stored.soundTextPath.endsWith("MyApp/output.mp3"));
        tap(b.switchThree);
        assertEquals(0, saved().get(0).soundType);
        // Each immediate save posts ChangeBattery, so posted rises. changed stays false because
        // nothing is left waiting to be saved.
        assertTrue(posted >= 6);
        assertFalse(a.changed);
    }

    @Test
    public void pickedAudioIsCopiedAndShown() throws Exception {
        AlarmDetailActivity a = open(0);
        // A small real file stands in for the chosen track; PickProvider answers the content URI
        // query with this file's path in the DATA column.
        File picked = new File(a.getCacheDir(), "song.mp3");
        Files.write(picked.toPath(), new byte[] {1, 2, 3});
        PickProvider.path = picked.getAbsolutePath();
        // Registers the provider under the authority test.audio, which matches the URIs passed to
        // onActivityResult below.
        Robolectric.buildContentProvider(PickProvider.class).create("test.audio");
        // With the audio permission already granted, the container click opens the picker directly
        // instead of asking for the permission.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        a.getBinding().switchContainer.performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        // The first result points at a missing file, so the copy fails: a toast appears and
        // yourSound stays unset.
        PickProvider.path = new File(a.getCacheDir(), "gone.mp3").getAbsolutePath();
        a.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.audio/1")));
        assertEquals("Could not save the chosen audio", ShadowToast.getTextOfLatestToast());
        assertNull(saved().get(0).yourSound);
        PickProvider.path = picked.getAbsolutePath();
        a.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.audio/1")));
        // The pick is copied to YourSound/output.mp3 in the app's external files directory; its 3
        // bytes show the copy is complete. The shown and stored value is the original path.
        File copy = new File(a.getExternalFilesDir(null), "YourSound/output.mp3");
        assertEquals(3, Files.readAllBytes(copy.toPath()).length);
        assertEquals(View.VISIBLE, a.getBinding().valueThird.getVisibility());
        assertEquals(picked.getAbsolutePath(), a.getBinding().valueThird.getText().toString());
        assertEquals(picked.getAbsolutePath(), saved().get(0).yourSound);
        // Only the successful pick stored the list and posted; the failed pick posted nothing.
        assertEquals(1, posted);
    }

    @Test
    public void saveWritesTheListAndGoesBack() throws Exception {
        AlarmDetailActivity a = open(0);
        // Selects position 0, "1 min". Clicking labelSecond then stores the whole list of three
        // alarms, posts once and finishes the screen.
        a.getBinding().repeatSpinner.getOnItemSelectedListener().onItemSelected(null, null, 0, 0);
        a.getBinding().labelSecond.performClick();
        assertEquals("1 min", saved().get(0).snoozeTime);
        assertEquals(3, saved().size());
        assertEquals(1, posted);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backWithChangesAsksAndSaveKeepsMmSs() throws Exception {
        AlarmDetailActivity a = open(0);
        // Picking 05 and 07 makes the stored duration "05:07", two digits each in
        // minutes-and-seconds form.
        new DefaultSoundListener(a).onItemSelected(a.minutePicker, "05", 4);
        new YourSoundListener(a).onItemSelected(a.secondPicker, "07", 7);
        // iconDown acts as back. With unsaved changes it shows AskSaveDialog instead of finishing.
        a.getBinding().iconDown.performClick();
        idle();
        assertFalse(a.isFinishing());
        dialog(a).getView().findViewById(R.id.ask_save_yes).performClick();
        idle();
        assertEquals("05:07", saved().get(0).alarmDuration);
        assertEquals(1, posted);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backWithChangesCancelLeavesWithoutSaving() throws Exception {
        AlarmDetailActivity a = open(0);
        a.getBinding().iconUp.performClick();
        a.onBackPressed();
        idle();
        // "No" leaves without storing: pin is still the seeded 20 and nothing was posted.
        dialog(a).getView().findViewById(R.id.ask_save_no).performClick();
        idle();
        assertEquals(20, saved().get(0).pin);
        assertEquals(0, posted);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backWithYourAudioAndNoFileStays() throws Exception {
        AlarmDetailActivity a = open(0);
        // Choosing your own audio with no file picked blocks leaving with a toast, and no save
        // dialog is added.
        tap(a.getBinding().switchFive);
        a.onBackPressed();
        idle();
        assertEquals("If you select your audio, you need to provide audio from your phone", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertTrue(a.getSupportFragmentManager().getFragments().isEmpty());

        AlarmDetailActivity unchanged = open(1);
        // With no edits, back finishes the screen at once without a dialog.
        unchanged.onBackPressed();
        assertTrue(unchanged.isFinishing());
    }

    private static AskSaveDialog dialog(AlarmDetailActivity a) {
        // The dialog is read as the first fragment; the test above shows the screen holds no
        // fragments before back is pressed.
        return (AskSaveDialog) a.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * A content provider for audio picks. Every query returns one row with the static path in
     * MediaStore's DATA column, and insert, delete and update change nothing.
     */
    public static class PickProvider extends ContentProvider {
        /**
         * Static, so the test can change the answer between two results without touching the
         * registered provider instance.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Audio.Media.DATA});
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}

/*
 * Edits one stored alarm. The whole alarm list is read as JSON from preference key "data", and the
 * entry at the intent's position is bound to the pickers, switches and bars. A family of small
 * listener classes writes user edits back into that shared alarm object. Some edits only set
 * changed, which makes back navigation offer a save dialog; others write the full list back to
 * "data" at once and post ChangeBattery on the EventBus. getDataFromIntent must set position
 * before doAfterOnCreate loads the alarm, and setListener reads alarm, so it relies on that load
 * having happened first.
 */
package battery.lowalarm.xyz.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.loader.content.CursorLoader;

import app.ui.ActionClickListener;
import app.ui.BaseBindingFragment;
import app.ui.binding.AlarmDetailBindingBase;

import battery.lowalarm.xyz.R;
import battery.lowalarm.xyz.base.BaseActivityNew;
import battery.lowalarm.xyz.model.ChangeBattery;
import battery.lowalarm.xyz.ui.batterymain.model.Alarm;
import battery.lowalarm.xyz.ui.batterymain.view.AskSaveDialog;
import battery.lowalarm.xyz.util.MySwitch;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import helper.AudioUtils;
import listener.CustomSoundListener;
import org.greenrobot.eventbus.EventBus;
import prefs.PreferenceHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class AlarmDetailActivity extends BaseActivityNew<AlarmDetailBindingBase> {
    /**
     * Static so SeekBarListener can reach it as AlarmDetailActivity.audioManager; it is assigned
     * in doAfterOnCreate.
     */
    public static AudioManager audioManager;
    public static MySwitch gradualUpSwitch ;
    public VolumeChangeReceiver volumeReceiver;
    public WheelPicker minutePicker;
    public WheelPicker secondPicker;
    public Button actionButton;
    public Alarm alarm;
    public MediaPlayer mediaPlayer;
    /**
     * Holds every stored alarm; alarm is one element of this list, so editing alarm and then
     * serializing alarms is how any change gets saved.
     */
    public ArrayList alarms;
    public SoundListAdapter soundAdapter;
    /**
     * Holds the zero-padded minute half of alarmDuration; DefaultSoundListener replaces it when
     * the minute picker moves.
     */
    public String minuteText = "00";
    public String secondText = "00";
    /**
     * Index into alarms taken from the intent extra; it is also shown 1-based in the title.
     */
    public int position=0;
    public ArrayList soundNames = new ArrayList();
    /**
     * Set by the listeners whose edits are not saved at once; onBackPressed reads it to decide
     * whether to show the save dialog.
     */
    public boolean changed=false;
    /**
     * Must list the same entries in the same order as snoozeLabels, because its indexOf result is
     * used as the spinner position.
     */
    public final LinkedList snoozeOptions = new LinkedList<>(Arrays.asList("1 min", "3 min", "5 min", "10 min"));
    public final String[] snoozeLabels = {"1 min", "3 min", "5 min", "10 min"};

    // Let the save dialog's listener leave the screen past the unsaved-changes check.
    public static void goBack(AlarmDetailActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * Leaves the screen the same way as goBack, skipping this class's onBackPressed checks.
     */
    public static void navigateBack(AlarmDetailActivity activity) {
        activity.callSuperOnBackPressed();
    }

    @Override
    public final void doAfterOnCreate() {
        // Position 0 shows as "Alarm 1".
        getBinding().valueFirst.setText("Alarm "+(position+1));
        // The stored list must hold an entry at position; this method has no path for a missing or
        // empty list.
        String alarmsJson = PreferenceHelper.getInstance(this).getString("data", "");

        Gson parser = new Gson();



        // The TypeToken keeps the generic element type, so Gson builds Alarm objects rather than
        // plain maps.
        Type type = new TypeToken<List<Alarm>>() {}.getType();
         alarms = parser.fromJson(alarmsJson, type);

         alarm = (Alarm) alarms.get(position);


        {
            minutePicker = findViewById(R.id.minute_picker_yourSound);
            secondPicker = findViewById(R.id.second_picker_yourSound);
            actionButton = findViewById(R.id.action_button);
            gradualUpSwitch = findViewById(R.id.gradualUpSwitch);
            // The checked state is set before the listener is attached, so loading it cannot reach
            // FlashToggleListener and mark the screen changed.
            gradualUpSwitch.setChecked(alarm.isGradualUp);
            gradualUpSwitch.setCheckedChangeListener(new FlashToggleListener(this, 1));
            // Minutes run from "01" to "59" and seconds from "00" to "59", zero-padded so they
            // match the text halves of alarmDuration.
            List minuteList = new ArrayList<>();
            for (int i = 1; i <60; i++) {
                minuteList.add(String.format("%02d", i));
            }
            minutePicker.setData(minuteList);


            List secondList = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                secondList.add(String.format("%02d", i));
            }
            secondPicker.setData(secondList);
            // alarmDuration is expected as "MM:SS", for example "05:30" gives minuteText "05" and
            // secondText "30"; a value without a colon throws at parts[1].
            String[] parts = alarm.alarmDuration.split(":");
             minuteText = parts[0];
             secondText = parts[1];

             Log.d("alarmDuration", alarm.pin + " test " + minuteList.indexOf(secondText));
            minuteText = parts[0];
            secondText = parts[1];
            // The selection is found by string lookup: "05" sits at index 4 of the minute list,
            // and "30" at index 30 of the second list.
            minutePicker.setSelectedItemPosition(minuteList.indexOf(minuteText));
            minutePicker.setSelectedItemPosition(minuteList.indexOf(minuteText));

            secondPicker.setSelectedItemPosition(secondList.indexOf(secondText));
            secondPicker.setSelectedItemPosition(secondList.indexOf(secondText));
            actionButton.setOnClickListener(new ActionClickListener(this,1));
            // These two also serve the pickers: their onItemSelected stores the picked string into
            // secondText or minuteText and sets changed.
            secondPicker.setOnItemSelectedListener(new YourSoundListener(this));
            minutePicker.setOnItemSelectedListener(new DefaultSoundListener(this));


        }
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Register the receiver
        volumeReceiver = new VolumeChangeReceiver(this);
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        IntentFilter filter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(volumeReceiver, filter);
        {

            // Get max volume and set it to SeekBar
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // The bar's range equals the stream's volume steps, so a progress value is a volume
            // index, for example 0 to 15 when the maximum is 15.
            getBinding().volumeBar.setMax(maxVolume);
            // The alarm's saved volume is replaced by the device's current music volume each time
            // the screen opens; the setStreamVolume call below writes that same value back.
            alarm.volume=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);


            getBinding().volumeBar.setProgress((int)alarm.volume);
            Log.d("Volddfdf seekbb",alarm.volume+": "+getBinding().volumeBar.getProgress());
            Log.d("AlarmDetailActivity", "doAfterOnCreate: " + audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) alarm.volume, 0);

            // Attached after setProgress, so the initial value does not pass through
            // SeekBarListener or set changed.
            getBinding().volumeBar.setOnSeekBarChangeListener(new SeekBarListener(this,1));


        }
        // The label mirrors the bar as a percent, for example pin 20 shows "20%".
        getBinding().toneBar.setProgress(alarm.pin);
        getBinding().valueSecond.setText(alarm.pin+"%");
        getBinding().mainSwitch.setChecked(alarm.isEnable);
        getBinding().switchTwo.setChecked(alarm.flashEnable);
        getBinding().noteInput.setText(alarm.soundText);
        getBinding().valueThird.setText(alarm.yourSound);
        getBinding().switchOne.setChecked(alarm.isCharging);
        updateYourSoundVisibility();

        updateSoundTypeChecks();
        // The sound names come as a JSON array of strings and feed the list adapter below.
        String jsonData = AudioUtils.getSoundListJson(this);
        Gson soundParser = new Gson();

        Type soundListType = new TypeToken<ArrayList<String>>() {}.getType();
        soundNames = soundParser.fromJson(jsonData, soundListType);
        for (Object name :soundNames ){
            Log.d("ArrayLogg", (String) name);
        }

        // Both indices start at -1; selectedSound is then replaced by the alarm's sound, so only
        // previousSound keeps -1.
        SoundListAdapter adapter = new SoundListAdapter();
        adapter.selectedSound = -1;
        adapter.previousSound = -1;
        adapter.alarmActivity = this;
        adapter.sounds = soundNames;
        adapter.selectedSound = alarm.sound;
        soundAdapter = adapter;
        getBinding().daysList.setAdapter(soundAdapter);
    }

    @Override
    public final void getDataFromIntent() {
        // Falls back to the first alarm when the extra is absent.
        position = getIntent().getIntExtra("position",0);
    }

    @Override
    public final void setListener() {

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this,
                R.layout.xyzspinner_item,
                snoozeLabels
        );

        adapter.setDropDownViewResource(R.layout.driver_dropdown_item);

        getBinding().repeatSpinner.setAdapter(adapter);
        // Reads Spinner's private popup field to set the dropdown width. This works only when the
        // spinner uses a dropdown popup; any failure is only printed, and the popup keeps its
        // default width.
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");

            popup.setAccessible(true);

            ListPopupWindow popupWindow =
                    (ListPopupWindow) popup.get(getBinding().repeatSpinner);

            popupWindow.setWidth(
                    getResources()
                            .getDimensionPixelSize(R.dimen.repeat_spinner_width)
            );
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
 getBinding().repeatSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this,0));

        // DetailClickListener actions: 4 goes back; 5 falls to the default branch and lowers
        // toneBar by one; 0 raises it by one; 1 saves and goes back; 2 records the text-sound
        // path; 3 picks an audio file.
        getBinding().iconDown.setOnClickListener(new DetailClickListener(this,4));
        getBinding().iconLeft.setOnClickListener(new DetailClickListener(this,5));
        getBinding().iconUp.setOnClickListener(new DetailClickListener(this,0));
        getBinding().toneBar.setOnSeekBarChangeListener(new SeekBarListener(this,0));
        getBinding().labelSecond.setOnClickListener(new DetailClickListener(this,1));
        getBinding().mainSwitch.setCheckedChangeListener(new ToggleListener(this,0));
        getBinding().switchTwo.setCheckedChangeListener(new FlashToggleListener(this,0));
        // The three sound-type switches act as one radio group, because their listeners call
        // updateSoundTypeChecks, which leaves exactly one of them checked.
        getBinding().switchFour.setCheckedChangeListener(new YourSoundListener(this));
        getBinding().switchThree.setCheckedChangeListener(new DefaultSoundListener(this));
        getBinding().switchFive.setCheckedChangeListener(new CustomSoundListener(this));
        getBinding().switchOne.setCheckedChangeListener(new ToggleListener(this,1));
        getBinding().labelThird.setOnClickListener(new NoOpClickListener(0));
        getBinding().labelFirst.setOnClickListener(new NoOpClickListener(1));
        getBinding().iconRight.setOnClickListener(new DetailClickListener(this,2));
        getBinding().noteInput.addTextChangedListener(new SoundTextWatcher(this));
        getBinding().switchContainer.setOnClickListener(new DetailClickListener(this,3));
        // Maps the stored snooze text to a spinner position, for example "5 min" gives index 2.
        getBinding().repeatSpinner.setSelection(snoozeOptions.indexOf(alarm.snoozeTime));
    }

    @Override
    public final BaseBindingFragment initFragment() {
        // This screen hosts no fragment.
        return null;
    }

    @Override
    public final int getFrame() {
        return 0;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_alarm_detail;
    }



    /**
     * soundType 0 checks switchThree, 1 checks switchFive, and any other value checks switchFour;
     * the other two are always unchecked.
     */
    public final void updateSoundTypeChecks() {
        if(alarm.soundType==0){
            getBinding().switchThree.setChecked(true);
            getBinding().switchFive.setChecked(false);
            getBinding().switchFour.setChecked(false);
        }
        else if(alarm.soundType==1){
            getBinding().switchThree.setChecked(false);
            getBinding().switchFive.setChecked(true);
            getBinding().switchFour.setChecked(false);
        }
        else {
            getBinding().switchThree.setChecked(false);
            getBinding().switchFive.setChecked(false);
            getBinding().switchFour.setChecked(true);
        }

    }
    /**
     * The file-path label is shown only once a sound file has been chosen.
     */
    public final void updateYourSoundVisibility(){
        if(alarm.yourSound==null) getBinding().valueThird.setVisibility(View.GONE);
        else getBinding().valueThird.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the picker started by DetailClickListener action 3.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            try {
                // Get URI of selected audio file
                Uri audioUri = data.getData();
                String filePath = null;

                // Get real path of audio file
                Cursor cursor = new    CursorLoader(
                        getApplicationContext(),
                        audioUri,
                        new String[]{MediaStore.Audio.Media.DATA}, null, null, null
                ).loadInBackground();
                try {
                    // The DATA column gives a file system path; a missing column throws and lands
                    // in the outer catch.
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
                    cursor.moveToFirst();
                    filePath = cursor.getString(columnIndex);
                } finally {
                    cursor.close();
                }

                // Save audio file to app specific folder
                File sourceFile = new File(filePath);
                File destinationDir = new File(getExternalFilesDir(null), "YourSound");
                if (!destinationDir.exists()) {
                    destinationDir.mkdirs();
                }
                File destinationFile = new File(destinationDir, "output.mp3");
                InputStream in = new FileInputStream(sourceFile);
                try {
                    // Copy audio file to app specific folder
                    OutputStream out = new FileOutputStream(destinationFile);
                    try {
                        byte[] buffer = new byte[1024];
                        int n;
                        // read returns -1 at the end of the stream, which ends the loop.
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        out.close();
                    }
                } finally {
                    in.close();
                }

                // Store file path on the alarm, save the alarms and notify bus
                alarm.yourSound=filePath;

                getBinding().valueThird.setText(filePath);
                updateYourSoundVisibility();
                // Saved at once, so this edit does not depend on changed or the save dialog.
                PreferenceHelper.getInstance(this).putString("data", new Gson().toJson(alarms));
                EventBus.getDefault().post(new ChangeBattery());

            } catch (Exception e) {
                // Any failure along the way (no data, missing column, I/O error) ends up here
                // before the save step, so nothing is stored.
                Log.e("AlarmDetailActivity", "Could not save the chosen audio", e);
                Toast.makeText(this, "Could not save the chosen audio", Toast.LENGTH_SHORT).show();
            }
        }
    }



    @Override
    public final void onBackPressed() {
        // Leaving is refused while switchFive is checked and no audio file has been chosen.
        if(getBinding().switchFive.getChecked()&&alarm.yourSound==null){
            Toast.makeText(this,"If you select your audio, you need to provide audio from your phone",Toast.LENGTH_SHORT).show();


        }
        else if(changed){
            // The dialog's listener gets this activity so it can leave through goBack.
            AskSaveDialog askSaveDialog = new AskSaveDialog();
            askSaveDialog.setClickButton(new AlarmSaveListener(this));
            askSaveDialog.show(getSupportFragmentManager(),null);
        }
        else super.onBackPressed();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(volumeReceiver);
        // Nothing in this class assigns mediaPlayer, so it may be null here; the empty catch
        // absorbs that case as well as any failure during release.
        try {
            mediaPlayer.release();
        }
        catch (Exception e){

        }
    }

    /**
     * Runs the base onBackPressed without the checks in the override above; only goBack and
     * navigateBack reach it.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

}

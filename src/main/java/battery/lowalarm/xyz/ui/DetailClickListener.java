/*
 * Handles clicks on AlarmDetailActivity's controls, with one action per instance chosen by the
 * code passed to the constructor. Action 0 and any unlisted code nudge toneBar up or down by one
 * and refresh its percent label. Action 1 saves the whole alarm list and goes back; 2 records a
 * fixed path for the typed sound text and saves; 3 opens an audio picker or asks for audio
 * permission; 4 goes back. Saving means serializing activity.alarms into preference key "data" and
 * posting ChangeBattery.
 */
package battery.lowalarm.xyz.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import battery.lowalarm.xyz.model.ChangeBattery;
import com.google.gson.Gson;

import helper.AudioUtils;
import org.greenrobot.eventbus.EventBus;
import prefs.PreferenceHelper;

import java.io.File;

public final class DetailClickListener implements View.OnClickListener {
    public final int action;
    public final AlarmDetailActivity activity;

    public DetailClickListener(AlarmDetailActivity activity,int action) {
        this.action=action;
        this.activity=activity;
    }


    @Override
    public final void onClick(View v) {
        switch (action){
            case 1:{
                String alarmsJson = new Gson().toJson(activity.alarms);
                PreferenceHelper.getInstance(activity).putString("data", alarmsJson);
                EventBus.getDefault().post(new ChangeBattery());
                activity.onBackPressed();

                break;
            }
            case 4:{
                activity.onBackPressed();
                break;
            }
            case  2:{
                // Only a non-empty note produces a path. It points at MyApp/output.mp3 under the
                // app's external files directory, and the file itself is not written here.
                if(!activity.getBinding().noteInput.getText().toString().isEmpty())
                {



                    File destinationDir = new File(activity.getExternalFilesDir(null), "MyApp");
                    if (!destinationDir.exists()) {
                        destinationDir.mkdirs();
                    }
                    File file = new File(destinationDir, "output.mp3");

                    String filePath = file.getAbsolutePath();

                    activity.alarm.soundTextPath = filePath;

                    String alarmsJson = new Gson().toJson(activity.alarms);
                    PreferenceHelper.getInstance(activity).putString("data", alarmsJson);
                    EventBus.getDefault().post(new ChangeBattery());
                }
                else{
                    Toast.makeText(activity,"Please provide text", Toast.LENGTH_SHORT).show();


                }
                break;
            }
            case 0:{
                // setProgress clamps to the bar's range, and the label is read back from the bar.
                // The change also reaches SeekBarListener mode 0, which stores pin and sets
                // changed.
                activity.getBinding().toneBar.setProgress(activity.getBinding().toneBar.getProgress()+1);
                activity.getBinding().valueSecond.setText(activity.getBinding().toneBar.getProgress()+"%");

                break;
            }
            case 3:{


                if (AudioUtils.hasAudioPermission(activity)) {

                    try {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("audio/*");
                        // Request code 1 is the one AlarmDetailActivity.onActivityResult checks.
                        activity.startActivityForResult(intent, 1);

                    }
                    catch (Exception e){
                        Toast.makeText(activity,"Something went wrong!",Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // The permission array depends on the API level: TIRAMISU and later use
                    // AUDIO_PERMISSIONS_TIRAMISU.
                    ActivityCompat.requestPermissions(activity, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ? AudioUtils.AUDIO_PERMISSIONS_TIRAMISU : AudioUtils.AUDIO_PERMISSIONS, 101);

                }

                break;

            }
            default:{

                activity.getBinding().toneBar.setProgress(activity.getBinding().toneBar.getProgress()-1);
                activity.getBinding().valueSecond.setText(activity.getBinding().toneBar.getProgress()+"%");
            }

        }
    }
}

/*
 * Shows the activity_getstart screen. Pressing back starts _FirstActivity, and a click on ivCross
 * goes to a NavigationClickListener built with this activity and the value 2.
 */
package battery.lowalarm.xyz;

import navigation.NavigationClickListener;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class _Getstart_Activity extends AppCompatActivity {
    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish this activity and it stays
        // beneath the new one.
        startActivity(new Intent(this, _FirstActivity.class));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_getstart);
        findViewById(R.id.ivCross).setOnClickListener(new NavigationClickListener(this, 2));
    }
}

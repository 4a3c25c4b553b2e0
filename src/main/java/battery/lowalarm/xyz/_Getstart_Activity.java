package battery.lowalarm.xyz;

import navigation.NavigationClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import g.k_2;

public class _Getstart_Activity extends k_2 {
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, _FirstActivity.class));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_getstart);
        ((ImageView) findViewById(R.id.ivCross)).setOnClickListener(new NavigationClickListener(this, 2));
    }
}

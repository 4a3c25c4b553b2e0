/*
 * Gives the binding for the battery main layout typed access to its views. The constructor stores
 * each view exactly as it is handed in, null included, because no lookup happens here. Only the
 * root is passed on to BindingBase. Subclasses and callers then reach the container, banner, list,
 * texts and wave view through these final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingBase;
import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Base for activity_main_battery: the fragment container, the network banner, the alarm list,
 * the five battery texts and the wave view that shows the level.
 */
public abstract class WaveLoadingBindingBase extends BindingBase {
   public final FrameLayout containerLayout;
   public final RelativeLayout networkBanner;
   public final RecyclerView alarmRecycler;
   public final TextView chargingStatusText;
   public final TextView temperatureText;
   public final TextView voltageText;
   public final TextView capacityText;
   public final TextView healthText;
   public final WaveLoadingView batteryLevel;

   public WaveLoadingBindingBase(View root, FrameLayout containerLayout, RelativeLayout networkBanner,
                                 RecyclerView alarmRecycler, TextView chargingStatusText,
                                 TextView temperatureText, TextView voltageText, TextView capacityText,
                                 TextView healthText, WaveLoadingView batteryLevel) {
      // The null and 0 fill BindingBase's component and localFieldCount; of the three arguments,
      // BindingBase keeps only the root.
      super(null, root, 0);
      this.containerLayout = containerLayout;
      this.networkBanner = networkBanner;
      this.alarmRecycler = alarmRecycler;
      this.chargingStatusText = chargingStatusText;
      this.temperatureText = temperatureText;
      this.voltageText = voltageText;
      this.capacityText = capacityText;
      this.healthText = healthText;
      this.batteryLevel = batteryLevel;
   }
}

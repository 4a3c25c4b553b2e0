/*
 * Hand-written view binding for one alarm row. inflate builds the row, and the constructor looks
 * up each child by id once, so an adapter can fill the title, pin, duration, tone, switch and
 * icons without repeated findViewById calls. A lookup returns null when item_alarm has no view
 * with that id, so each field holds whatever the layout actually contains.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import battery.lowalarm.xyz.R;
import battery.lowalarm.xyz.util.MySwitch;

/**
 * View binding of item_alarm, one row of the alarm list on the main screen.
 */
public final class AlarmItemBinding {
   private final LinearLayout rootView;
   public final LinearLayout container;
   public final TextView titleText;
   public final TextView pinText;
   public final TextView durationText;
   public final TextView toneText;
   public final MySwitch alarmSwitch;
   public final ImageView flashIcon;
   public final ImageView extraIcon;

   private AlarmItemBinding(LinearLayout rootView) {
      this.rootView = rootView;
      this.container = rootView.findViewById(R.id.container);
      this.titleText = rootView.findViewById(R.id.titleText);
      this.pinText = rootView.findViewById(R.id.pinText);
      this.durationText = rootView.findViewById(R.id.durationText);
      this.toneText = rootView.findViewById(R.id.toneText);
      this.alarmSwitch = rootView.findViewById(R.id.alarmSwitch);
      this.flashIcon = rootView.findViewById(R.id.flashIcon);
      this.extraIcon = rootView.findViewById(R.id.extraIcon);
   }

   public View getRoot() {
      return rootView;
   }

   // Inflated against the parent for its layout params, but not attached: the RecyclerView adds
   // the row itself.
   public static AlarmItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // The root of item_alarm must be a LinearLayout, or this cast throws ClassCastException
      // before any child is looked up.
      return new AlarmItemBinding((LinearLayout) inflater.inflate(R.layout.item_alarm, parent, false));
   }
}

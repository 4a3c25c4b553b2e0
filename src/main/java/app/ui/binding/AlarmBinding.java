/*
 * Binding for the alarm layout: it looks up four views by slot, passes the slot 2 TextView up as
 * titleText, then tags the root and marks itself dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.BindingBase;
import battery.lowalarm.xyz.R;

public final class AlarmBinding extends TextBindingBase {
   /**
    * Maps view ids to slots in the mapBindings array; slot 0 holds the root, so the array has 4
    * entries.
    */
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      ids.put(R.id.alarm_time_text, 1);
      ids.put(R.id.titleText, 2);
      ids.put(R.id.main_content, 3);
   }

   public AlarmBinding(View root) {
      Object[] bindings = BindingBase.mapBindings(root, 4, viewIdMap);
      RelativeLayout relativeLayout = (RelativeLayout)bindings[3];
      TextView textView = (TextView)bindings[1];
      super(root, (TextView)bindings[2]);
      // -1 sets all 64 bits, and the synchronized block then narrows the mask to bit 0 before
      // invalidateAll runs.
      this.dirtyFlags = -1L;
      RelativeLayout rootLayout = (RelativeLayout)bindings[0];
      rootLayout.setTag("layout/activity_alarm_0");
      this.setRootView(root);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.invalidateAll();
   }

   @Override
   public final void clearPendingFlags() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingFlags() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }
}

/*
 * Binding for the main screen that keeps only the fragment container, which the caller passes in.
 * The other eight ids are listed in viewsWithIds but get no field. The constructor leaves
 * dirtyFlags at zero, and clearPendingFlags and hasPendingFlags reset and test it under the
 * object's lock.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.BindingBase;
import battery.lowalarm.xyz.R;

/**
 * Binding of new_home: the wave view, five battery texts, the alarm list, the fragment container
 * and the network banner sit in slots 1 to 9; only the container is kept.
 */
public final class NewHomeBinding extends BindingBase {
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;
   public final FrameLayout containerLayout;

   static {
      // Built once when the class loads. The field is assigned before the puts, which no reader
      // can observe, since the class is not usable until its static initializer finishes.
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.wave_view, 1);
      ids.put(R.id.tv_voltage, 2);
      ids.put(R.id.tv_charging_status, 3);
      ids.put(R.id.tv_capacity, 4);
      ids.put(R.id.tv_health, 5);
      ids.put(R.id.tv_temperature, 6);
      ids.put(R.id.alarm_recycler, 7);
      ids.put(R.id.container_layout, 8);
      ids.put(R.id.network_banner, 9);
   }

   public NewHomeBinding(View root, FrameLayout containerLayout) {
      super(null, root, 0);
      this.containerLayout = containerLayout;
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

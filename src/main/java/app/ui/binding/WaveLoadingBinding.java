/*
 * Binding for the layout that holds the wave view. The constructor maps 17 ids plus the root into
 * 18 slots, passes nine views to WaveLoadingBindingBase, and keeps the root FrameLayout itself in
 * frameContainer. Unlike the other bindings here, it sets the root's tag to null instead of a
 * layout name.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingBase;
import battery.lowalarm.xyz.R;
import me.itangqi.waveloadingview.WaveLoadingView;

public final class WaveLoadingBinding extends WaveLoadingBindingBase {
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;
   /**
    * Holds the slot 0 root FrameLayout rather than a child view; it is assigned in the constructor
    * after super.
    */
   public final FrameLayout frameContainer;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      ids.put(R.id.header_layout, 1);
      ids.put(R.id.id_sharebtn, 2);
      ids.put(R.id.wave_view, 3);
      ids.put(R.id.tv_voltage, 4);
      ids.put(R.id.tv_charging_status, 5);
      ids.put(R.id.tv_capacity, 6);
      ids.put(R.id.tv_health, 7);
      ids.put(R.id.tv_temperature, 8);
      ids.put(R.id.sb_tone, 9);
      ids.put(R.id.titleText, 10);
      ids.put(R.id.icon_time, 11);
      ids.put(R.id.icon_date, 12);
      ids.put(R.id.alarm_recycler, 13);
      ids.put(R.id.container_layout, 14);
      ids.put(R.id.feedback, 15);
      ids.put(R.id.main_content, 16);
      ids.put(R.id.network_banner, 17);
   }

   public WaveLoadingBinding(View root) {
      Object[] bindings = BindingBase.mapBindings(root, 18, viewIdMap);
      // Slots 16, 12, 11, 15, 2, 1, 9 and 10 are cast but not passed on; a type mismatch in the
      // layout still throws here.
      RelativeLayout firstRelativeLayout = (RelativeLayout)bindings[16];
      ImageView firstImageView = (ImageView)bindings[12];
      ImageView secondImageView = (ImageView)bindings[11];
      LinearLayout linearLayout = (LinearLayout)bindings[15];
      ImageView thirdImageView = (ImageView)bindings[2];
      RelativeLayout secondRelativeLayout = (RelativeLayout)bindings[1];
      SeekBar seekBar = (SeekBar)bindings[9];
      TextView textView = (TextView)bindings[10];
      // The order is container_layout (14), network_banner (17), alarm_recycler (13), then
      // tv_charging_status, tv_temperature, tv_voltage, tv_capacity and tv_health (5, 8, 4, 6, 7),
      // with wave_view (3) last.
      super(
              root,
              (FrameLayout)bindings[14],
              (RelativeLayout)bindings[17],
              (RecyclerView)bindings[13],
              (TextView)bindings[5],
              (TextView)bindings[8],
              (TextView)bindings[4],
              (TextView)bindings[6],
              (TextView)bindings[7],
              (WaveLoadingView)bindings[3]);
      // The mask starts with all bits set and is narrowed to bit 0 under the lock before
      // invalidateAll; hasPendingFlags reports it until clearPendingFlags runs.
      this.dirtyFlags = -1L;
      FrameLayout rootLayout = (FrameLayout)bindings[0];
      this.frameContainer = rootLayout;
      rootLayout.setTag(null);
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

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
import me.itangqi.waveloadingview.WaveLoadingView;

public final class WaveLoadingBinding extends WaveLoadingBindingBase {
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;
   public final FrameLayout frameContainer;

   static {
      // Seventeen ids in slots 1 to 17; with the root in slot 0, mapBindings gets 18.
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      ids.put(2131362068, 1);
      ids.put(2131362067, 2);
      ids.put(2131362430, 3);
      ids.put(2131362398, 4);
      ids.put(2131362394, 5);
      ids.put(2131362403, 6);
      ids.put(2131362407, 7);
      ids.put(2131362395, 8);
      ids.put(2131362286, 9);
      ids.put(2131362401, 10);
      ids.put(2131361911, 11);
      ids.put(2131361907, 12);
      ids.put(2131362248, 13);
      ids.put(2131362033, 14);
      ids.put(2131362020, 15);
      ids.put(2131361888, 16);
      ids.put(2131362084, 17);
   }

   public WaveLoadingBinding(View root) {
      Object[] bindings = BindingBase.mapBindings(root, 18, viewIdMap);
      RelativeLayout firstRelativeLayout = (RelativeLayout)bindings[16];
      ImageView firstImageView = (ImageView)bindings[12];
      ImageView secondImageView = (ImageView)bindings[11];
      LinearLayout linearLayout = (LinearLayout)bindings[15];
      ImageView thirdImageView = (ImageView)bindings[2];
      RelativeLayout secondRelativeLayout = (RelativeLayout)bindings[1];
      SeekBar seekBar = (SeekBar)bindings[9];
      TextView textView = (TextView)bindings[10];
      // WaveLoadingBindingBase receives slots 14, 17, 13, then text views 5, 8, 4, 6, 7 and the
      // wave view in slot 3, in that argument order.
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
      this.dirtyFlags = -1L;
      // Here the root is a FrameLayout, kept as frameContainer, and its tag is cleared rather than
      // set to a layout name.
      FrameLayout rootLayout = (FrameLayout)bindings[0];
      this.frameContainer = rootLayout;
      rootLayout.setTag(null);
      this.setRootView(root);
      // Leaves one pending bit so the first hasPendingFlags call returns true.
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

/*
 * Binding for the ad loading layout: the splash ImageView and the ProgressBar are mapped into
 * slots, only the progress bar is passed up, and the root is tagged and marked dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.binding.BindingBase;
import battery.lowalarm.xyz.R;

public final class LoadingAdsBinding extends ProgressBindingBase {
   /**
    * splash_image is slot 1 and progress_bar is slot 2; with the root in slot 0, mapBindings needs
    * 3 entries.
    */
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      ids.put(R.id.splash_image, 1);
      ids.put(R.id.progress_bar, 2);
   }

   public LoadingAdsBinding(View root) {
      Object[] bindings = BindingBase.mapBindings(root, 3, viewIdMap);
      ProgressBar progressBar = (ProgressBar)bindings[2];
      ImageView imageView = (ImageView)bindings[1];
      super(root, progressBar);
      // The mask goes from all bits to bit 0 inside the lock, which leaves one pending bit for
      // hasPendingFlags to report.
      this.dirtyFlags = -1L;
      RelativeLayout rootLayout = (RelativeLayout)bindings[0];
      rootLayout.setTag("layout/activity_loading_ads_0");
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

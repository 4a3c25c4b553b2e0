/*
 * Binding for the language chooser layout: three views are mapped into slots and passed to
 * FrameBindingBase in reverse slot order, then the root is tagged and marked dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.binding.BindingBase;
import battery.lowalarm.xyz.R;

public final class ChooseLanguageBinding extends FrameBindingBase {
   /**
    * frame_container, divider and footer_container take slots 3, 2 and 1; slot 0 is the root,
    * hence 4 entries.
    */
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      ids.put(R.id.footer_container, 1);
      ids.put(R.id.divider, 2);
      ids.put(R.id.frame_container, 3);
   }

   public ChooseLanguageBinding(View root) {
      Object[] bindings = BindingBase.mapBindings(root, 4, viewIdMap);
      super(root, (FrameLayout)bindings[3], (View)bindings[2], (FrameLayout)bindings[1]);
      // Every bit is set, then only bit 0 under the lock, so hasPendingFlags stays true until
      // clearPendingFlags runs.
      this.dirtyFlags = -1L;
      RelativeLayout rootLayout = (RelativeLayout)bindings[0];
      rootLayout.setTag("layout/activity_choose_language_0");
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

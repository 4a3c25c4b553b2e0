/*
 * Binding for the onboarding layout, which has no bound views. The constructor tags the root with
 * the activity_on_boarding layout key, sets dirtyFlags to 1 and calls invalidateAll. The flag
 * methods then reset and test dirtyFlags under the object's lock.
 */
package binding;

import android.view.View;

import app.binding.BindingBase;

public final class OnBoardingBinding extends BindingBase {
   public long dirtyFlags;

   public OnBoardingBinding(View root) {
      super(null, root, 0);
      this.dirtyFlags = -1L;
      root.setTag("layout/activity_on_boarding_0");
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

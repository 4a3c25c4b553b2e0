/*
 * Unlike DialogAskPermissionAgainBinding, this binding does not map its own views: the caller
 * hands it the two texts already found, and it keeps only those. The constructor never sets
 * dirtyFlags, so it starts at zero and hasPendingFlags reports false until something sets it. Both
 * flag methods work under the object's lock.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.binding.BindingBase;
import battery.lowalarm.xyz.R;

/**
 * Binding of dialog_ask_save: firstText saves, secondText leaves without saving. DataBinderMapperImpl
 * maps the views and builds it.
 */
public final class DialogAskSaveBinding extends BindingBase {
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;
   public final TextView firstText;
   public final TextView secondText;

   static {
      // Slot 0 is the root; slot 1 the backdrop, 2 the save text, 3 the cancel text.
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.ask_save_backdrop, 1);
      ids.put(R.id.ask_save_yes, 2);
      ids.put(R.id.ask_save_no, 3);
   }

   /**
    * The root goes only to BindingBase; the two texts are stored exactly as passed.
    */
   public DialogAskSaveBinding(View root, TextView firstText, TextView secondText) {
      super(null, root, 0);
      this.firstText = firstText;
      this.secondText = secondText;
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

/*
 * Binding for the quick-access intro dialog: the caller supplies the button text already found,
 * and the binding keeps only that view. Its id table uses the same three ids and slots as
 * DialogAskPermissionAgainBinding. The constructor leaves dirtyFlags at zero, so hasPendingFlags
 * is false until the flag is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.binding.BindingBase;
import battery.lowalarm.xyz.R;

/**
 * Binding of dialog_intro_quick_access: backdrop in slot 1, message in slot 2 and the button
 * text in slot 3, which is the one kept.
 */
public final class DialogIntroQuickAccessBinding extends BindingBase {
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;
   public final TextView actionButton;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.dialog_backdrop, 1);
      ids.put(R.id.dialog_message, 2);
      ids.put(R.id.dialog_button, 3);
   }

   public DialogIntroQuickAccessBinding(View root, TextView actionButton) {
      super(null, root, 0);
      this.actionButton = actionButton;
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

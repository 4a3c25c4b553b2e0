/*
 * Maps its views itself: the constructor passes the root and the static id table to
 * BindingBase.mapBindings, which returns a four-element array, and keeps two of its entries as
 * fields. At the end of construction dirtyFlags is set to 1 and invalidateAll is called.
 * clearPendingFlags zeroes the flag and hasPendingFlags tests it, both under the object's lock.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.BindingBase;
import battery.lowalarm.xyz.R;

/**
 * Binding of dialog_ask_permission_again: backdrop in slot 1, message in slot 2 and the button
 * text in slot 3.
 */
public final class DialogAskPermissionAgainBinding extends BindingBase {
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;
   public final TextView messageText;
   public final TextView actionButton;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.dialog_backdrop, 1);
      ids.put(R.id.dialog_message, 2);
      ids.put(R.id.dialog_button, 3);
   }

   public DialogAskPermissionAgainBinding(View root) {
      super(null, root, 0);
      // Size 4 covers index 0 plus the three slots listed in viewsWithIds.
      Object[] bindings = BindingBase.mapBindings(root, 4, viewsWithIds);
      this.messageText = (TextView)bindings[2];
      this.actionButton = (TextView)bindings[3];
      this.dirtyFlags = -1L;
      ((RelativeLayout)bindings[0]).setTag(null);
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

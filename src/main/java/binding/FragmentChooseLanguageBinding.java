/*
 * Binding for the language screen: the caller passes in the frame container, the RichText title
 * and the language RecyclerView, and the binding only holds them. ChooseLanguageActivity reads
 * languageList to attach its layout manager and adapter. The constructor leaves dirtyFlags at
 * zero, so hasPendingFlags reports false until the flag is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingBase;
import battery.lowalarm.xyz.R;
import battery.lowalarm.xyz.nn.RichText;

public final class FragmentChooseLanguageBinding extends BindingBase {
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;
   public final FrameLayout frameContainer;
   public final RichText titleText;
   public final RecyclerView languageList;

   static {
      // Slot 0 is the root LinearLayout; the title, list and frame take slots 1 to 3.
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.titleText, 1);
      ids.put(R.id.language_list, 2);
      ids.put(R.id.frame_container, 3);
   }

   /**
    * The argument order differs from the slot order: frameContainer, in slot 3, is passed first,
    * and the title and list follow.
    */
   public FragmentChooseLanguageBinding(View root, FrameLayout frameContainer, RichText titleText, RecyclerView languageList) {
      super(null, root, 0);
      this.frameContainer = frameContainer;
      this.titleText = titleText;
      this.languageList = languageList;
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

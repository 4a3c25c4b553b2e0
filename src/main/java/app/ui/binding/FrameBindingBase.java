/*
 * Keeps a layout's frame container, divider and footer container views as final fields, each
 * assigned once from what the subclass passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import app.binding.BindingBase;

public abstract class FrameBindingBase extends BindingBase {
   public final FrameLayout frameContainer;
   public final View divider;
   public final FrameLayout footerContainer;

   public FrameBindingBase(View root, FrameLayout frameContainer, View divider, FrameLayout footerContainer) {
      super(null, root, 0);
      this.frameContainer = frameContainer;
      this.divider = divider;
      this.footerContainer = footerContainer;
   }
}

/*
 * Base binding for layouts that expose one ProgressBar, kept as a final field set from the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import app.binding.BindingBase;

public abstract class ProgressBindingBase extends BindingBase {
   public final ProgressBar progressBar;

   public ProgressBindingBase(View root, ProgressBar progressBar) {
      super(null, root, 0);
      this.progressBar = progressBar;
   }
}

/*
 * Base binding for layouts whose only exposed view is a title TextView, set once in the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.binding.BindingBase;

public abstract class TextBindingBase extends BindingBase {
   public final TextView titleText;

   public TextBindingBase(View root, TextView titleText) {
      super(null, root, 0);
      this.titleText = titleText;
   }
}

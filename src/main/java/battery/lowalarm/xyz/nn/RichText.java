/*
 * Adds nothing to AppCompatTextView and defines only the constructor that inflation from XML
 * attributes calls.
 */
package battery.lowalarm.xyz.nn;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view the app's layouts use for labels.
 */
public class RichText extends AppCompatTextView {
    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

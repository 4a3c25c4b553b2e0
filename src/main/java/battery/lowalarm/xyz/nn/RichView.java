/*
 * Adds no behavior to View and defines only the two-argument constructor that layout inflation
 * calls.
 */
package battery.lowalarm.xyz.nn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The plain view the app's dialog layouts use as a backdrop.
 */
public class RichView extends View {
    public RichView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

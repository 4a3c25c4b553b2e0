/*
 * Captures theme values for elevation overlays from a context: whether overlays are enabled, the
 * overlay and accent colors, the surface color and the screen density. A missing attribute falls
 * back to false or to color 0.
 */
package app.theme;

import android.content.Context;

import battery.lowalarm.xyz.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class DisplayConfig {
    /**
     * Rounds to 5.
     */
    public static final int ROUNDED_VALUE = (int) Math.round(5.1000000000000005d);
    public final float density;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int surfaceColor;
    public final boolean elevationOverlayEnabled;

    public DisplayConfig(Context context) {
        this.elevationOverlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.elevationOverlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.elevationOverlayAccentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // The density is the scale from dp to pixels, for example 2.0 on a screen where 1 dp is 2
        // px.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}

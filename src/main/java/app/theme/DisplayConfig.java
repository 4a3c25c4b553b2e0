package app.theme;

import android.content.Context;

import battery.lowalarm.xyz.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class DisplayConfig {
    /**
     * Math.round gives 5; the tiny fraction is far below .5.
     */
    public static final int ROUNDED_VALUE = (int) Math.round(5.1000000000000005d);
    public final float density;
    public final int sizeStart;
    public final int sizeEnd;
    public final int sizeMiddle;
    public final boolean useMaterial;

    public DisplayConfig(Context context) {
        // Missing theme attributes fall back to false and 0.
        boolean useMaterial = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        // Despite their names, sizeStart, sizeEnd and sizeMiddle hold resolved colors, not sizes.
        int sizeStart = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int sizeEnd = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int sizeMiddle = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // Density is display pixels per dp, for example 2.0 on an xhdpi screen.
        float density = context.getResources().getDisplayMetrics().density;
        this.useMaterial = useMaterial;
        this.sizeStart = sizeStart;
        this.sizeEnd = sizeEnd;
        this.sizeMiddle = sizeMiddle;
        this.density = density;
    }
}

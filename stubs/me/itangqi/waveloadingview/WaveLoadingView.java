// Stand-in for the WaveLoadingView library (me.itangqi.waveloadingview), which no registry here
// serves: a view that fills its height to the progress value and draws the center title.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progressValue;
    private String centerTitle;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.rgb(67, 160, 71));
        titlePaint.setColor(Color.BLACK);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(18 * getResources().getDisplayMetrics().density);
    }

    public void setProgressValue(int progress) {
        progressValue = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setCenterTitle(String title) {
        centerTitle = title;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Fills a flat rectangle from the progress level down, with no wave shape or motion,
        // unlike the library, which draws moving waves.
        float top = getHeight() * (100 - progressValue) / 100f;
        canvas.drawRect(0, top, getWidth(), getHeight(), wavePaint);
        if (centerTitle != null) {
            canvas.drawText(centerTitle, getWidth() / 2f, getHeight() / 2f, titlePaint);
        }
    }
}

// Stand-in for com.aigestudio.wheelpicker.WheelPicker (AigeStudio WheelPicker, not served by Maven Central).
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items: holds its data, the current position and the listener told when the wheel
 * stops on an item.
 */
public class WheelPicker extends View {
    private List data = new ArrayList();
    private int currentItemPosition;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
        setSelectedItemPosition(currentItemPosition);
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    // Like the library, the position is kept within the data and the listener is not told.
    public void setSelectedItemPosition(int position) {
        currentItemPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        // Kept but never called here, as this view does not scroll; the library's wheel calls it
        // when scrolling stops on an item.
        onItemSelectedListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}

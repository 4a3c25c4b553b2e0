/*
 * Inflates a layout and asks one shared static mapper for its binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

public abstract class BindingFactory {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public static BindingBase inflate(int layoutId, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot false, the parent only supplies layout params, so the caller must add
        // the view itself.
        return mapper.getDataBinder(layoutInflater.inflate(layoutId, viewGroup, false), layoutId);
    }
}

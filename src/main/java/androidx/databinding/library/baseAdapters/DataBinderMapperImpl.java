/*
 * Answers null for one view or many, so the merged mapper falls through to its next dependency.
 */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import app.binding.BinderMapper;
import app.binding.BindingBase;

/**
 * The data binding base adapters module's mapper: that module has no layouts of its own.
 */
public class DataBinderMapperImpl extends BinderMapper {
    @Override
    public BindingBase getDataBinder(View view, int layoutId) {
        return null;
    }

    @Override
    public BindingBase getDataBinderForViews(View[] views, int layoutId) {
        return null;
    }
}

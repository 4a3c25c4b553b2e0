/*
 * Resolves a layout id to its binding. The app mapper is asked first, then each of its
 * dependencies in order, and the first non-null answer is kept. The same rule serves a single root
 * view and an array of views. A null result means that no mapper in the chain knows the layout.
 */
package androidx.databinding;

import android.view.View;

import app.binding.BinderMapper;
import app.binding.BindingBase;

/**
 * The merged mapper that the data binding build generates for the app: it asks the app module's
 * mapper first and then each mapper that one depends on.
 */
public class DataBinderMapperImpl extends BinderMapper {
    private final BinderMapper appMapper = new battery.lowalarm.xyz.DataBinderMapperImpl();

    @Override
    public BindingBase getDataBinder(View view, int layoutId) {
        BindingBase binding = appMapper.getDataBinder(view, layoutId);
        // The loop keeps running after a hit, but the null check keeps the first answer found.
        for (Object dependency : appMapper.getDependencies()) {
            if (binding == null) {
                binding = ((BinderMapper) dependency).getDataBinder(view, layoutId);
            }
        }
        return binding;
    }

    @Override
    public BindingBase getDataBinderForViews(View[] views, int layoutId) {
        BindingBase binding = appMapper.getDataBinderForViews(views, layoutId);
        for (Object dependency : appMapper.getDependencies()) {
            if (binding == null) {
                binding = ((BinderMapper) dependency).getDataBinderForViews(views, layoutId);
            }
        }
        return binding;
    }
}

/*
 * Maps an inflated view, or a set of root views, together with its layout id to a binding; by
 * default a mapper lists no dependencies.
 */
package app.binding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class BinderMapper {
    public abstract BindingBase getDataBinder(View view, int layoutId);

    public abstract BindingBase getDataBinderForViews(View[] views, int layoutId);

    public List getDependencies() {
        return Collections.EMPTY_LIST;
    }
}

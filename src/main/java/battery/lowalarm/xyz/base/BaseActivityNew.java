/*
 * Builds a screen in a fixed order. The layout is inflated without a parent, its binding is looked
 * up through BindingFactory.mapper, and the root is set as the content view. Then come
 * getDataFromIntent, doAfterOnCreate and setListener, and last the fragment placement.
 */
package battery.lowalarm.xyz.base;

import android.os.Bundle;
import android.view.View;

import app.binding.BindingBase;
import app.binding.BindingFactory;
import app.ui.BaseBindingFragment;

/**
 * Base of the screens built on a binding: the layout comes from getLayoutRes, then the intent is
 * read, the screen is set up and its listeners attached, and a fragment, if any, goes into
 * getFrame.
 */
public abstract class BaseActivityNew<T extends BindingBase> extends BaseActivityBlank {
    private T binding;

    public abstract int getLayoutRes();

    public abstract void getDataFromIntent();

    public abstract void setListener();

    public abstract void doAfterOnCreate();

    public abstract BaseBindingFragment initFragment();

    public abstract int getFrame();

    public T getBinding() {
        return binding;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(getLayoutRes(), null, false);
        // The cast is unchecked, so a binding of the wrong type fails only where one of its fields
        // is used.
        binding = (T) BindingFactory.mapper.getDataBinder(root, getLayoutRes());
        setContentView(root);
        // Intent data is read before doAfterOnCreate, so setup can use it; listeners are attached
        // only after setup.
        getDataFromIntent();
        doAfterOnCreate();
        setListener();
        BaseBindingFragment fragment = initFragment();
        // A null from initFragment means no fragment; replace swaps out whatever the frame already
        // held.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(getFrame(), fragment).commit();
        }
    }
}

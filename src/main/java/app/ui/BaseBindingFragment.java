/*
 * Base fragment that inflates the shared blank layout through BindingFactory and, once the view
 * exists, runs setupData and then setupViews. Every lifecycle step catches any exception and only
 * logs its message. onCreateView still reads binding.root after the catch, so it needs binding to
 * be non-null.
 */
package app.ui;

import app.binding.BindingBase;
import app.binding.BindingFactory;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import battery.lowalarm.xyz.R;
import battery.lowalarm.xyz.base.BaseActivityBlank;

public abstract class BaseBindingFragment extends Fragment {
    public BindingBase binding;
    public BaseActivityBlank baseActivity;

    public abstract void setupData();

    public abstract void setupViews();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // A host activity of another type makes the cast throw, and baseActivity then stays
            // null.
            this.baseActivity = (BaseActivityBlank) getActivity();
        } catch (Exception e) {
            Log.e("exception", e.getMessage());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            this.binding = BindingFactory.inflate(R.layout.fragment_blank, layoutInflater, viewGroup);
        } catch (Exception e) {
            Log.e("exception", e.getMessage());
        }
        return this.binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        try {
            // Data is set up before views, so setupViews can use whatever setupData prepared; an
            // exception in setupData skips setupViews.
            setupData();
            setupViews();
        } catch (Exception e) {
            Log.e("exception", e.getMessage());
        }
    }
}

/*
 * Holds the inflated root of a generated binding and finds views by id for it. mapBindings fills
 * an array in which slot 0 is the root and the other slots come from a depth-first walk of the
 * view tree. executePendingBindings asks subclasses about pending flags and clears them only when
 * some exist. rebindRunnable wraps that same call as a Runnable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import battery.lowalarm.xyz.R;

/**
 * Base of the generated bindings: holds the inflated root and the views found by id.
 */
public abstract class BindingBase {
    public final View root;
    public final Runnable rebindRunnable;

    public BindingBase(Object component, View root, int localFieldCount) {
        this.root = root;
        this.rebindRunnable = this::executePendingBindings;
    }

    public View getRoot() {
        return root;
    }

    public abstract boolean hasPendingFlags();

    public abstract void clearPendingFlags();

    // Slot 0 is the root; every view whose id is a key of viewsWithIds goes to the slot it maps to.
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        collect(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        // A null map, or an id that is not in the map, gives slot 0, which the walk never fills
        // because the root already owns it. For example, with ids {title→1, icon→2} and two views
        // whose id is title, slot 1 gets the first one met: the parent comes before its children,
        // and earlier siblings come before later ones.
        int slot = viewsWithIds == null ? 0 : viewsWithIds.get(view.getId());
        if (slot > 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    // The view's tag under R.id.dataBinding leads back to this binding (AttachStateListener reads it).
    public void setRootView(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    /**
     * Runs the pending check at once rather than marking anything dirty.
     */
    public void invalidateAll() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        // clearPendingFlags is called only when hasPendingFlags is true, so a binding with nothing
        // pending costs only the check.
        if (hasPendingFlags()) {
            clearPendingFlags();
        }
    }
}

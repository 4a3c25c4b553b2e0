package app.ui;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Transparent dialog that fills the screen width and sizes its height to content; click and
 * view-created callbacks do nothing.
 */
public class TransparentDialogFragment extends DialogFragment implements View.OnClickListener {
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Color 0 is fully transparent, so only the fragment's own view shows. getDialog() must be
        // non-null here because it is not checked.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onResume() {
        super.onResume();
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        if (getDialog() != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height that fits the
            // content.
            getDialog().getWindow().setLayout(-1, -2);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Throws NullPointerException on a null manager before any transaction is built.
        manager.getClass();
        // Adds this dialog in its own transaction and commits it right away
        FragmentTransaction record = manager.beginTransaction();
        // No container id: the dialog's window holds the view.
        record.add(this, tag);
        record.commitAllowingStateLoss();
    }
}

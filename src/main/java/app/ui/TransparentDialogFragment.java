package app.ui;

import android.content.DialogInterface;
import android.graphics.Color;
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
        // A transparent window background, so only the fragment's own view shows. getDialog() must be
        // non-null here because it is not checked.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
        if (getDialog() != null) {
            // Full width, height that fits the content.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        FragmentTransaction transaction = manager.beginTransaction();
        // No container id: the dialog's window holds the view.
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}

/*
 * onCreateView inflates dialog_ask_save through BindingFactory and hooks firstText to
 * onClickButton and secondText to onClickCancel. Each tap calls dismiss before the callback, so
 * the callback runs with the dismissal already requested.
 */
package battery.lowalarm.xyz.ui.batterymain.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.BindingFactory;
import app.ui.TransparentDialogFragment;
import battery.lowalarm.xyz.R;
import binding.DialogAskSaveBinding;

/**
 * Asks whether to save the alarm's unsaved changes; the choice goes to the ClickButton set by the
 * screen, and either choice closes the dialog.
 */
public class AskSaveDialog extends TransparentDialogFragment {
    private ClickButton clickButton;

    public interface ClickButton {
        void onClickButton();

        void onClickCancel();
    }

    /**
     * Must be called before either text is tapped: both listeners call clickButton directly, so a
     * null callback throws NullPointerException.
     */
    public void setClickButton(ClickButton clickButton) {
        this.clickButton = clickButton;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view from super is ignored; the dialog shows the binding's root.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        DialogAskSaveBinding binding = (DialogAskSaveBinding) BindingFactory.inflate(R.layout.dialog_ask_save, layoutInflater, viewGroup);
        binding.firstText.setOnClickListener(v -> {
            dismiss();
            clickButton.onClickButton();
        });
        binding.secondText.setOnClickListener(v -> {
            dismiss();
            clickButton.onClickCancel();
        });
        return binding.root;
    }
}

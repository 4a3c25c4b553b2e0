/*
 * Dialog with one action: onCreateView inflates dialog_ask_permission_again through BindingFactory
 * and wires its button so that a tap first runs the caller's callback and then dismisses.
 */
package battery.lowalarm.xyz.ui.batterymain.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BindingFactory
import app.ui.TransparentDialogFragment
import battery.lowalarm.xyz.R
import binding.DialogAskPermissionAgainBinding

/**
 * Shown by the main screen while overlays are not allowed. Its button hands over to the
 * ClickButton set by the caller, which opens the overlay settings, and closes the dialog.
 */
class AskAgainPermissionDialog : TransparentDialogFragment() {
    /**
     * Null until setClickButton is called; the safe call in the listener turns a missing callback
     * into a plain dismiss.
     */
    private var clickButton: ClickButton? = null

    interface ClickButton {
        fun onClickButton()
    }

    fun setClickButton(clickButton: ClickButton) {
        this.clickButton = clickButton
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view that super.onCreateView returns is dropped, and the binding's root is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = BindingFactory.inflate(R.layout.dialog_ask_permission_again, inflater, container) as DialogAskPermissionAgainBinding
        binding.actionButton.setOnClickListener {
            clickButton?.onClickButton()
            dismiss()
        }
        return binding.root
    }
}

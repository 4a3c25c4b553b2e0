package app.ui.exit;

import androidx.activity.OnBackPressedCallback;

public final class ExitBackCallback extends OnBackPressedCallback
{
	public final int mode;

	public ExitBackCallback(boolean enabled, int mode)
	{
		super(enabled);
		this.mode = mode;
	}

	private void resetState()
	{}

	private void resetMode()
	{}

	@Override
	public final void handleOnBackPressed()
	{
		// Both screens that use it (ExitScreen mode 0, AlarmActivity mode 1) keep the user on them:
		// the back press is taken and does nothing.
	}
}

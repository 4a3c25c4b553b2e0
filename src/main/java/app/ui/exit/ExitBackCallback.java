package app.ui.exit;

import backpress.r_2;

public final class ExitBackCallback extends r_2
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
		int mode = this.mode;
	}
}

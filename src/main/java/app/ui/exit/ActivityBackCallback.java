/*
 * Back-press handler whose mode picks both the target's type and the action. Mode 0 finishes the
 * first activity and ends the process. Mode 1 pops the fragment back stack or forwards the press
 * to the host activity. Any other mode opens ExitScreen in place of the subscription screen. The
 * activity constructor starts enabled, while the FragmentManager constructor starts disabled and
 * is fixed to mode 1.
 */
package app.ui.exit;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import battery.lowalarm.xyz.ExitScreen;
import battery.lowalarm.xyz._FirstActivity;
import battery.lowalarm.xyz.ui.SubsciptionActivity;

import flags.AppFlags;

public final class ActivityBackCallback extends OnBackPressedCallback
{
	public final int mode;

	public final Object target;

	public ActivityBackCallback(AppCompatActivity target, int mode)
	{
		super(true);
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void handleOnBackPressed()
	{
		switch(this.mode)
		{
			case 0:
				_FirstActivity firstActivity = (_FirstActivity) this.target;
				finishAndExit(firstActivity);
				break;
			case 1:
				FragmentManager fragmentManager = (FragmentManager) this.target;
				popBackStackOrPassOn(fragmentManager);
				break;
			default:
				// Set before ExitScreen starts so that its continue action returns to the
				// subscription screen.
				AppFlags.fromSubscription = true;
				SubsciptionActivity subscriptionActivity = (SubsciptionActivity) this.target;
				Intent intent = new Intent(subscriptionActivity, ExitScreen.class);
				subscriptionActivity.startActivity(intent);
				subscriptionActivity.finish();
		}
	}

	private void finishAndExit(_FirstActivity activity)
	{
		activity.finish();
		System.exit(0);
	}

	public ActivityBackCallback(FragmentManager fragmentManager)
	{
		super(false);
		this.mode = 1;
		this.target = fragmentManager;
	}

	// Pops the fragment back stack when possible, otherwise passes the back press on.
	private void popBackStackOrPassOn(FragmentManager manager)
	{
		manager.executePendingTransactions();
		if(manager.getBackStackEntryCount() > 0)
			manager.popBackStackImmediate();
		else
			manager.getFragments().get(0).requireActivity().getOnBackPressedDispatcher().onBackPressed();
	}

}

/*
 * Click handler for ExitScreen buttons, chosen by action. Action 0 opens the app's store listing.
 * Action 1 finishes this activity and those beneath it with the same affinity, then ends the
 * process. Any other value leaves for the next screen: the subscription screen when
 * AppFlags.fromSubscription is set, otherwise the main battery screen, with the chosen intent
 * stored on ExitScreen before it starts.
 */
package app.ui.exit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import battery.lowalarm.xyz.ExitScreen;
import battery.lowalarm.xyz.ui.SubsciptionActivity;
import battery.lowalarm.xyz.ui.batterymain.view.MainBatteryActivity;

import flags.AppFlags;

public final class ExitClickListener implements View.OnClickListener
{
	public final int action;

	public final ExitScreen exitScreen;

	public ExitClickListener(ExitScreen exitScreen, int action)
	{
		this.action = action;
		this.exitScreen = exitScreen;
	}

	@Override
	public final void onClick(View view)
	{
		ExitScreen exitScreen = this.exitScreen;

		switch(this.action)
		{
			case 0:
			{
				exitScreen.getClass();

				// Open the store app, or the store web page when no store app is installed.
				try
				{
					exitScreen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + exitScreen.getPackageName())));
				}
				catch(ActivityNotFoundException activityNotFoundException)
				{
					// Reached only when no app handles the market scheme; the same details page
					// then opens over HTTP.
					exitScreen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + exitScreen.getPackageName())));
				}
				break;
			}

			case 1:
			{
				exitScreen.finishAffinity();
				System.exit(0);
				break;
			}

			default:
			{
				openNextScreen(exitScreen);
			}
		}
	}

	private static void openNextScreen(ExitScreen exitScreen)
	{
		exitScreen.getClass();
		if(AppFlags.fromSubscription)
		{
			exitScreen.intent = new Intent(exitScreen, SubsciptionActivity.class);
		}
		else
		{
			exitScreen.intent = new Intent(exitScreen, MainBatteryActivity.class);
		}

		exitScreen.startActivity(exitScreen.intent);
		exitScreen.finish();
		return;
	}
}

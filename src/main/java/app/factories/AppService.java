/*
 * Immutable holder: both references are set once and never checked for null.
 */
package app.factories;

import android.content.Context;

import appstate.AppState;

/**
 * The service ServiceSupplier builds from the context and the app state it provides.
 */
public final class AppService
{
	public final Context context;
	public final AppState appState;

	public AppService(Context context, AppState appState)
	{
		this.context = context;
		this.appState = appState;
	}
}

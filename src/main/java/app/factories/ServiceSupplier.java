/*
 * Supplier that builds a new AppService on each zzb call, resolving the Context and AppState from
 * the two held providers at that moment rather than at construction.
 */
package app.factories;

import android.content.Context;

import appstate.AppState;

import com.google.android.gms.internal.ads.zzche;
import com.google.android.gms.internal.ads.zzchs;
import com.google.android.gms.internal.ads.zzher;

public final class ServiceSupplier implements zzher
{
	public final zzche contextProvider;
	public final zzchs appStateProvider;

	public ServiceSupplier(zzche contextProvider, zzchs appStateProvider)
	{
		this.contextProvider = contextProvider;
		this.appStateProvider = appStateProvider;
	}

	@Override
	public final Object zzb()
	{
		Context context = (Context) this.contextProvider.zzb();
		AppState appState = (AppState) this.appStateProvider.zzb();
		return new AppService(context, appState);
	}
}

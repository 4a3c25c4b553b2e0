/*
 * Supplier whose zzb call creates a new DefaultService each time.
 */
package app.factories;

import com.google.android.gms.internal.ads.zzher;

public final class DefaultSupplier implements zzher
{
	public DefaultSupplier()
	{
	}

	@Override
	public final Object zzb()
	{
		return new DefaultService();
	}
}

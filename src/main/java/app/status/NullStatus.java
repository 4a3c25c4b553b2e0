/*
 * Holds one shared NamedMarker, built from the name NULL and 0.
 */
package app.status;

import symbols.NamedMarker;

public abstract class NullStatus
{
	public static final NamedMarker nullStatus;

	static
	{
		nullStatus = new NamedMarker("NULL", 0);
	}
}

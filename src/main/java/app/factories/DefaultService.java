/*
 * Has no fields or behavior, so any instance is interchangeable with any other.
 */
package app.factories;

/**
 * The service DefaultSupplier hands out when nothing needs configuring.
 */
public final class DefaultService
{
	public DefaultService()
	{
	}
}

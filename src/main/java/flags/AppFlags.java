/*
 * A static mutable flag shared across the process; it starts false.
 */
package flags;

public final class AppFlags {
    // Set when the exit screen is opened from the subscription screen.
    public static boolean fromSubscription;
}

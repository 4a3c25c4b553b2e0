/*
 * Holds a single mutable flag; @JvmField lets Java code read and write AppState.active directly.
 */
package common

/**
 * Process-wide flag: true while the app's screens are in use. The main screen clears it when
 * the user leaves with back.
 */
object AppState {
    @JvmField
    var active = true
}

/*
 * A single abstract method, so a Java lambda or a Kotlin SAM conversion can implement it.
 */
package helper;

/**
 * Told when a MySwitch is turned on or off by a tap.
 */
public interface SwitchCheckedListener {
    void onCheckedChanged(boolean isEnabled);
}

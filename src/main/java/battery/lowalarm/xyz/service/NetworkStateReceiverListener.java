/*
 * Exactly one of the two methods is called per broadcast, matching the computed state.
 */
package battery.lowalarm.xyz.service;

/**
 * Told by NetworkStateReceiver when the network comes and goes.
 */
public interface NetworkStateReceiverListener {
    void networkAvailable();

    void networkUnavailable();
}

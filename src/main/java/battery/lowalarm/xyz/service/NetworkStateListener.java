package battery.lowalarm.xyz.service;

/**
 * The main screen's name for a NetworkStateReceiverListener.
 */
public interface NetworkStateListener extends NetworkStateReceiverListener {
}

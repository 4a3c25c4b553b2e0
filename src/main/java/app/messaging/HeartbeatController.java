/*
 * A single call that takes no arguments and returns nothing; implementers decide what it records.
 */
package app.messaging;

/**
 * Records that the app was used, for the heartbeat payload.
 */
public interface HeartbeatController {
    void submitHeartbeat();
}

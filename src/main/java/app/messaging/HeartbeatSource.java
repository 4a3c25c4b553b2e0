package app.messaging;

/**
 * Marks what holds heartbeats that HeartbeatWorker kind 0 drains into a payload.
 */
public interface HeartbeatSource {
}

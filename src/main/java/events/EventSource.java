package events;

/**
 * The type under which a registry offers its event publisher to components that handle events.
 */
public interface EventSource {
}

/*
 * Has a single call that returns the string; implementers decide how it is built.
 */
package agent;

/**
 * Supplies the user-agent string a heartbeat is recorded under.
 */
public interface UserAgentSource {
    String getUserAgent();
}

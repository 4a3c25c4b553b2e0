/*
 * A mutable holder; enabled starts false until something sets it.
 */
package config;

/**
 * Whether automatic data collection is on for an app instance.
 */
public final class DataCollectionFlag {
    public boolean enabled;
}

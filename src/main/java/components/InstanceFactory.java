/*
 * Each ComponentSpec carries one of these as its factory field.
 */
package components;

import restricted.RestrictedContainer;

/**
 * Builds a component from the dependencies its container lets it see.
 */
public interface InstanceFactory {
    Object create(RestrictedContainer container);
}

/*
 * Single-method factory turning a ValueHolder configuration into an OpenHelper.
 */
package sqlite;

import shared.ValueHolder;

/**
 * Builds an OpenHelper from its configuration.
 */
public interface OpenHelperFactory {
    OpenHelper createHelper(ValueHolder holder);
}

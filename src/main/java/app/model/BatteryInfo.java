/*
 * Contract for a battery item with an amount and a type, plus a shared default item.
 */
package app.model;

import shared.DefaultItem;

public interface BatteryInfo {
    DefaultItem DEFAULT = new DefaultItem(10);
    int getAmount();
    String getType();
}

/*
 * A BatteryInfo whose getAmount is always 0 and whose getType is always the empty string, whatever
 * kind it was built with.
 */
package shared;

import app.model.BatteryInfo;

/**
 * The BatteryInfo used when there is none: no amount and an empty type.
 */
public final class DefaultItem implements BatteryInfo {
    public final int kind;

    public DefaultItem(int kind) {
        this.kind = kind;
    }

    @Override
    public int getAmount() {
        return 0;
    }

    @Override
    public String getType() {
        return "";
    }
}

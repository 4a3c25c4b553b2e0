/*
 * A raw, untyped ArrayList subclass that adds no members of its own.
 */
package battery.lowalarm.xyz.ui;

import java.util.ArrayList;

public final class ItemList extends ArrayList {
}

package battery.lowalarm.xyz.base;

import g.k_2;

/**
 * This class adds nothing, so subclasses get k_2's behaviour unchanged.
 */
public class BaseActivityBlank extends k_2 {
}

package battery.lowalarm.xyz.model;

/**
 * EventBus event: the stored alarms changed, so readers reload them.
 */
public class ChangeBattery {
}

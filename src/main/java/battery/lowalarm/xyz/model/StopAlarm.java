package battery.lowalarm.xyz.model;

/**
 * EventBus event posted when the main screen starts: the battery service rereads the alarms.
 */
public class StopAlarm {
}

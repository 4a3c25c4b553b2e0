package battery.lowalarm.xyz.model;

/**
 * EventBus event posted when the main screen starts: any ringing alarm stops.
 */
public class StopAlarm {
}

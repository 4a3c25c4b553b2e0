/*
 * Carries one alarm's settings as public fields that Gson can fill from the stored JSON, and
 * travels between components as a Parcelable. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them. Booleans travel as the ints 1 and 0, and CREATOR rebuilds
 * an alarm through that constructor.
 */
package battery.lowalarm.xyz.ui.batterymain.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One stored alarm. The list is kept as Gson JSON under "data" and an alarm travels to the alarm
 * screen as the "alarm_data" extra.
 */
public class Alarm implements Parcelable {
    public String id;
    // Battery level in percent at which the alarm rings.
    public int pin;
    public boolean isEnable;
    // How long it rings, "mm:ss".
    public String alarmDuration;
    // Index into the built-in sound list.
    public int sound;
    public boolean flashEnable;
    public boolean isCharging;
    public boolean isGradualUp;
    // 0 built-in sound, 1 your audio, 2 text.
    public int soundType;
    public String soundText;
    public String soundTextPath;
    public String yourSound;
    public String snoozeTime;
    public float volume;

    /**
     * Leaves every field at its default: pin 0, flags false, strings null, volume 0.
     */
    public Alarm() {
    }

    /**
     * Reads must match writeToParcel field by field. A field added to one and not at the same
     * place in the other shifts every later read.
     */
    protected Alarm(Parcel in) {
        id = in.readString();
        pin = in.readInt();
        // Any int other than zero reads as true, which matches the 1 written for true.
        isEnable = in.readInt() != 0;
        alarmDuration = in.readString();
        sound = in.readInt();
        flashEnable = in.readInt() != 0;
        isCharging = in.readInt() != 0;
        isGradualUp = in.readInt() != 0;
        soundType = in.readInt();
        soundText = in.readString();
        soundTextPath = in.readString();
        yourSound = in.readString();
        snoozeTime = in.readString();
        volume = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(pin);
        dest.writeInt(isEnable ? 1 : 0);
        dest.writeString(alarmDuration);
        dest.writeInt(sound);
        dest.writeInt(flashEnable ? 1 : 0);
        dest.writeInt(isCharging ? 1 : 0);
        dest.writeInt(isGradualUp ? 1 : 0);
        dest.writeInt(soundType);
        dest.writeString(soundText);
        dest.writeString(soundTextPath);
        dest.writeString(yourSound);
        dest.writeString(snoozeTime);
        dest.writeFloat(volume);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written fields.
        return 0;
    }

    /**
     * getParcelableExtra rebuilds an alarm through this, as AlarmReceiver does with "alarm_data".
     */
    public static final Creator<Alarm> CREATOR = new Creator<Alarm>() {
        @Override
        public Alarm createFromParcel(Parcel in) {
            return new Alarm(in);
        }

        @Override
        public Alarm[] newArray(int size) {
            return new Alarm[size];
        }
    };

    @Override
    public String toString() {
        // Leaves out flashEnable, isCharging, isGradualUp, the sound texts, the path, yourSound
        // and volume.
        return "Alarm{id=" + id + ", pin=" + pin + ", isEnable=" + isEnable + ", alarmDuration=" + alarmDuration
                + ", sound=" + sound + ", soundType=" + soundType + ", snoozeTime=" + snoozeTime + "}";
    }
}

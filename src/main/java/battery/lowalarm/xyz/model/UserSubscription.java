/*
 * The empty constructor leaves the times at 0, the flags false and the strings null; the full
 * constructor sets all six fields. e_2 later updates isTrialStarted and trialEndTime on the
 * activity's copy.
 */
package battery.lowalarm.xyz.model;

/** One device's record under Data/users/<android id>. */
public class UserSubscription {
    public String deviceId;
    public long trialStartTime;
    public long trialEndTime;
    public boolean isTrialStarted;
    public boolean isSubscribed;
    public String purchaseToken;

    public UserSubscription() {
    }

    public UserSubscription(String deviceId, long trialStartTime, long trialEndTime, boolean isTrialStarted,
                            boolean isSubscribed, String purchaseToken) {
        this.deviceId = deviceId;
        this.trialStartTime = trialStartTime;
        this.trialEndTime = trialEndTime;
        this.isTrialStarted = isTrialStarted;
        this.isSubscribed = isSubscribed;
        this.purchaseToken = purchaseToken;
    }
}

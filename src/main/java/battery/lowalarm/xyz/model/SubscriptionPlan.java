/*
 * Private fields with getters and an empty constructor, the shape Firebase's getValue needs to
 * fill it from a snapshot.
 */
package battery.lowalarm.xyz.model;

/** A plan under Data/subscriptionPlans: its price and its trial duration ("7 Days"). */
public class SubscriptionPlan {
    private String price;
    private String duration;

    public SubscriptionPlan() {
    }

    public String getPrice() {
        return price;
    }

    public String getDuration() {
        return duration;
    }
}

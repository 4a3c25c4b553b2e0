package battery.lowalarm.xyz.ui;

import B3.ValueEventListener;
import B3.a_2;

import battery.lowalarm.xyz.model.SubscriptionPlan;

/** Listens to Data/subscriptionPlans and shows the plan's price and duration. */
public final class SubscriptionPlansListener implements ValueEventListener {
    public final SubsciptionActivity activity;
    public final int kind;

    public SubscriptionPlansListener(SubsciptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDataChange(a_2 snapshot) {
        for (a_2 child : snapshot.getChildren()) {
            SubscriptionPlan plan = child.getValue(SubscriptionPlan.class);
            if (plan != null) {
                activity.setPlan(plan);
                activity.getPriceText().setText(plan.getPrice());
                activity.getDurationText().setText(plan.getDuration());
            }
        }
    }
}

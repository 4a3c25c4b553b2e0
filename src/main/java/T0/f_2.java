package T0;

import B3.ValueEventListener;
import B3.a_2;

import battery.lowalarm.xyz.model.SubscriptionPlan;
import battery.lowalarm.xyz.ui.SubsciptionActivity;

/** Listens to Data/subscriptionPlans and shows the plan's price and duration. */
public final class f_2 implements ValueEventListener {
    public final SubsciptionActivity activity;
    public final int kind;

    public f_2(SubsciptionActivity activity, int kind) {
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

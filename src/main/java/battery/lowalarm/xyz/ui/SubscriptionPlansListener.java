/*
 * Runs on each change of the plans data and walks every child. Each child that maps to a
 * SubscriptionPlan is stored on the activity, and its price and duration are shown. With several
 * plans the last one wins, because each overwrites the one before; children that map to null are
 * skipped.
 */
package battery.lowalarm.xyz.ui;

import battery.lowalarm.xyz.model.SubscriptionPlan;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

/** Listens to Data/subscriptionPlans and shows the plan's price and duration. */
public final class SubscriptionPlansListener implements ValueEventListener {
    public final SubsciptionActivity activity;
    public final int kind;

    public SubscriptionPlansListener(SubsciptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            SubscriptionPlan plan = child.getValue(SubscriptionPlan.class);
            if (plan != null) {
                activity.setPlan(plan);
                activity.getPriceText().setText(plan.getPrice());
                activity.getDurationText().setText(plan.getDuration());
            }
        }
    }
}

package app.subscription;

import A3.m_2;

import L1.p_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.core.os.CancellationSignal;
import androidx.transition.TransitionManager;

import battery.lowalarm.xyz.model.UserSubscription;
import battery.lowalarm.xyz.ui.SubsciptionActivity;
import battery.lowalarm.xyz.ui.SubscriptionResultListener;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.internal.I_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.SetValueRunnable;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.TokenChangeListener;
import com.google.firebase.database.core.ValidationPath;
import com.google.firebase.database.core.utilities.Pair;
import com.google.firebase.database.core.utilities.TaskCompletionListener;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.NodeUtilities;
import com.google.firebase.database.snapshot.PriorityUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

import s1.i;

import y1.j_2;

public final class SubscriptionCallback
        implements a4.a_2,
        CancellationSignal.OnCancelListener,
        AcknowledgePurchaseResponseListener,
        OnCompleteListener,
        Continuation,
        z3.d_2,
        A1.b_2,
        z1.f_2
{
    public final int kind;
    public final Object target;
    public final Object value;

    public SubscriptionCallback(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 9: {
                z1.h store = (z1.h) ((j_2) this.target).c;
                Iterable iterable = (Iterable) this.value;
                if (iterable.iterator().hasNext()) {
                    String string = "DELETE FROM events WHERE _id in " + z1.h.j(iterable);
                    SQLiteDatabase database = store.b();
                    database.compileStatement(string).execute();
                }
                return null;
            }
            default: {
                j_2 owner = (j_2) this.target;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.value).entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    v1.c_2 reason = v1.c_2.INVALID_PAYLOD;
                    String str = (String) entry.getKey();
                    z1.h store = (z1.h) owner.i;
                    store.h(count, reason, str);
                }
                return null;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        z1.h store = (z1.h) this.target;
        z1.a_2 config = store.d;
        int limit = config.b;
        i request = (i) this.value;
        ArrayList events = store.g(database, request, limit);
        // Fill the remaining room with events of the other priorities.
        for (p1.d_2 priority : p1.d_2.values()) {
            if (priority != request.c) {
                int remaining = config.b - events.size();
                if (remaining <= 0) {
                    break;
                }
                C3.f_2 builder = i.a();
                builder.I(request.a);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                builder.d = priority;
                builder.c = request.b;
                events.addAll(store.g(database, builder.i(), remaining));
            }
        }
        HashMap map = new HashMap();
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i2 = 0; i2 < events.size(); i2++) {
            sb.append(((z1.b_2) events.get(i2)).a);
            if (i2 < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor cursorQuery = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursorQuery.moveToNext()) {
                long eventId = cursorQuery.getLong(0);
                Set entries = (Set) map.get(eventId);
                if (entries == null) {
                    entries = new HashSet();
                    map.put(eventId, entries);
                }
                entries.add(new z1.g_2(cursorQuery.getString(1), cursorQuery.getString(2)));
            }
        } finally {
            cursorQuery.close();
        }
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            z1.b_2 event = (z1.b_2) listIterator.next();
            if (map.containsKey(event.a)) {
                p_2 eventBuilder = event.c.c();
                long eventId = event.a;
                Object metadataSet = map.get(eventId);
                Iterator it = ((Set) metadataSet).iterator();
                while (it.hasNext()) {
                    z1.g_2 metadata = (z1.g_2) it.next();
                    eventBuilder.i(metadata.a, metadata.b);
                }
                s1.h updated = eventBuilder.k();
                listIterator.set(new z1.b_2(eventId, event.b, updated));
            }
        }
        return events;
    }

    @Override
    public Object b(p_2 container) {
        switch (this.kind) {
            case 7:
                Context context = (Context) container.a(Context.class);
                Context ctx = context;
                m_2 defaultKey = (m_2) this.value;
                String suffix = "";
                switch (defaultKey.a) {
                    case 23:
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        if (appInfo != null) {
                            suffix = String.valueOf(appInfo.targetSdkVersion);
                        }
                        break;
                    case 24:
                        ApplicationInfo appInfo2 = context.getApplicationInfo();
                        if (appInfo2 != null) {
                            suffix = String.valueOf(appInfo2.minSdkVersion);
                        }
                        break;
                    case 25:
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (ctx.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            suffix = "tv";
                        } else if (ctx.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            suffix = "watch";
                        } else if (ctx.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            suffix = "auto";
                        } else if (sdkInt >= 26 && ctx.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            suffix = "embedded";
                        }
                        break;
                    default:
                        String installerPackageName = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
                        if (installerPackageName != null) {
                            suffix = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                }
                String usedDefaultSuffix = suffix;
                return new k4.a_2((String) this.target, usedDefaultSuffix);
            default:
                String name = (String) this.target;
                try {
                    Trace.beginSection(name);
                    return ((z3.b_2) this.value).f.b(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override
    public void onCancel() {
        TransitionManager.endTransitions((ViewGroup) this.target);
        ((Runnable) this.value).run();
    }

    @Override
    public void d(a4.b_2 event) {
        switch (this.kind) {
            case 0:
                ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) this.target;
                TokenChangeListener listener = (TokenChangeListener) this.value;
                y3.a_2 authProvider = (y3.a_2) event.get();
                ExecutorPair ep = new ExecutorPair(executor, listener);
                FirebaseAuth auth = (FirebaseAuth) authProvider;
                auth.c.add(ep);
                y3.p_2 refresher;
                // Create the token refresher once, then start or stop it as listeners come and go.
                synchronized (auth) {
                    if (auth.r == null) {
                        r3.h app = auth.a;
                        I_2.h(app);
                        auth.r = new y3.p_2(app);
                    }
                    refresher = auth.r;
                }
                int size = auth.c.size();
                if (size > 0 && refresher.a == 0) {
                    refresher.a = size;
                    if (refresher.a > 0 && !refresher.c) {
                        refresher.b.a();
                    }
                } else if (size == 0 && refresher.a != 0) {
                    y3.h scheduler = refresher.b;
                    scheduler.d.removeCallbacks(scheduler.e);
                }
                refresher.a = size;
                return;
            default:
                ((a4.a_2) this.target).d(event);
                ((a4.a_2) this.value).d(event);
                return;
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        SubsciptionActivity activity = (SubsciptionActivity) this.target;
        if (result.getResponseCode() == BillingResponseCode.OK) {
            Purchase purchase = (Purchase) this.value;
            for (Object product : purchase.getProducts()) {
                String productId = (String) product;
                if (productId.equalsIgnoreCase("battery.lowalarm.xyz.lifetime")) {
                    Log.d("TAG", "Purchase is successful"+productId);
                    activity.markAsSubscribed(activity.getAndroidId());
                    activity.trialButton.setVisibility(View.GONE);
                    activity.subscription.isSubscribed=true;
                    activity.titleText.setText("You already subscribed!");
                    activity.descriptionText.setVisibility(View.VISIBLE);
                    activity.descriptionText.setText("You have a life time access!");

                }
            }
            return;
        }
    }


    @Override
    public Object then(Task task) {
        i4.i lock = (i4.i) this.target;
        String key = (String) this.value;
        synchronized (lock) {
            ((ArrayMap) lock.b).remove(key);
        }
        return task;
    }

    @Override
    public void onComplete(Task task) {
        Object object = this.value;
        switch (this.kind) {
            case 3:
                SubsciptionActivity activity = (SubsciptionActivity) this.target;
                String androidId = (String) object;
                if (task.isSuccessful()) {
                    Log.d("TimeDebug", "androidId: " + androidId);
                    // Check if the user document exists
                    if (!((DataSnapshot) task.getResult()).node.node.isEmpty()) {
                        // User exists, retrieve subscription
                        activity.subscription = (UserSubscription) CustomClassMapper.convertToCustomClass(((DataSnapshot) task.getResult()).node.node.getValue(), UserSubscription.class);
                        if (activity.subscription != null) {
                            activity.loadSubscriptionPlans();
                        }
                        Log.d("subscribed","register"+androidId);
                    } else {
                        // No record yet: write a fresh subscription for this device
                        activity.subscription = new UserSubscription(androidId, 0, 0, false, false, null);

                        DatabaseReference docRef = activity.dataRef.child("users").child(androidId);

                        UserSubscription update=activity.subscription;
                        Path path = docRef.path;
                        Node priority = PriorityUtilities.parsePriority(path, null);
                        Pattern pattern = Validation.INVALID_PATH_REGEX;
                        ChildKey front = path.getFront();
                        if (front != null && front.key.startsWith(".")) {
                            throw new DatabaseException("Invalid write location: " + path.toString());
                        }

                        new ValidationPath(path).validateWithObject(update);
                        Object converted = CustomClassMapper.convertToPlainJavaTypes(update);

                        Validation.validateWritableObject(converted);
                        Node priority2 = NodeUtilities.NodeFromJSON(converted, priority);
                        char[] chars = Utilities.HEX_CHARACTERS;
                        TaskCompletionSource tcs = new TaskCompletionSource();
                        TaskCompletionListener cancel2 = new TaskCompletionListener(tcs);
                        Task writeTask;
                        Pair cancelToken = new Pair(writeTask = tcs.getTask(), cancel2);
                        SetValueRunnable taskCompletionSource = new SetValueRunnable(docRef, priority2, cancelToken, 0);
                        docRef.repo.scheduleNow(taskCompletionSource);
                        writeTask.addOnCompleteListener(new SubscriptionResultListener(activity,2));
                    }
                } else {

                    // Failed to retrieve user document
                    Toast.makeText(activity, "Failed to retrieve user data", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                ((i4.g_2) this.target).a((Intent) object);
                return;
        }
    }
}

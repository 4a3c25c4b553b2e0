package battery.lowalarm.xyz.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsParamsCheck;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.internal.play_billing.zzbe;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TaskCallbackAdapter implements SuccessContinuation, A1.b_2, z1.f_2, PurchasesResponseListener {
    public final int kind;
    public final Object source;
    public final Object data;
    public final Object extra;

    public TaskCallbackAdapter(Object source, Object data, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public Object apply(Object obj) {
        v1.c_2 cacheFull = v1.c_2.CACHE_FULL;
        switch (this.kind) {
            case 3: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                z1.h store = (z1.h) this.source;
                long pageCount = store.b().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = store.b().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                z1.a_2 config = store.d;
                long maxSize = config.a;
                s1.h event = (s1.h) this.data;
                String transportName = event.a;
                if (dbSize >= maxSize) {
                    store.h(1L, cacheFull, transportName);
                    return -1L;
                }
                s1.i transportContext = (s1.i) this.extra;
                Long existingContextId = z1.h.d(database, transportContext);
                long contextId;
                if (existingContextId != null) {
                    contextId = existingContextId;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.a);
                    contentValues.put("priority", Integer.valueOf(C1.a_2.a(transportContext.c)));
                    contentValues.put("next_request_ms", (Integer) 0);
                    byte[] extras = transportContext.b;
                    if (extras != null) {
                        contentValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    contextId = database.insert("transport_contexts", (String) null, contentValues);
                }
                s1.k_2 payload = event.c;
                byte[] payloadBytes = payload.b;
                int length = payloadBytes.length;
                int maxInlineSize = config.e;
                boolean inline = length <= maxInlineSize;
                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(contextId));
                eventValues.put("transport_name", transportName);
                eventValues.put("timestamp_ms", Long.valueOf(event.d));
                eventValues.put("uptime_ms", Long.valueOf(event.e));
                eventValues.put("payload_encoding", payload.a.a);
                eventValues.put("code", event.b);
                eventValues.put("num_attempts", (Integer) 0);
                eventValues.put("inline", Boolean.valueOf(inline));
                eventValues.put("payload", inline ? payloadBytes : new byte[0]);
                long eventId = database.insert("events", (String) null, eventValues);
                if (!inline) {
                    // Payloads too large to store inline are split into numbered chunks
                    int chunkCount = (int) Math.ceil(((double) payloadBytes.length) / maxInlineSize);
                    for (int sequenceNum = 1; sequenceNum <= chunkCount; sequenceNum++) {
                        byte[] chunk = Arrays.copyOfRange(payloadBytes, (sequenceNum - 1) * maxInlineSize, Math.min(sequenceNum * maxInlineSize, payloadBytes.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(eventId));
                        chunkValues.put("sequence_num", Integer.valueOf(sequenceNum));
                        chunkValues.put("bytes", chunk);
                        database.insert("event_payloads", (String) null, chunkValues);
                    }
                }
                Iterator it = Collections.unmodifiableMap(event.f).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(eventId));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    database.insert("event_metadata", (String) null, metadataValues);
                }
                return Long.valueOf(eventId);
            }
            case 4: {
                Cursor cursor = (Cursor) obj;
                z1.h store = (z1.h) this.source;
                store.getClass();
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    L1.p_2 builder = new L1.p_2();
                    builder.f = new HashMap<>();
                    String transportName = cursor.getString(1);
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.a = transportName;
                    builder.d = cursor.getLong(2);
                    builder.e = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        p1.c_2 encoding = encodingName == null ? z1.h.f : new p1.c_2(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.c = new s1.k_2(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        p1.c_2 encoding = encodingName == null ? z1.h.f : new p1.c_2(encodingName);
                        // Reassemble the payload from its stored chunks
                        Cursor query = store.b().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, (String) null, (String) null, "sequence_num");
                        byte[] payloadBytes;
                        try {
                            ArrayList chunks = new ArrayList();
                            int totalLength = 0;
                            while (query.moveToNext()) {
                                byte[] chunk = query.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            payloadBytes = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = (byte[]) chunks.get(index);
                                System.arraycopy(chunk, 0, payloadBytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            query.close();
                        }
                        builder.c = new s1.k_2(encoding, payloadBytes);
                    }
                    if (!cursor.isNull(6)) {
                        builder.b = cursor.getInt(6);
                    }
                    s1.h event = builder.k();
                    s1.i transportContext = (s1.i) this.extra;
                    ((ArrayList) this.data).add(new z1.b_2(eventId, transportContext, event));
                }
                return null;
            }
            default: {
                Cursor cursor = (Cursor) obj;
                z1.h store = (z1.h) this.source;
                store.getClass();
                HashMap droppedByName = (HashMap) this.data;
                while (cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    v1.c_2 reason = v1.c_2.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = v1.c_2.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = v1.c_2.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = v1.c_2.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = v1.c_2.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = v1.c_2.SERVER_ERROR;
                        } else {
                            o3.b_2.c("SQLiteEventStore",
                                    "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                        }
                    }
                    long count = cursor.getLong(2);
                    if (!droppedByName.containsKey(name)) {
                        droppedByName.put(name, new ArrayList<>());
                    }
                    ((List) droppedByName.get(name)).add(new v1.d_2(count, reason));
                }
                Iterator it = droppedByName.entrySet().iterator();
                Q0.h metricsBuilder = (Q0.h) this.extra;
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    int defaultValue = v1.e_2.c;
                    new ArrayList<>();
                    String name = (String) entry.getKey();
                    List dropped = Collections.unmodifiableList((List) entry.getValue());
                    ((ArrayList) metricsBuilder.b).add(new v1.e_2(name, dropped));
                }
                long now = store.b.a();
                metricsBuilder.a = (v1.g_2) store.f(new z1.e_2(now));
                long pageCount = store.b().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = store.b().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxSize = z1.a_2.f.a;
                metricsBuilder.c = new v1.b_2(new v1.f_2(dbSize, maxSize));
                metricsBuilder.d = (String) store.e.get();
                return new v1.a_2((v1.g_2) metricsBuilder.a, Collections.unmodifiableList((ArrayList) metricsBuilder.b), (v1.b_2) metricsBuilder.c,
                        (String) metricsBuilder.d);
            }
        }
    }

    @Override
    public Object a() {
        x1.a_2 scheduler = (x1.a_2) this.source;
        z1.h store = (z1.h) scheduler.d;
        s1.i transportContext = (s1.i) this.data;
        s1.h event = (s1.h) this.extra;
        String tag = o3.b_2.h("SQLiteEventStore");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + transportContext.c + ", name=" + event.a + " for destination " + transportContext.a);
        }
        Long rowId = (Long) store.f(new TaskCallbackAdapter(store, event, transportContext, 3));
        rowId.longValue();
        scheduler.a.a(transportContext, 1, false);
        return null;
    }

    @Override
    public Task then(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.source;
        String scope = (String) this.data;
        i4.q_2 cachedToken = (i4.q_2) this.extra;
        String token = (String) obj;
        Store tokenStore = FirebaseMessaging.c(firebaseMessaging.b);
        r3.h app = firebaseMessaging.a;
        app.b();
        String subtype = "[DEFAULT]".equals(app.b) ? "" : app.g();
        String appVersion = firebaseMessaging.h_2.a();
        // Cache the received token
        synchronized (tokenStore) {
            String encodedToken = i4.q_2.a(token, appVersion, System.currentTimeMillis());
            if (encodedToken != null) {
                SharedPreferences.Editor editor = ((SharedPreferences) tokenStore.a).edit();
                editor.putString(subtype + "|T|" + scope + "|*", encodedToken);
                editor.commit();
            }
        }
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            r3.h defaultApp = firebaseMessaging.a;
            defaultApp.b();
            if ("[DEFAULT]".equals(defaultApp.b)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    defaultApp.b();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + defaultApp.b);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new i4.i(firebaseMessaging.b).b(intent);
            }
        }
        return Tasks.forResult(token);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int state = SubsciptionActivity.INITIAL_STATE;
        SubsciptionActivity subsciptionActivity = (SubsciptionActivity) this.source;
        if (billingResult.getResponseCode() == BillingResponseCode.OK && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase.getProducts().contains((String) this.data)) {
                    subsciptionActivity.acknowledgePurchase(purchase);
                    subsciptionActivity.markAsSubscribed(subsciptionActivity.getAndroidId());
                    subsciptionActivity.trialButton.setVisibility(8);
                    subsciptionActivity.subscription.isSubscribed = true;
                    subsciptionActivity.titleText.setText("You already subscribed!");
                    subsciptionActivity.descriptionText.setVisibility(0);
                    subsciptionActivity.descriptionText.setText("You have a life time access!");
                    return;
                }
            }
        }
        ArrayList arrayList = new ArrayList();
        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
        ProductDetails productDetails = (ProductDetails) this.extra;
        paramsBuilder.productDetails = productDetails;
        if (productDetails.getOneTimePurchaseOfferDetails() != null) {
            productDetails.getOneTimePurchaseOfferDetails().getClass();
            String offerToken = productDetails.getOneTimePurchaseOfferDetails().offerToken;
            if (offerToken != null) {
                paramsBuilder.offerToken = offerToken;
            }
        }
        zzbe.zzc((ProductDetails) paramsBuilder.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
        if (((ProductDetails) paramsBuilder.productDetails).getSubscriptionOfferDetails() != null) {
            zzbe.zzc((String) paramsBuilder.offerToken, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        arrayList.add(new BillingFlowParams.ProductDetailsParams(paramsBuilder));
        ArrayList arrayList2 = new ArrayList(arrayList);
        boolean isEmpty = arrayList2.isEmpty();
        if (isEmpty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        arrayList2.forEach(new ProductDetailsParamsCheck());
        BillingFlowParams flowParams = new BillingFlowParams(0);
        flowParams.packageNameSet = !isEmpty && !((BillingFlowParams.ProductDetailsParams) arrayList2.get(0)).productDetails.json.optString("packageName").isEmpty();
        if ((!TextUtils.isEmpty((CharSequence) null) || !TextUtils.isEmpty((CharSequence) null)) && !TextUtils.isEmpty((CharSequence) null)) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        flowParams.subscriptionUpdateParams = new BillingFlowParams.SubscriptionUpdateParams(20);
        flowParams.skuDetailsList = new ArrayList();
        flowParams.productDetailsParamsList = zzco.zzk(arrayList2);
        subsciptionActivity.billingClient.launchBillingFlow(subsciptionActivity, flowParams);
    }
}

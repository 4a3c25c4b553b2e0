// Stand-in for Firebase Cloud Messaging: the token cache in preferences.
package com.google.firebase.messaging;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class Store {
    public final Object store;

    public Store(Context context) {
        this.store = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    /** A cached token (kept as JSON). */
    public static final class Token {
        public final String token;

        public Token(String token) {
            this.token = token;
        }

        /** The JSON cached for token, appVersion and timestamp; null if it cannot be written. */
        public static String encode(String token, String appVersion, long timestamp) {
            try {
                JSONObject json = new JSONObject();
                json.put("token", token);
                json.put("appVersion", appVersion);
                json.put("timestamp", timestamp);
                return json.toString();
            } catch (JSONException e) {
                return null;
            }
        }
    }
}

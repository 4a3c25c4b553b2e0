// Stand-in for Firebase Messaging's Store.Token (a cached token as JSON).
package i4;

import org.json.JSONException;
import org.json.JSONObject;

public final class q_2 {
    public final String a;
    public final String b;
    public final long c;

    public q_2(String token, String appVersion, long timestamp) {
        this.a = token;
        this.b = appVersion;
        this.c = timestamp;
    }

    /** encode(token, appVersion, timestamp) */
    public static String a(String token, String appVersion, long timestamp) {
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

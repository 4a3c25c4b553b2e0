// Stand-in for Firebase Messaging's cached token (kept as JSON).
package i4;

import org.json.JSONException;
import org.json.JSONObject;

public final class q_2 {
    public final String a;

    public q_2(String token) {
        this.a = token;
    }

    /** The JSON cached for token, appVersion and timestamp; null if it cannot be written. */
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

// Stand-in for com.android.billingclient.api.ProductDetails (b: its JSON; h: subscription offers, null for one-time products).
package i1;

import org.json.JSONObject;

import java.util.List;

public final class f_2 {
    public final JSONObject b;
    public final List h = null;
    private final Offer offer;

    public f_2(JSONObject json) {
        this.b = json;
        this.offer = new Offer(json.optString("offerToken", null));
    }

    /** The one-time purchase offer (a: its offer token). */
    public Offer a() {
        return offer;
    }

    public static final class Offer {
        public final String a;

        Offer(String offerToken) {
            this.a = offerToken;
        }
    }
}

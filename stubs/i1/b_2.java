// Stand-in for com.android.billingclient.api.BillingFlowParams.ProductDetailsParams and its Builder
// (builder c: the product details, b: the offer token).
package i1;

public final class b_2 {
    public final f_2 a;
    public final String b;

    public b_2(Builder builder) {
        this.a = (f_2) builder.c;
        this.b = (String) builder.b;
    }

    public static final class Builder {
        public Object b;
        public Object c;
    }
}

// Stand-in for Play Billing's check that every product-details entry is set.
package i1;

import java.util.function.Consumer;

public final class p_2 implements Consumer<Object> {
    @Override
    public void accept(Object params) {
        if (params == null) {
            throw new NullPointerException("Each product's details must be set.");
        }
    }
}

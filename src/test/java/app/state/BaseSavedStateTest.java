/*
 * Checks how BaseSavedState.emptyState and a Bundle-backed state travel through one parcel.
 */
package app.state;

import static org.junit.Assert.*;

import android.os.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseSavedStateTest {
    @Test
    public void parcelRoundTrips() {
        Parcel parcel = Parcel.obtain();
        BaseSavedState.emptyState.writeToParcel(parcel, 0);
        new BaseSavedState(new Bundle()) { }.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Read through CREATOR, the emptyState record yields the same singleton, not a copy.
        assertSame(BaseSavedState.emptyState, BaseSavedState.CREATOR.createFromParcel(parcel));
        assertTrue(new BaseSavedState(parcel, getClass().getClassLoader()) { }.superState instanceof Bundle);
        parcel.setDataPosition(0);
        // After rewinding, that record read as a superState becomes emptyState, even with a null
        // class loader.
        assertSame(BaseSavedState.emptyState, new BaseSavedState(parcel, null) { }.superState);
    }
}

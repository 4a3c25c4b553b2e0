/*
 * Checks that ActivityResult and IntentSenderRequest survive a parcel write and read through their
 * CREATORs.
 */
package activityresult;

import static org.junit.Assert.*;

import android.content.*;
import android.os.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinding to 0 is required; without it the creator would read past the written data.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void parcelRoundTrips() {
        ActivityResult result = roundTrip(new ActivityResult(-1, new Intent("done")), ActivityResult.CREATOR);
        assertEquals(-1, result.getResultCode());
        assertEquals("done", result.getData().getAction());
        // A null data intent must come back as null, not as an empty Intent.
        assertNull(roundTrip(new ActivityResult(0, null), ActivityResult.CREATOR).getData());

        // IntentSender is built by reflection around a fresh Binder, giving a real instance to
        // compare after the trip.
        IntentSender sender = ReflectionHelpers.callConstructor(IntentSender.class, ClassParameter.from(IBinder.class, new Binder()));
        IntentSenderRequest request = roundTrip(new IntentSenderRequest(sender, null, 1, 2), IntentSenderRequest.CREATOR);
        assertEquals(sender, request.getIntentSender());
        // The null fill-in intent and the flag values of 2 must come through unchanged.
        assertNull(request.getFillInIntent());
        assertEquals(2, request.getFlagsValues());
    }
}

/*
 * Rebuilds the two result types from a Parcel, choosing by kind: 7 gives ActivityResult, and every
 * other kind gives IntentSenderRequest. Reads must follow the exact order in which the matching
 * writer wrote the fields.
 */
package activityresult;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel creator of kind 7 (ActivityResult) and kind 8 (IntentSenderRequest).
 */
public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel in) {
        if (this.kind == 7) {
            // Same order as ActivityResult.writeToParcel: code, 1/0 marker, intent.
            int resultCode = in.readInt();
            return (T) new ActivityResult(resultCode, in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in));
        }
        // Fields come back as an IntentSender, then an Intent, each read with its own class
        // loader, then two ints in the order they were written.
        return (T) new IntentSenderRequest(in.readParcelable(IntentSender.class.getClassLoader()), in.readParcelable(Intent.class.getClassLoader()), in.readInt(), in.readInt());
    }

    @Override
    public T[] newArray(int size) {
        // Arrays follow the same test, so any kind that is not 7 gets IntentSenderRequest arrays.
        return (T[]) (this.kind == 7 ? new ActivityResult[size] : new IntentSenderRequest[size]);
    }
}

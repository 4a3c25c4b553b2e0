/*
 * Both createFromParcel forms end in the two-argument one, which must consume the nested
 * Parcelable so that the parcel's read position moves past this state. The one-argument form
 * passes a null loader.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.BaseSavedState;

/**
 * Parcel creator; kind 3 reads a BaseSavedState, which only ever comes back as the shared empty
 * state.
 */
public final class IndexedCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        // Reads past the super state that BaseSavedState wrote.
        source.readParcelable(loader);
        return BaseSavedState.emptyState;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new BaseSavedState[size];
    }
}

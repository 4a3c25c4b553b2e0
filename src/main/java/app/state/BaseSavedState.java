/*
 * Parcelable base for saved state that keeps a parent state and writes it to the parcel.
 * emptyState stands for no parent: the Parcelable constructor stores null in its place, and the
 * Parcel constructor turns a null read back into emptyState.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import creators.IndexedCreator;

public abstract class BaseSavedState implements Parcelable
{
	public static final EmptySavedState emptyState = new EmptySavedState();

	public static final Creator<BaseSavedState> CREATOR = new IndexedCreator(3);

	public final Parcelable superState;

	public BaseSavedState()
	{
		this.superState = null;
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeParcelable(this.superState, flags);
	}

	public BaseSavedState(Parcelable superState)
	{
		if(superState == null) throw new IllegalArgumentException("superState must not be null");
		this.superState = superState == this.emptyState ? null : superState;

	}

	public BaseSavedState(Parcel source, ClassLoader loader)
	{
		Parcelable superState = source.readParcelable(loader);
		this.superState = superState == null ? this.emptyState : superState;
	}
}

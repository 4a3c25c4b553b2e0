package activityresult

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

/**
 * A result code and optional data returned from an activity.
 *
 * @property resultCode The integer result code
 * @property data An optional Intent carrying the result data
 */
class ActivityResult(val resultCode: Int, val data: Intent?) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * A 1 or 0 marker comes before the intent so the reader knows whether one follows. The order
     * is resultCode, marker, intent.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        data?.let {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        } ?: run { dest.writeInt(0) }
    }

    override fun toString(): String =
        "ActivityResult{resultCode=${
            when (resultCode) {
                Activity.RESULT_OK -> "RESULT_OK"
                Activity.RESULT_CANCELED -> "RESULT_CANCELED"
                else -> resultCode.toString()
            }
        }, data=$data}"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> = ParcelCreator(7)
    }
}

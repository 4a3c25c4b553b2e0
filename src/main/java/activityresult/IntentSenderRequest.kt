package activityresult

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

/**
 * A parcelable holder of an [IntentSender] together with its fill-in intent and flags.
 *
 * @property intentSender The IntentSender to launch.
 * @property fillInIntent An optional fill-in intent.
 * @property flagsMask Flags mask.
 * @property flagsValues Flags values.
 */
class IntentSenderRequest(
    val intentSender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records a null fillInIntent as a null marker. CREATOR must read the four
        // fields back in this same order.
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> = ParcelCreator(8)
    }
}

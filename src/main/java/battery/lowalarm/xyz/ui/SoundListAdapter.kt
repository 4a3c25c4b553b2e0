/*
 * Supplies one SoundViewHolder per sound name, and each holder binds itself by position.
 * ItemClickListener reads and rewrites the adapter's selection fields when a row is tapped.
 */
package battery.lowalarm.xyz.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import viewbinding.SoundItemBinding

class SoundListAdapter :RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var sounds: List<Any?>? = null

    @JvmField
    var alarmActivity: AlarmDetailActivity? = null

    @JvmField
    var selectedSound: Int=0

    /**
     * ItemClickListener copies selectedSound into this field just before a new selection, so the
     * previous row can be redrawn. It starts at 0, the same as selectedSound.
     */
    @JvmField
    var previousSound: Int = INITIAL_STATE

    override fun getItemCount(): Int {
        // A null sounds list is shown as 0 rows instead of throwing.
        return try {
            sounds!!.size
        } catch (e: Exception) {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == INITIAL_STATE) {
            val binding = SoundItemBinding.inflate(inflater, parent)
            SoundViewHolder(this, binding)
        } else {
            val binding = SoundItemBinding.inflate(inflater, parent)
            SoundViewHolder(this, binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder , position: Int) {
        // A holder of any other type fails the cast. The error is only logged and the row stays
        // unbound.
        try {
            val soundViewHolder = holder as SoundViewHolder
            soundViewHolder.bindSound(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    companion object {
        const val INITIAL_STATE = 0
    }
}

/*
 * Supplies a RecyclerView with one row per stored Alarm and reads the list as JSON from the "data"
 * preference through Gson. The hosting activity lives in a companion field, which loadAlarms and
 * the row listeners read, so it must be set before loadAlarms runs or a switch is toggled. Each
 * row is bound by AlarmViewHolder, which is handed this adapter twice and reads the shared alarms
 * list.
 */
package battery.lowalarm.xyz.ui.batterymain.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import battery.lowalarm.xyz.ui.batterymain.model.Alarm
import battery.lowalarm.xyz.ui.batterymain.view.MainBatteryActivity
import binding.AlarmItemBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import prefs.PreferenceHelper

class AlarmAdapter : RecyclerView.Adapter<AlarmViewHolder>() {
    /**
     * Null until the activity or loadAlarms assigns it, and getItemCount reports 0 rows while it
     * is null.
     */
    var alarms: MutableList<Alarm>? = null

    companion object {
        var activity: MainBatteryActivity? = null
    }

    override fun getItemCount(): Int {
        // The non-null assertion throws on a null list, and the catch turns that into 0 rows.
        return try {
            alarms!!.size
        } catch (e: Exception) {
            0
        }
    }

    override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {
        try {
            holder.bindAlarm(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Both branches inflate the same layout, and getItemViewType is not overridden, so
        // viewType arrives as 0.
        return if (viewType == 0) {
            val binding = AlarmItemBinding.inflate(inflater, parent)
            AlarmViewHolder(this,this, binding)
        } else {
            val binding = AlarmItemBinding.inflate(inflater, parent)
            AlarmViewHolder(this,this, binding)
        }
    }

    fun loadAlarms() {
        // An empty "data" string makes Gson return null, which leaves alarms null and the list
        // empty. Otherwise Gson builds an ArrayList, which the mutable cast relies on, and
        // notifyDataSetChanged redraws every row.
        val data = Gson().fromJson<List<Alarm>>(
            PreferenceHelper.getInstance(activity!!)
                .getString("data", ""),
            object : TypeToken<List<Alarm>>() {}.type
        )
        this.alarms = data as MutableList<Alarm>?
        notifyDataSetChanged()
    }
}

/*
 * Fills one alarm row from the adapter's list at a given position: threshold percent, switch
 * state, duration, tone name, title and flash icon. It attaches a fresh AlarmSwitchListener and
 * ItemClickListener on every bind, so a recycled view acts on the position it currently shows.
 * Both adapter parameters receive the same AlarmAdapter instance from onCreateViewHolder.
 */
package battery.lowalarm.xyz.ui.batterymain.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import battery.lowalarm.xyz.ui.ItemClickListener
import binding.AlarmItemBinding

class AlarmViewHolder(val alarmAdapter: AlarmAdapter, val adapter: AlarmAdapter, binding: AlarmItemBinding) : RecyclerView.ViewHolder(binding.root) {
   var binding: AlarmItemBinding? = null
   init { this.binding = binding }

   fun bindAlarm(position: Int) {
       binding!!.pinText.text = adapter.alarms!![position].pin.toString() + "%"
       binding!!.alarmSwitch.checked = adapter.alarms!![position].isEnable
       // Replaced on every bind, so the listener's position always matches this row.
       binding!!.alarmSwitch.checkedChangeListener = AlarmSwitchListener(this.adapter,position)
       // the duration is stored as "min:sec"
       val durationParts = alarmAdapter.alarms!![position].alarmDuration.split(":")
       val min = durationParts[0]
       val sec = durationParts[1]
       binding!!.durationText.text = "$min min, $sec sec"

       val soundList = arrayOf("Bell", "Gong", "Knell", "Peal", "Chime");
       // sound is an index into soundList, so 0 shows Bell and 4 shows Chime. Any value outside
       // 0..4 throws.
       binding!!.toneText.text = "Alarm Tone : " + soundList[alarmAdapter.alarms?.get(position)!!.sound]

       // Titles count from 1, so position 0 shows "Alarm 1".
       binding!!.titleText.text = "Alarm ${position.plus(1)}"
       // Handle item clicks
       val itemClickListener: ItemClickListener = ItemClickListener(this, position,  1)


       binding!!.container.setOnClickListener(itemClickListener)



       // The flash icon follows flashEnable and is set in both branches, so a recycled view never
       // keeps a stale state.
       if (adapter.alarms!![position].flashEnable) {
           binding!!.flashIcon.visibility = View.VISIBLE
       } else {
           binding!!.flashIcon.visibility = View.GONE
       }
       binding!!.extraIcon.visibility = View.VISIBLE
   }
}

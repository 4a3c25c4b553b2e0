/*
 * Handles a tap on a RecyclerView row, and mode picks what the tap does. In mode 0 the row is
 * treated as a SoundViewHolder: the tap moves the adapter's selection, stops or starts a preview
 * on the owning AlarmDetailActivity, and redraws the old and new rows. Any other mode opens
 * AlarmDetailActivity for the tapped position.
 */
package battery.lowalarm.xyz.ui

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.View

import battery.lowalarm.xyz.ui.batterymain.adapter.AlarmAdapter

import androidx.recyclerview.widget.RecyclerView

class ItemClickListener(
    @JvmField val target: RecyclerView.ViewHolder,
    @JvmField val position: Int,
    @JvmField val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val holder = target as SoundViewHolder
                val adapter = holder.adapter
                // The old index is saved first so the two notifyItemChanged calls below can redraw
                // both the row losing the selection and the row gaining it.
                adapter.previousSound = adapter.selectedSound
                adapter.selectedSound = position
                val activity = adapter.alarmActivity!!
                val name = adapter.sounds!![position] as String?
                if (activity.alarm.sound == position && activity.mediaPlayer != null && activity.mediaPlayer!!.isPlaying) {
                    activity.mediaPlayer!!.stop()
                } else {
                    activity.alarm.sound = position
                    activity.changed = true
                    val resourceId = activity.resources.getIdentifier(name, "raw", activity.packageName)
                    // getIdentifier returns 0 when no raw resource has this name. In that case
                    // nothing plays, although alarm.sound and changed have already been updated.
                    if (resourceId != 0) {
                        activity.mediaPlayer?.release()
                        activity.mediaPlayer = MediaPlayer.create(activity, resourceId)
                        activity.mediaPlayer!!.start()
                    }
                }
                adapter.notifyItemChanged(adapter.previousSound)
                adapter.notifyItemChanged(adapter.selectedSound)
            }
            else -> {
                val context: Context = AlarmAdapter.activity!!
                val intent = Intent(context, AlarmDetailActivity::class.java)
                intent.putExtra("position", position)
                context.startActivity(intent)
            }
        }
    }
}

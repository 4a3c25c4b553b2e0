package battery.lowalarm.xyz.ui

import android.content.Context
import android.content.Intent
import android.media.AudioManager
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
                val o1 = target as SoundViewHolder
                val u = o1.adapter
                u.previousSound = u.selectedSound
                u.selectedSound = position
                val c1 = u.alarmActivity!!
                val name = u.sounds!![position] as String?
                if (c1.alarm.sound == position && c1.mediaPlayer != null && c1.mediaPlayer!!.isPlaying) {
                    c1.mediaPlayer!!.stop()
                } else {
                    c1.alarm.sound = position
                    c1.changed = true
                    val resourceId = c1.resources.getIdentifier(name, "raw", c1.packageName)
                    if (resourceId != 0) {
                        c1.mediaPlayer?.release()
                        c1.mediaPlayer = MediaPlayer.create(c1, resourceId)
                        c1.mediaPlayer!!.start()
                    }
                }
                val u1 = o1.adapter
                val f = u1.previousSound
                u1.notifyItemChanged(f)
                val e = u1.selectedSound
                u1.notifyItemChanged(e)
            }
            else -> {
                val d1: Context = AlarmAdapter.activity!!
                val manager: AudioManager? = AlarmDetailActivity.audioManager
                val intent = Intent(d1, AlarmDetailActivity::class.java)
                intent.putExtra("position", position)
                d1.startActivity(intent)
            }
        }
    }
}

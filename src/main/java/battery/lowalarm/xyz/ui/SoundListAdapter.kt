package battery.lowalarm.xyz.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import u0.V_2
import u0.y_2

class SoundListAdapter :y_2() {
    @JvmField
    var sounds: List<Any?>? = null

    @JvmField
    var alarmActivity: AlarmDetailActivity? = null

    @JvmField
    var selectedSound: Int=0

    @JvmField
    var previousSound: Int = INITIAL_STATE

    override fun a(): Int {
        return try {
            sounds!!.size
        } catch (e: Exception) {
            0
        }
    }

    override fun d(parent: ViewGroup, viewType: Int): V_2 {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == INITIAL_STATE) {
            val binding = C3.f_2.A(inflater, parent)
            SoundViewHolder(this, binding)
        } else {
            val binding = C3.f_2.A(inflater, parent)
            SoundViewHolder(this, binding)
        }
    }

    override fun c(holder: V_2 , position: Int) {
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

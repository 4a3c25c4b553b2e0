package language

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import appstate.LanguageState
import battery.lowalarm.xyz.R
import langitem.LanguageItem
import u0.V_2
import u0.y_2

class LanguageAdapter : y_2() {
    var context: Context? = null
    var items: ArrayList<LanguageItem>? = null
    var state: LanguageState? = null
    /**
     * Returns 0 when items is null, since the null check's exception is caught.
     */
    override fun a(): Int {
        try {
            return items!!.size
        } catch (e: Exception) {
            return 0
        }
    }

    override fun c(holder: V_2, position: Int) {
        try {
            (holder as LanguageViewHolder).bind(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun d(parent: ViewGroup, viewType: Int): V_2 {
        return LanguageViewHolder(
            this,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_language, parent, false)
        )
    }
}

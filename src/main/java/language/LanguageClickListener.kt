package language

import android.view.View

class LanguageClickListener(
    val holder: LanguageViewHolder?,
    val position: Int,
    private val type: Int
) : View.OnClickListener {
    /**
     * Both branches behave the same: the tapped row's code becomes selected, and if state is null
     * only notifyDataSetChanged() runs.
     */
    override fun onClick(v: View) {
        when (type) {
            ItemType.ITEM_SELECT -> {
                val state = holder!!.adapter.state
                if (state != null) {
                    state.selected = state.languages[position].code
                }
                holder.adapter.notifyDataSetChanged()
            }
            else -> {
                val state = holder!!.adapter.state
                if (state != null) {
                    state.selected = state.languages[position].code
                }
                holder.adapter.notifyDataSetChanged()
            }
        }
    }
    object ItemType {
        const val ITEM_SELECT = 0
    }
}

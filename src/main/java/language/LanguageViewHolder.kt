package language

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import battery.lowalarm.xyz.R
import battery.lowalarm.xyz.ui.NoOpClickListener
import com.makeramen.roundedimageview.RoundedImageView
import u0.V_2

class LanguageViewHolder(val adapter: LanguageAdapter, itemView: View) : V_2(itemView) {
    init {
        itemView.setOnClickListener(NoOpClickListener(2))
    }

    object ItemType {
        const val ITEM_SELECT = 0
        const val RADIO_SELECT = 1
    }

    fun bind(position: Int) {
        val view = a
        view.setOnClickListener(
            LanguageClickListener(
                this,
                position,
                ItemType.ITEM_SELECT
            )
        )
        view.findViewById<View>(R.id.lang_select)
            .setOnClickListener(LanguageClickListener(this, position, ItemType.RADIO_SELECT))
        val state = adapter.state
        val radioButton = view.findViewById<RadioButton>(R.id.lang_select)
        // The radio button is checked when this row's code equals the selected code. A null state
        // or null items throws here, and LanguageAdapter.c catches it.
        radioButton.setChecked(state!!.selected == adapter.items!![position].code)

        view.findViewById<TextView>(R.id.lang_name).text = adapter.items!![position].name

        // The image is looked up by drawable name in the activity's package. getIdentifier returns
        // 0 for an unknown name, and context must be an Activity or the cast throws.
        view.findViewById<RoundedImageView>(R.id.lang_image)
            .setImageResource(
                adapter.context!!.resources.getIdentifier(
                    adapter.items!![position].drawable,
                    "drawable", (adapter.context as Activity).packageName
                )
            )
    }
}

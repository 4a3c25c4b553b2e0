/*
 * Fills one language row: it checks the radio button when the row's code equals state.selected,
 * shows the name and sets the image found by drawable name. Taps on the row or the radio button go
 * to LanguageClickListener.
 */
package language

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import battery.lowalarm.xyz.R
import battery.lowalarm.xyz.ui.NoOpClickListener
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView

class LanguageViewHolder(val adapter: LanguageAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    init {
        // A view holds only one click listener, so bind replaces this one each time it runs.
        itemView.setOnClickListener(NoOpClickListener(2))
    }

    object ItemType {
        const val ITEM_SELECT = 0
        /**
         * LanguageClickListener names only 0, so RADIO_SELECT falls to its else branch, which acts
         * the same way.
         */
        const val RADIO_SELECT = 1
    }

    companion object {
        // Position of the row shown checked by the last bind.
        @JvmField
        var selectedPosition = 0
    }

    fun bind(position: Int) {
        val view = itemView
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
        // or null items throws here, and LanguageAdapter.onBindViewHolder catches it.
        radioButton.setChecked(state!!.selected == adapter.items!![position].code)
        // Set only when the row is checked and never reset, so it names the last checked row bound
        // by any holder.
        if (radioButton.isChecked) selectedPosition = position

        view.findViewById<TextView>(R.id.lang_name).text = adapter.items!![position].name

        // Resolves the item's drawable name to a resource id in the app package. A context that is
        // not an Activity throws, and the adapter's catch ends the bind.
        view.findViewById<RoundedImageView>(R.id.lang_image)
            .setImageResource(
                adapter.context!!.resources.getIdentifier(
                    adapter.items!![position].drawable,
                    "drawable", (adapter.context as Activity).packageName
                )
            )
    }
}

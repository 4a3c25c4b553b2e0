/*
 * Lists LanguageItem rows for picking a language. The caller sets context, items and state, and
 * each LanguageViewHolder keeps this adapter so bind can read them.
 */
package language

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import appstate.LanguageState
import androidx.recyclerview.widget.RecyclerView
import battery.lowalarm.xyz.R
import langitem.LanguageItem

class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    var items: ArrayList<LanguageItem>? = null
    var state: LanguageState? = null
    /**
     * A null items list throws on !! and is counted as zero rows.
     */
    override fun getItemCount(): Int {
        try {
            return items!!.size
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * A failed bind, such as one from a null state or context, is printed and the row keeps its
     * earlier contents.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            (holder as LanguageViewHolder).bind(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LanguageViewHolder(
            this,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_language, parent, false)
        )
    }
}

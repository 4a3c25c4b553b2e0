/*
 * Draws an on/off switch from two images inflated from on_off_switch, and the checked property
 * keeps exactly one of them visible. Each image gets a SwitchClickListener carrying this switch
 * and 0 or 1. Child lookups go through a per-instance id cache.
 */
package battery.lowalarm.xyz.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import battery.lowalarm.xyz.R
import helper.SwitchCheckedListener
import switchlistener.SwitchClickListener
import java.util.LinkedHashMap

class MySwitch(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * The initializer writes the backing field without running the setter. Until checked is first
     * assigned, the images keep the visibility the layout declares.
     */
    var checked: Boolean = false
        set(value) {
            field = value
            if (value) {
                (findCachedView(R.id.btnOn) as ImageView).visibility = View.VISIBLE
                (findCachedView(R.id.btnOff) as ImageView).visibility =View.GONE

            }else{
                (findCachedView(R.id.btnOn) as ImageView).visibility = View.GONE
                (findCachedView(R.id.btnOff) as ImageView).visibility= View.VISIBLE

            }
        }

    companion object {
        const val DEFAULT = 0
    }
    var checkedChangeListener :SwitchCheckedListener? = null
    private val viewCache: LinkedHashMap<Int, View> = LinkedHashMap<Int, View>()

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.on_off_switch, this, true) as LinearLayout
            findCachedView(R.id.btnOn)!!.setOnClickListener(SwitchClickListener(this, 0))
                findCachedView(R.id.btnOff)!!.setOnClickListener(SwitchClickListener(this, 1))


    }
    /**
     * Returns the child with this id and searches the tree once per id. A missing id returns null
     * and is not cached, so it is searched again next time.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view == null) {
                return null
            }
            viewCache.put(id, view)
        }
        return view
    }
}

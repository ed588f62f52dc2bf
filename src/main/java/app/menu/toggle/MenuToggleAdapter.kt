/*
 * Shows menu rows, each with an icon, an HTML-formatted label and a switch hidden by default. Row
 * taps and user-made switch toggles go to the listener given at construction. Rows are bound by
 * position from the items array.
 */
package app.menu.toggle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.util2.formatHtml
import ca.pcfinancial.bank.R

open class MenuToggleAdapter(@JvmField var items: Array<MenuItem>, val menuItemSelectedListener: MenuItemSelectedListener) : RecyclerView.Adapter<MenuToggleAdapter.MenuItemViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): MenuItemViewHolder {
        var compactView = LayoutInflater.from(parent.context).inflate(R.layout.base_menu_item_toggle, parent, false)
        return MenuItemViewHolder(compactView as ViewGroup)
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {

        val item = items[position]
        // A row tap is reported whether or not its switch is shown.
        holder.itemView.setOnClickListener { menuItemSelectedListener.onMenuItemSelected(item) }
        holder.root.findViewById<ImageView>(ViewIds.imageView).setImageResource(item.iconRes)

        val tv = holder.root.findViewById<TextView>(ViewIds.textView)
        val text = holder.root.context.getString(item.textRes)
        tv.text = text.formatHtml()

        val s = holder.root.findViewById<Switch>(ViewIds.onOffSwitch)
        // With the default View.GONE the switch is hidden and only row taps apply.
        s.visibility = item.visibility
        // Setting isChecked can fire the listener left from this row's previous bind; the
        // isPressed check inside it keeps that from being reported.
        s.isChecked = item.checked
        s.setOnCheckedChangeListener { buttonView, isChecked ->
            // only react to user toggles, not to programmatic changes
            if (buttonView.isPressed) {
                // The adapter does not write the new state into item.checked; the listener
                // receives it as isChecked.
                menuItemSelectedListener.onMenuItemToggled(item, isChecked)
            }
        }

    }

    open inner class MenuItemViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        // The name the Java subclasses read the row's root view under.
        @JvmField val rootView: View = root
    }

    /**
     * Example for the masked constructor: mask 24 sets both bits, giving View.GONE and false
     * whatever was passed, while mask 8 with checked true gives View.GONE and true.
     */
    class MenuItem(@JvmField val iconRes: Int, @JvmField val textRes: Int,
                         @JvmField val itemId: Int,
                         @JvmField val visibility: Int = View.GONE,
                         @JvmField var checked: Boolean = false) {
        // The Java callers pass every argument with the mask of default arguments: bit 8 takes the
        // default visibility, bit 16 the default checked.
        constructor(iconRes: Int, textRes: Int, itemId: Int, visibility: Int, checked: Boolean, mask: Int) :
            this(iconRes, textRes, itemId, if (mask and 8 != 0) View.GONE else visibility, if (mask and 16 != 0) false else checked)

        /**
         * Alias of itemId.
         */
        val id: Int get() = itemId
    }

    interface MenuItemSelectedListener {
        fun onMenuItemSelected(menuItem: MenuItem)
        fun onMenuItemToggled(menuItem: MenuItem, check: Boolean)
    }
}

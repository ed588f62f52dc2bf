/*
 * Extends the Material text input field so that lists of selection, focus and text-change
 * listeners and of input filters can be kept on the view. Selection and focus changes run the
 * superclass handler first and then reach every listener in the matching list. Watchers are
 * registered with the superclass and also recorded, and filters are collected and reapplied
 * together.
 */
package ca.lormelix.ui_components.fancyedittext

import android.content.Context
import android.graphics.Rect
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import ui.components.edittext.listeners.SelectionChangedListener

open class FancyTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) : TextInputEditText(context, attrs, defStyleAttr) {
    // region A. properties and init
    val selectionChangedListeners:MutableList<SelectionChangedListener> = mutableListOf()
    val focusChangedListeners:MutableList<View.OnFocusChangeListener> = mutableListOf()
    /**
     * Records watchers passed through addTextChangedListener, nulls included; removal drops only
     * the first equal entry.
     */
    val textChangedListeners:MutableList<TextWatcher?> = mutableListOf()
    // endregion

    // region B. view lifecycle callback
    public override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // can be called from the superclass constructor, before the list exists
        selectionChangedListeners?.forEach { it.onSelectionChanged(selStart, selEnd) }
    }

    public override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        focusChangedListeners.forEach { it.onFocusChange(this, focused) }
    }
    // endregion

    // region B. listener registration
     val inputFilters:MutableList<InputFilter> = mutableListOf()

    fun addInputFilter(filter: InputFilter) {
        inputFilters.add(filter)
        // The whole list replaces the view's filters on each call, so filters set directly through
        // filters are lost at the next add.
        filters = inputFilters.toTypedArray()
    }

    override fun addTextChangedListener(watcher: TextWatcher?) {
        super.addTextChangedListener(watcher)
        textChangedListeners.add(watcher)
    }

    override  fun removeTextChangedListener(watcher: TextWatcher?)  {
        super.removeTextChangedListener(watcher)
        textChangedListeners.remove(watcher)
    }


    // endregion

}

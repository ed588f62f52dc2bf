/*
 * Bottom tab bar with four tab buttons and a plus button that opens a quick-action menu above it.
 * Tab clicks go through onClick, which greys every tab, reports the tab stored in the clicked
 * button's tag to listener and tints that button red. Opening the menu needs syncSelectedTab
 * first, which fills and sizes the list and computes the scale targets through setMenuItems. Then
 * expand animates to those targets, and collapse reverses the animation and re-arms the plus
 * button with those two calls.
 */
package com.garvolia.phoenix.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import ca.pcfinancial.bank.R
import com.common.ui.widget.button.style.tintTopDrawableAndText
import com.garvolia.phoenix.App
import app.di.markers.AppComponent
import app.menu.toggle.MenuToggleAdapter
import app.ui.common.QuickActionsAdapter as QuickstartMenuAdapter
import app.session2.LocalStore
import app.ui.common.NavigationTab.ACCOUNTS_AND_CARDS
import app.ui.common.NavigationTab.HOME
import app.ui.common.NavigationTab.INSIGHTS
import app.ui.common.NavigationTab.MORE
import app.ui.common.NavigationTab as NavigationTabs
import app.ui.common.BottomNavigationClickListener
import app.ui.common.BottomNavigationListener
import app.ui.common.BottomNavigationSetup
import app.ui.common.BottomNavigationTouchListener
import app.ui.common.NoOpTouchListener
import kotlinx.android.synthetic.main.view_bottom_navigation.view.*

class BottomNavigation @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {

    // getChildAt returns null when selectedIndex is -1 (move money absent or menu never loaded) or
    // beyond the children currently laid out.
    val moveMoneyView: View?
        get() = bottom_navigation_recycler_view.getChildAt(selectedIndex)

    var listener: BottomNavigationListener? = null

    private var selectedIndex = -1

    // Scale targets for menuBg are set by setMenuItems and stay 0 until then, so expand before any
    // sync would shrink the background to nothing.
    private var expandedScaleX = 0f

    private var expandedScaleY = 0f

    init {
        LayoutInflater.from(context).inflate(R.layout.view_bottom_navigation, this, true)
        applyButtonColors()
        home.setOnClickListener(this)
        insight.setOnClickListener(this)
        accounts_and_cards.setOnClickListener(this)
        more.setOnClickListener(this)

        home.tag = HOME
        insight.tag = INSIGHTS
        accounts_and_cards.tag = ACCOUNTS_AND_CARDS
        more.tag = MORE

        // collapse later replaces this listener with one that calls syncSelectedTab and then
        // expand.
        plus.setOnClickListener(BottomNavigationClickListener(this))

        menuBg.setOnTouchListener(NoOpTouchListener.INSTANCE)

        cover_frame.setOnTouchListener(BottomNavigationTouchListener(this))
    }

    companion object {

        // opens the quick menu: rotates the plus button, scales the background and fades in the list
        @JvmStatic
        fun expand(navigation: BottomNavigation) {
            navigation.cover_frame.visibility = VISIBLE
            navigation.isClickable = false
            navigation.plus.isClickable = false
            navigation.plus.animate().rotation(45f)
            navigation.menuBg.animate().scaleX(navigation.expandedScaleX)
            navigation.menuBg.animate().scaleY(navigation.expandedScaleY)
            navigation.bottom_navigation_recycler_view.animate().startDelay = 200
            navigation.bottom_navigation_recycler_view.animate().alpha(1f)
            navigation.bottom_navigation_recycler_view.visibility = VISIBLE
            navigation.bottom_navigation_recycler_view.animate()
                .withEndAction(BottomNavigationSetup(navigation))
        }

        // loads the menu items and remembers the position of the move money item
        @JvmStatic
        fun syncSelectedTab(navigation: BottomNavigation) {
            val status = (App.component as AppComponent).getNetworkConfig().associateStatus
            // A NOT_AVAILABLE status leaves the menu, selectedIndex and scale targets as they
            // were.
            if (status == app.session2.Status2.NOT_AVAILABLE) return
            val moveMoney = status.menuItems.indexOf(QuickstartMenuAdapter.moveMoney)
            navigation.selectedIndex = moveMoney
            navigation.setMenuItems(status.menuItems)
        }
    }

    fun setMenuItems(items: Array<MenuToggleAdapter.MenuItem>) {
        with(bottom_navigation_recycler_view.adapter as QuickstartMenuAdapter) {
            this.items = emptyArray()
            this.items += items
            notifyDataSetChanged()
        }
        val params = bottom_navigation_recycler_view.layoutParams
        // Height in dp is the base item height (the dimension's pixels divided by density) plus 48
        // dp per item, then converted back to pixels. For example, at density 2 with a 56 dp
        // dimension and three items that is 56 + 144 = 200 dp, or 400 px. An empty list gets
        // height 0.
        params.height = when {
            items.isEmpty() -> 0f
            else -> context.resources.getDimension(R.dimen.navigation_plus_menu_item_height) / context
                .resources.displayMetrics.density + 48f * items.size
        }.run {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, this, this@BottomNavigation.bottom_navigation_recycler_view.context.resources.displayMetrics
            ).toInt()
        }
        bottom_navigation_recycler_view.layoutParams = params

        val itemCount = items.size
        // The background grows with the item count: three items give Y = 6 + 4.5 + 0.5 = 11 and X
        // = 11 × 1.44 = 15.84, while a single item gives Y = 8 and the wider X = 8 × 1.64 = 13.12.
        expandedScaleY = 6f + itemCount * 1.5f + .5f
        expandedScaleX = expandedScaleY * when (itemCount) {
            1 -> 1.64f
            else -> 1.44f
        }
    }

    private fun applyButtonColors() {
        (home as Button).tintTopDrawableAndText(context, R.color.cool_grey_two)
        (insight as Button).tintTopDrawableAndText(context, R.color.cool_grey_two)
        (accounts_and_cards as Button).tintTopDrawableAndText(context, R.color.cool_grey_two)
        (more as Button).tintTopDrawableAndText(context, R.color.cool_grey_two)
    }

    // setButtonSelected comes through here too, so a programmatic selection also notifies
    // listener; the view's tag must be a NavigationTab or the cast throws.
    override fun onClick(v: View?) {
        applyButtonColors()
        v?.let {
            listener?.onItemSelected(it.tag as NavigationTabs)
            (v as Button).tintTopDrawableAndText(context, R.color.pcfred)
        }
    }

    fun setButtonSelected(tab: NavigationTabs) {
        when (tab) {
            ACCOUNTS_AND_CARDS -> onClick(accounts_and_cards)
            HOME -> onClick(home)
            INSIGHTS -> onClick(insight)
            MORE -> onClick(more)
        }
    }

    // Passing the flag to the tab buttons lets expand and collapse lock the tabs during the
    // animation.
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        home.isClickable = clickable
        insight.isClickable = clickable
        accounts_and_cards.isClickable = clickable
        more.isClickable = clickable
    }

    // closes the quick menu and re-enables the buttons once the animation ends
    fun collapse() {
        cover_frame.visibility = GONE
        bottom_navigation_recycler_view.alpha = 0f
        bottom_navigation_recycler_view.visibility = GONE
        isClickable = false
        plus.isClickable = false

        plus.animate().rotation(0f)
        menuBg.animate().scaleX(1f)
        menuBg.animate().scaleY(1f)
        // The end action waits for the scale animations just started on menuBg's animator; only
        // then do the bar and plus button accept clicks again.
        menuBg.animate().withEndAction {
            isClickable = true
            plus.isClickable = true
            plus.setOnClickListener {
                syncSelectedTab(this)
                BottomNavigation.expand(this)
            }
        }
    }
}

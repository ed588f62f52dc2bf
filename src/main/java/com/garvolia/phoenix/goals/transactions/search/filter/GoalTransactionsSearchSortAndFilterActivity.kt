/*
 * Lets the user pick a sort order and one goal to filter goal transactions by, then hands the
 * choice back to the caller as intent extras. The presenter holds the current sortOrder and
 * selectedGoalId. They are seeded from the launching intent in onPostCreate, updated by the two
 * radio groups' change listeners, and reset by the clear button. The presenter drives the screen
 * through GoalsView callbacks, which here map to plain view changes such as showing sections,
 * checking buttons or adding one goal option per bindGoalImage call. Closing or confirming sets a
 * result through showGoal and then finishes through hideError.
 */
package com.garvolia.phoenix.goals.transactions.search.filter

import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat

import ca.pcfinancial.bank.R

import com.garvolia.phoenix.App
import com.garvolia.phoenix.ui.DeselectableRadioButton

import app.di.markers.AppComponent
import app.goals.presenter.GoalImageInteractor
import app.goals.presenter.GoalsListPresenter
import app.goals.presenter.GoalsView
import app.goals.presenter.SortOrder
import app.network.request.AccountsCall
import app.presenter.BaseActivity
import app.util2.createRoundedDrawable

import kotlinx.android.synthetic.main.activity_goal_transactions_search_sort_filter.*

import unnamed.FontLoader

/**
 * Acts both as the presenter's GoalsView and as its host; many callback names here do not match
 * their effects, for example hideError finishes the activity and showRetry unchecks the goal
 * filter.
 */
class GoalTransactionsSearchSortAndFilterActivity : BaseActivity<GoalsView, GoalsListPresenter>(), GoalsView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        goal_sort_filter_close_button
            .setOnClickListener {
                // Close returns result code 2 with both values null, so the presenter's selection
                // is dropped; if attachedView() is null nothing happens and the screen stays open.
                presenterDelegate.presenter.attachedView()?.let { view ->
                    view.showGoal(
                        null,
                        null,
                        2
                    )
                    view.hideError()
                }
            }

        goal_sort_filter_clear_button
            .setOnClickListener {
                // Resets sortOrder directly, then unchecks both groups via showNoGoals and
                // showRetry; RadioGroup.clearCheck reports View.NO_ID to the listeners below, so
                // selectedGoalId also becomes null through checkedGoalId before the presenter is
                // asked to refresh the sort options.
                presenterDelegate.presenter.let { presenter ->
                    presenter.sortOrder = null
                    presenter.attachedView()?.let { view ->
                        view.showNoGoals()
                        view.showRetry()
                    }
                    presenter.updateSortOptions()
                }
            }
        goal_sort_filter_cta_button
            .setOnClickListener {
                // Confirm returns result code 3 carrying the presenter's current sort order and
                // goal id, then finishes via hideError.
                presenterDelegate.presenter
                    .let { presenter ->
                        presenter.attachedView()?.let { view ->
                            view.showGoal(
                                presenter.sortOrder,
                                presenter.selectedGoalId,
                                3
                            )
                            view.hideError()
                        }
                    }
            }
        // Every check change, including one made in code, replaces the presenter's sortOrder, and
        // an uncheck yields null.
        goal_sort_filter_sort_group
            .setOnCheckedChangeListener { group, checkedId -> presenterDelegate.presenter.sortOrder = checkedSortOrder(group, checkedId) }

        goal_sort_filter_goals_filter_group
            .setOnCheckedChangeListener { group, checkedId -> presenterDelegate.presenter.selectedGoalId = checkedGoalId(group, checkedId) }
    }

    /**
     * Builds a new GoalsListPresenter from the component reached by casting App.biometricLock to
     * AppComponent.AccountDetailsFactory; the cast throws ClassCastException if the object is not
     * one, and the goal list starts as an empty ArrayList.
     */
    override fun createPresenter() = (App.biometricLock as AppComponent.AccountDetailsFactory)
        .let { factory ->
            factory.appComponent.run {
                GoalsListPresenter(
                    sessionManager.get(),
                    GoalImageInteractor(
                        AccountsCall(
                            accountDetailsRepository.get(),
                            gson.get(),
                            loggerProvider.get(),
                            clockProvider.get(),
                            appConfig.get()
                        ),
                        bannerUseCase.get()
                    ),
                    featureFlags.get(),
                    ArrayList(),
                    httpClientProvider.get(),
                    sessionStore.get(),
                    dashboardPresenter.get()
                )
            }
        }

    override fun getLayoutId() = R.layout.activity_goal_transactions_search_sort_filter

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Restore the initial sort and goal filter from the intent
        presenterDelegate.presenter
            .let {
                // onPostCreate runs after onCreate, so the listeners already exist, but these
                // lines only set presenter fields and check no button; absent extras give null for
                // both.
                it.sortOrder = parseSortOrder(intent)
                it.selectedGoalId = intent.getStringExtra(INTENT_KEY_GOAL_ID)
            }
    }

    /**
     * Adds one selectable goal option to the filter group, tagged with the goal id so selectGoal
     * and checkedGoalId can map between button and id; it shows a default round icon at once, and
     * the returned callback swaps in the real image later.
     */
    override fun bindGoalImage(
        name: String,
        goalIdAsTag: String,
        checked: Boolean
    ): (Bitmap?) -> Unit {
        // attachToRoot is false, so the button itself is returned and the addView below adds it
        // exactly once.
        val optionLayout =
            LayoutInflater.from(this).inflate(
                R.layout.view_sort_and_filter_option_item,
                goal_sort_filter_goals_filter_group,
                false
            ) as DeselectableRadioButton

        // A null bitmap leaves the default icon in place.
        val imageLoadedCallback: (Bitmap?) -> Unit = { bitmap: Bitmap? ->
            bitmap?.let {
                optionLayout.setCompoundDrawablesWithIntrinsicBounds(
                    createCircularImage(bitmap),
                    null,
                    null,
                    null
                )
            }
        }

        optionLayout.text = name
        optionLayout.tag = goalIdAsTag
        // If the default drawable cannot be loaded, the option shows no icon until a bitmap
        // arrives.
        goal_sort_filter_goals_filter_group.addView(optionLayout)

        // Show default icon
        ContextCompat.getDrawable(this, R.drawable.ico_white_round)
            ?.let { FontLoader.toBitmap(it) }
            .let { defaultIcon ->
                optionLayout.setCompoundDrawablesWithIntrinsicBounds(
                    if (defaultIcon != null)
                        createRoundedDrawable(defaultIcon)
                    else null,
                    null,
                    null,
                    null
                )
            }

        // The caller invokes this once the goal image is loaded
        return imageLoadedCallback
    }

    /**
     * Center-crops the bitmap to a square whose side is the diameter dimension truncated to whole
     * pixels, e.g. 40.7 px gives a 40 by 40 thumbnail, then rounds it.
     */
    private fun createCircularImage(bitmap: Bitmap) = resources
        .getDimension(R.dimen.sort_filter_option_goal_image_diameter).toInt()
        .let { imageDiameter ->
            ThumbnailUtils.extractThumbnail(bitmap, imageDiameter, imageDiameter)
                .let(::createRoundedDrawable)
        }

    /**
     * Only records the result; the activity stays open until hideError calls finish, and a null
     * sortOrder reads back as null through parseSortOrder.
     */
    override fun showGoal(sortOrder: SortOrder?, goalId: String?, resultCode: Int) {
        Intent().also { intent ->
            intent.putExtra(INTENT_KEY_SORT_TYPE, sortOrder?.ordinal)
            intent.putExtra(INTENT_KEY_GOAL_ID, goalId)
        }.also { intent -> setResult(resultCode, intent) }
    }

    /**
     * Tags each sort button with its SortOrder so checkedSortOrder can read it back; setting
     * isChecked true goes through the group's listener and updates the presenter's sortOrder.
     */
    override fun showSortOptions(
        oldest: Pair<SortOrder, Boolean>,
        lowest: Pair<SortOrder, Boolean>,
        highest: Pair<SortOrder, Boolean>
    ) {
        goal_sort_filter_sort_item_oldest.let { optionOldest ->
            optionOldest.tag = oldest.first
            optionOldest.isChecked = oldest.second
        }
        goal_sort_filter_sort_item_lowest.let { optionLowest ->
            optionLowest.tag = lowest.first
            optionLowest.isChecked = lowest.second
        }
        goal_sort_filter_sort_item_highest.let { optionHighest ->
            optionHighest.tag = highest.first
            optionHighest.isChecked = highest.second
        }
    }

    /**
     * Unchecks every sort option, and the listener then sets sortOrder to null.
     */
    override fun showNoGoals() {
        goal_sort_filter_sort_group.clearCheck()
    }

    /**
     * Here this callback only reveals the goal filter section.
     */
    override fun clearGoalImages() {
        goal_sort_filter_goal_filter_container.visibility = View.VISIBLE
    }

    override fun updateToolbar() {
        goal_sort_filter_clear_button.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        goal_sort_filter_loading.hide()
    }

    override fun showProgress() {
        goal_sort_filter_loading.show()
    }

    /**
     * Unchecks the goal filter group, and the listener then sets selectedGoalId to null.
     */
    override fun showRetry() {
        goal_sort_filter_goals_filter_group.clearCheck()
    }

    /**
     * If no option carries that tag, nothing is checked.
     */
    override fun selectGoal(tag: String) {
        goal_sort_filter_goals_filter_group.findViewWithTag<DeselectableRadioButton>(tag)?.isChecked = true
    }

    override fun hideEmptyMessage() {
        goal_sort_filter_cta_button.visibility = View.VISIBLE
    }

    /**
     * Close and confirm both call this right after setting a result.
     */
    override fun hideError() {
        finish()
    }

    override fun showGoals() {
        goal_sort_filter_options_container.visibility = View.VISIBLE
    }

    /**
     * Gives null when the group was cleared, when the id is not found, or when the button's tag is
     * not a SortOrder.
     */
    private fun checkedSortOrder(group: RadioGroup, checkedId: Int): SortOrder? =
        if (checkedId == View.NO_ID) null else group.findViewById<RadioButton>(checkedId)?.run {
            if (tag is SortOrder) tag as SortOrder else null
        }

    /**
     * Gives the String tag, or null when the group was cleared, the id is not found, the button is
     * untagged or its tag is not a String.
     */
    private fun checkedGoalId(group: RadioGroup, checkedId: Int): String? =
        if (checkedId == View.NO_ID) null else group.findViewById<RadioButton>(checkedId)?.run {
            if (tag == null || tag is String) tag as String? else null
        }

    companion object {
        /**
         * These keys are shared by the launching intent and the result intent.
         */
        const val INTENT_KEY_SORT_TYPE = "INTENT_KEY_SORT_TYPE"
        const val INTENT_KEY_GOAL_ID = "INTENT_KEY_GOAL_ID"

        /**
         * Reads the ordinal that showGoal stores; a missing or negative value gives null, while
         * for example ordinal 2 maps to SortOrder.values()[2].
         */
        fun parseSortOrder(intent: Intent): SortOrder? = intent.getIntExtra(INTENT_KEY_SORT_TYPE, -1)
            .takeIf { it >= 0 }?.let { SortOrder.values()[it] }

        /** parseSortOrder as the Java goal-transactions screen calls it, statically. */
        @JvmStatic
        fun getSortOrder(intent: Intent): SortOrder? = parseSortOrder(intent)
    }
}

/*
 * Shows one travel notification's details and lets the user delete it or switch to editing. A
 * TravelDetailsReviewPresenter built from the app-wide inbox component drives the screen. It calls
 * back into the view methods here to fill the text fields, show dialogs and toggle the loading
 * spinner. Deletion takes two steps: the delete button asks the presenter's current view to show
 * the confirmation dialog, and that dialog's confirm action runs the interactor's delete command.
 * An optional country list passes from newInstance to onViewCreated through the fragment arguments
 * under one shared key.
 */
package app.travel.notification

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import app.common.ui.DialogHelper
import app.dashboard.model.CollectionUtils
import app.dashboard.model.showSnackbar
import app.ids.ViewIds
import app.presenter.BaseFragment
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO
import com.garvolia.phoenix.api.swagger.models.TravelNotificationJO
import com.garvolia.phoenix.profile.travel.TravelNotificationActivity
import com.garvolia.phoenix.ui.CTAButton
import com.garvolia.phoenix.ui.LoadingSpinner
import app.di.markers.AppComponent
import app.mvp.lifecycle.Presenter

@Suppress("ACCIDENTAL_OVERRIDE")
class TravelNotificationDetailsFragment : BaseFragment<TravelDetailsReviewPresenter>(), TravelDetailsReviewView {

    override fun getPresenter(): Presenter<*> = buildPresenter()

    override fun buildPresenter(): TravelDetailsReviewPresenter {
        // The cast throws ClassCastException unless App.inboxFactory is an
        // AppComponent.InboxFactory; the four presenter dependencies are pulled from that
        // component's providers.
        val component = App.inboxFactory as AppComponent.InboxFactory
        return TravelDetailsReviewPresenter(
            component.`this$0`.applicationContextProvider.get(),
        component.`this$0`.featureFlags.get(),
        component.interactorProvider.get(),
        component.navigatorProvider.get()
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_travel_notification_details

    override fun showDetailsError() {
        val context = requireContext()
        // Single-button error dialog using the default setup: a title, a body and one
        // call-to-action label.
        DialogHelper.showDialogWithDefaults( context, getString(R.string.er_02_0001_title),
        getString(R.string.er_02_0001_body), getString(R.string.er_02_0001_cta));
    }

    override fun showEmptyState() {
        val context = requireContext()
        // Asks for confirmation before deleting: one button runs the deletion listener below, and
        // the other only closes the dialog through DismissClickListener.
        DialogHelper.INSTANCE.showTwoButtonDialog(
            context, getString(R.string.er_05_0003_header),
            getString(R.string.er_05_0003_body), getString(R.string.er_05_0003_cta_2),
            getString(R.string.er_05_0003_cta_1), DialogInterface.OnClickListener { _, _ ->
                val presenter = requirePresenter();
                // Goes through the presenter's attached view, so no spinner is shown if the view
                // has already been detached.
                val currentView = presenter.viewOrNull as TravelDetailsReviewView?;
                currentView?.showLoading();
                val interactor = presenter.travelNotificationInteractor;
                // The delete command's result is chained into a ClearOnSuccessMapper built with
                // the interactor, and the combined stream is subscribed with a DetailsConsumer
                // bound to the presenter; the cast only adapts the mapper to RxJava's Function
                // type.
                val deleteNotification = interactor.deleteTravelNotificationCommand.execute().flatMap<Any>(ClearOnSuccessMapper<Any, Any>(interactor) as io.reactivex.functions.Function<Any?, io.reactivex.SingleSource<Any>>);
                deleteNotification.subscribe(DetailsConsumer<Any>(presenter))
            },
            DismissClickListener
        )
    }

    override fun showError() {
        val rootView = getRootHost().parentView;
        showSnackbar(rootView, getString(R.string.travel_notice_deleted_success));
    }

    override fun showTravelNotification(p1: TravelNotificationJO?, dateRange: String?, countries: String?) {
        // A null notification leaves every text field untouched, but the delete button below is
        // still wired.
        if (p1 != null) {
            val dateRangeText = requireView().findViewById<TextView>(ViewIds.dateRangeText)
            dateRangeText.text = dateRange ?: ""
            val countryText = requireView().findViewById<TextView>(ViewIds.countryText)
            val isMultipleCountries = p1.isMultipleCountries
            val multipleCountriesLabel = resources.getString(R.string.multiple_countries_label)
            // Worked example: countries "France" with the multiple flag set gives "France / "
            // followed by the label; null countries with the flag give the label alone; without
            // the flag, null countries give an empty string.
            countryText.text =
                if (isMultipleCountries) countries?.let { "$it / $multipleCountriesLabel" }?: multipleCountriesLabel
                else countries ?: ""

            // Single-country notifications hide both the label and the text of the extra-countries
            // section instead of showing empty rows.
            if (p1.isMultipleCountries) {
                val additionalCountriesText = requireView().findViewById<TextView>(ViewIds.additionalCountriesText)
                additionalCountriesText.text = p1.countryComments
            } else {
                val additionalCountriesLabel = requireView().findViewById<TextView>(ViewIds.additionalCountriesLabel)
                additionalCountriesLabel.visibility = View.GONE
                val additionalCountriesText = requireView().findViewById<TextView>(ViewIds.additionalCountriesText)
                additionalCountriesText.visibility = View.GONE
            }
            // Blank comments such as "  " count as missing and hide the whole comments section.
            if (!p1.comments.isNullOrBlank()) {
                val additionalCommentsText = requireView().findViewById<TextView>(ViewIds.additionalCommentsText)
                additionalCommentsText.text = p1.comments
            } else {
                val additionalCommentsText = requireView().findViewById<TextView>(ViewIds.additionalCommentsText)
                additionalCommentsText.visibility = View.GONE
                val additionalCommentsLabel = requireView().findViewById<TextView>(ViewIds.additionalCommentsLabel)
                additionalCommentsLabel.visibility = View.GONE
            }
        }
        val deleteButton = requireView().findViewById<CTAButton>(ViewIds.deleteButton)
        // Tapping delete does not delete yet; it opens the confirmation dialog from
        // showEmptyState.
        deleteButton.setOnClickListener {
            val currentView = requirePresenter().viewOrNull as TravelDetailsReviewView?;
            currentView?.showEmptyState();

        }
    }

    override fun hideLoading() {
        // The spinner is stopped first and only then removed from the layout.
        val loadingSpinner = requireView().findViewById<LoadingSpinner>(ViewIds.loadingSpinner)
        loadingSpinner.hide()
        loadingSpinner.visibility = View.GONE
    }

    /**
     * Mirror of hideLoading: the view is made visible before the spinner is started.
     */
    override fun showLoading() {
        val loadingSpinner = requireView().findViewById<LoadingSpinner>(ViewIds.loadingSpinner)
        loadingSpinner.visibility = View.VISIBLE
        loadingSpinner.show()
    }


    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // While TravelNotificationActivity.isPopping is set, the fragment's transition is replaced
        // by a zero-duration animation that does nothing.
        return if  (TravelNotificationActivity.isPopping) {

            NoAnimation().apply { duration = 0 }
        } else super.onCreateAnimation(transit, enter, nextAnim);


    }

    init {
        // Without this flag the fragment is not asked about menu items, so onOptionsItemSelected
        // would never see the edit action.
        setHasOptionsMenu(true);
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Edit routes to the details route but still returns the superclass result rather than
        // reporting the event as consumed.
        if (item.itemId == R.id.edit) requirePresenter().travelNotificationNavigator.handleRoute(TravelNotificationRoute.WithDetailsRoute())
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The country list is optional; when the argument is absent the presenter keeps its own.
        val countries = arguments?.getSerializable("intent_extra_key_country_list") as List<CountryReferenceJO>?
        if (countries != null) requirePresenter().countries = countries
    }

    companion object {
        /**
         * The list is copied into an ArrayList because putSerializable needs a Serializable; with
         * a null list no arguments are set, and onViewCreated leaves the presenter's countries
         * alone.
         */
        fun newInstance(countries: List<CountryReferenceJO>?): TravelNotificationDetailsFragment {
            val fragment = TravelNotificationDetailsFragment();
            if (countries != null) {
                val bundle = Bundle()
                // This key must match the one read back in onViewCreated.
                bundle.putSerializable("intent_extra_key_country_list", ArrayList(countries));
                fragment.arguments = bundle;
            }
            return fragment;
        }
    }

    /** The screen hosting this fragment; the snackbar goes on its content view. */
    private fun getRootHost() = requireActivity()
}

/** The root of the activity's content, which the snackbar is shown on. */
private val android.app.Activity.parentView: View
    get() = findViewById(android.R.id.content)

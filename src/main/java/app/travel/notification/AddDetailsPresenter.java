/*
 * Drives the travel notification details screen. On first attach it records a screen view and
 * makes sure the province and state lists are loaded, fetching them through LoadCallback if
 * needed. It then fills the view with a summary and the parsed dates. fillDetails reads the
 * interactor's travelNotification and countryList, and setDates stores fromDate and untilDate and
 * pushes a range label. updateSaveState compares the view's edited notification with the stored
 * one to enable or disable saving. LoadCallback, ResultObserver and ResultHandler reach into this
 * presenter's public fields and setLoading.
 */
package app.travel.notification;

import android.content.res.Configuration;
import android.os.Build;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO;
import com.garvolia.phoenix.api.swagger.models.TravelNotificationJO;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;
import app.account.cache.ProvinceStateListRepository;
import app.ui.common.ButtonState;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AddDetailsPresenter extends BasePresenter<TravelNotificationDetailsView> {
    public final AnalyticsManager analyticsManager;
    /**
     * Country list whose names are passed to showSummary. It must be non-null when fillDetails
     * runs, otherwise an uninitialized-property exception is thrown.
     */
    public List<? extends CountryReferenceJO> countryList;
    /**
     * Start of the chosen range, set only through setDates. updateSaveState keeps the save button
     * disabled while it is null.
     */
    public Calendar fromDate;
    /**
     * Canadian provinces from the repository, filled on attach when cached or by LoadCallback
     * after a successful fetch.
     */
    public List<? extends ProvinceStateReferenceJO> fromProvinces;
    public final TravelNotificationInteractor interactor;
    public final TravelNotificationNavigator navigator;
    public final ProvinceStateListRepository provinceRepository;
    public final ResourceProvider resourceProvider;
    /**
     * End of the chosen range. It can be null while fromDate is set, for example when the
     * notification has a start date but no end date.
     */
    public Calendar untilDate;
    /**
     * US states from the repository, filled at the same points as fromProvinces.
     */
    public List<? extends ProvinceStateReferenceJO> untilProvinces;

    /**
     * Each dependency is null-checked here, so a missing one fails at construction rather than on
     * first use.
     */
    public AddDetailsPresenter(AnalyticsManager analyticsManager, ResourceProvider resourceProvider, TravelNotificationInteractor travelNotificationInteractor, TravelNotificationNavigator travelNotificationNavigator, ProvinceStateListRepository provinceStateListRepository) {
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(travelNotificationInteractor, "travelNotificationInteractor");
        Intrinsics.checkParameterIsNotNull(travelNotificationNavigator, "travelNotificationNavigator");
        Intrinsics.checkParameterIsNotNull(provinceStateListRepository, "provinceStateListRepository");
        this.analyticsManager = analyticsManager;
        this.resourceProvider = resourceProvider;
        this.interactor = travelNotificationInteractor;
        this.navigator = travelNotificationNavigator;
        this.provinceRepository = provinceStateListRepository;
    }

    /**
     * Both branches do nothing when no view is attached, so a late call after detach has no
     * effect.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            TravelNotificationDetailsView view = (TravelNotificationDetailsView) getView();
            if (view != null) {
                view.showLoading();
                return;
            }
            return;
        }
        TravelNotificationDetailsView view = (TravelNotificationDetailsView) getView();
        if (view != null) {
            view.hideLoading();
        }
    }

    /**
     * Maps country names in list order, passes them with the interactor's notification to
     * showSummary, then parses the notification's start and end strings into calendars and hands
     * them to setDates.
     */
    public final void fillDetails() {
        try {
            String startDate;
            String endDate;
            Iterable<? extends CountryReferenceJO> iterable = this.countryList;
            if (iterable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countryList");
                throw null;
            }
            // Initial capacity comes from CollectionUtils.sizeOrDefault, with 10 as the fallback.
            List<String> listToHold = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
            for (CountryReferenceJO it : iterable) {
                listToHold.add(it.getName());
            }
            TravelNotificationDetailsView view = (TravelNotificationDetailsView) getView();
            if (view != null) {
                // The notification is passed even when it is null.
                view.showSummary(this.interactor.travelNotification, listToHold);
            }
            TravelNotificationJO it2 = this.interactor.travelNotification;
            if (it2 != null) {
                startDate = it2.getStartDate();
            } else {
                startDate = null;
            }
            TravelNotificationJO it3 = this.interactor.travelNotification;
            if (it3 != null) {
                endDate = it3.getEndDate();
            } else {
                endDate = null;
            }
            Calendar calFrom = Calendar.getInstance();
            Calendar calUntil = Calendar.getInstance();
            // The parse locale is the app configuration's first locale. API 24 and up read the
            // locale list; older versions read the single locale field.
            Configuration config = AppUtils.getConfiguration(App.component, "App.component.applicationContext.resources");
            Locale locale;
            if (Build.VERSION.SDK_INT >= 24) {
                locale = AppUtils.getLocaleAt(config, "config", 0, "config.locales.get(0)");
            } else {
                locale = config.locale;
                Intrinsics.checkExpressionValueIsNotNull(locale, "config.locale");
            }
            // Dates are expected in year-month-day form with four, two and two digits.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", locale);
            Calendar from = null;
            Calendar until = null;
            // An end date is used only when a start date exists. With no start, both calendars are
            // null. With a start but no end, setDates receives (from, null) and the range label is
            // cleared.
            if (startDate != null) {
                Intrinsics.checkExpressionValueIsNotNull(calFrom, "calFrom");
                // A malformed string makes parse throw ParseException. The catch below passes it
                // to the caller unchanged.
                calFrom.setTime(format.parse(startDate));
                if (endDate != null) {
                    Intrinsics.checkExpressionValueIsNotNull(calUntil, "calUntil");
                    calUntil.setTime(format.parse(endDate));
                    until = calUntil;
                }
                from = calFrom;
            }
            setDates(from, until);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Only the first attach (z true) does any work. With cached provinces the details are filled
     * at once. Otherwise loading is shown and the fetch result goes to LoadCallback, which calls
     * fillDetails whether or not the fetch succeeded.
     */
    @Override
    public void attachView(TravelNotificationDetailsView presenterHost, boolean z, boolean z2) {
        TravelNotificationDetailsView travelNotificationDetailsView = (TravelNotificationDetailsView) presenterHost;
        Intrinsics.checkParameterIsNotNull(travelNotificationDetailsView, "view");
        if (z) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:account management:travel notification:add details", "android:account management:travel notification:add details", "card management", "travel notification", "travel notification", null, 32));
            travelNotificationDetailsView.hideKeyboard();
            if (this.provinceRepository.hasProvinces()) {
                this.fromProvinces = this.provinceRepository.getCanadianProvinces();
                this.untilProvinces = this.provinceRepository.getUsStates();
                fillDetails();
                return;
            }
            setLoading(true);
            this.provinceRepository.fetchProvinces().subscribe(new LoadCallback(this));
        }
    }

    /**
     * Both values are stored even when one is null, which lets updateSaveState react to a
     * start-only choice. A label is built only when both ends exist: date_to_date_label has its
     * brace placeholders filled with the two toDateString results in order. Any other case sends
     * null to showDateRange.
     */
    public final void setDates(Calendar from, Calendar until) {
        this.fromDate = from;
        this.untilDate = until;
        if (from != null && until != null) {
            String label = ExtensionsKt.replaceBraces(this.resourceProvider.getString2(R.string.date_to_date_label), new String[]{ExtensionsKt.toDateString(from), ExtensionsKt.toDateString(until)});
            TravelNotificationDetailsView view = (TravelNotificationDetailsView) getView();
            if (view != null) {
                view.showDateRange(label);
            }
            return;
        }
        TravelNotificationDetailsView view = (TravelNotificationDetailsView) getView();
        if (view != null) {
            view.showDateRange(null);
        }
    }

    /**
     * The save button becomes NORMAL only when z is true, a start date is set, and either no
     * notification is stored or the edited one differs from it. Every other case sets DISABLED.
     * For example, stored and edited notifications that match in every compared field fall through
     * to DISABLED.
     */
    public final void updateSaveState(boolean z) {
        TravelNotificationJO travelNotificationJO;
        if (z && this.fromDate != null) {
            TravelNotificationJO oldTravelNotification = this.interactor.travelNotification;
            TravelNotificationDetailsView view = (TravelNotificationDetailsView) getView();
            if (view != null) {
                travelNotificationJO = view.getCurrentTravelNotification();
            } else {
                travelNotificationJO = null;
            }
            // Seven fields are compared with null-aware equality: country code, state code,
            // comments, multiple-countries flag, start date, end date and country comments. With
            // no attached view the edited notification is null, so any stored non-null field
            // counts as changed.
            if (oldTravelNotification == null || !Intrinsics.areEqual((Object) (oldTravelNotification != null ? oldTravelNotification.getCountryCode() : null), travelNotificationJO != null ? travelNotificationJO.getCountryCode() : null) || !Intrinsics.areEqual((Object) (oldTravelNotification != null ? oldTravelNotification.getStateCode() : null), travelNotificationJO != null ? travelNotificationJO.getStateCode() : null) || !Intrinsics.areEqual((Object) (oldTravelNotification != null ? oldTravelNotification.getComments() : null), travelNotificationJO != null ? travelNotificationJO.getComments() : null) || !Intrinsics.areEqual(oldTravelNotification != null ? oldTravelNotification.isMultipleCountries() : null, travelNotificationJO != null ? travelNotificationJO.isMultipleCountries() : null) || !Intrinsics.areEqual((Object) (oldTravelNotification != null ? oldTravelNotification.getStartDate() : null), travelNotificationJO != null ? travelNotificationJO.getStartDate() : null) || !Intrinsics.areEqual((Object) (oldTravelNotification != null ? oldTravelNotification.getEndDate() : null), travelNotificationJO != null ? travelNotificationJO.getEndDate() : null) || !Intrinsics.areEqual((Object) (oldTravelNotification != null ? oldTravelNotification.getCountryComments() : null), travelNotificationJO != null ? travelNotificationJO.getCountryComments() : null)) {
                TravelNotificationDetailsView view2 = (TravelNotificationDetailsView) getView();
                if (view2 != null) {
                    view2.setButtonState(ButtonState.NORMAL);
                    return;
                }
                return;
            }
        }
        TravelNotificationDetailsView view = (TravelNotificationDetailsView) getView();
        if (view != null) {
            view.setButtonState(ButtonState.DISABLED);
        }
    }

    // Date parsing failures are passed on unchecked, since the caller declares no checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unwrapped. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

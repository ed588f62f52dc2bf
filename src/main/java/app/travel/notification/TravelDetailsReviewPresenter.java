/*
 * Prepares the travel details review screen from the notification cached on the interactor. On an
 * attach with z true it tracks a screen-appear analytics event and builds a location label from
 * the countries list and the country and state codes. It also builds a date-range label from the
 * start and end dates, then passes the notification and both labels to the view. countries must be
 * assigned before that attach, or the location label is null.
 */
package app.travel.notification;

import ca.pcfinancial.bank.R;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.util2.ExtensionsKt;
import app.common.ui.ResourceProvider;
import app.dashboard.model.DateFormattingKt;
import app.mvp.lifecycle.PresenterHost;
import app.presenter.BasePresenter;
import app.util.AppUtils;

import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.TravelNotificationJO;

import java.util.List;

public final class TravelDetailsReviewPresenter extends BasePresenter {
    public final AnalyticsManager analyticsManager;
    /**
     * Stays null until assigned from outside; while it is null, no country name is looked up.
     */
    public List<? extends CountryReferenceJO> countries;
    public final ResourceProvider resourceProvider;
    public final TravelNotificationInteractor travelNotificationInteractor;
    public final TravelNotificationNavigator travelNotificationNavigator;

    public TravelDetailsReviewPresenter(AnalyticsManager analyticsManager, ResourceProvider resourceProvider, TravelNotificationInteractor travelNotificationInteractor, TravelNotificationNavigator travelNotificationNavigator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(travelNotificationInteractor, "travelNotificationInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(travelNotificationNavigator, "travelNotificationNavigator");
        this.analyticsManager = analyticsManager;
        this.resourceProvider = resourceProvider;
        this.travelNotificationInteractor = travelNotificationInteractor;
        this.travelNotificationNavigator = travelNotificationNavigator;
    }

    @Override
    public void attachView(PresenterHost presenterHost, boolean z, boolean z2) {
        TravelDetailsReviewView view = (TravelDetailsReviewView) presenterHost;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        if (z) {
            this.analyticsManager.trackState(new ScreenAppearAnalyticsData("android:account management:travel notification:details review", "android:account management:travel notification:details review", "card management", "travel notification", "travel notification", null, 32));
            TravelNotificationJO travelNotificationJO = this.travelNotificationInteractor.travelNotification;
            String countryFromCountryCode = null;
            // A missing notification or country code becomes an empty string, so the lookup always
            // receives a non-null code.
            String countryCode = travelNotificationJO != null ? travelNotificationJO.getCountryCode() : null;
            if (countryCode == null) {
                countryCode = "";
            }
            List<? extends CountryReferenceJO> list = this.countries;
            if (list != null) {
                countryFromCountryCode = ExtensionsKt.getCountryFromCountryCode(list, countryCode);
            }
            String str = null;
            // Without a country name there is no location text at all; the state code is never
            // shown on its own.
            if (countryFromCountryCode != null) {
                String str2 = "";
                // Only the codes CAN and USA add a state part. Reaching this branch implies the
                // notification is non-null, since a null one fails both comparisons. For state
                // code ON, str2 is ", ON", which AppUtils.concat receives after the country name.
                if (kotlin.jvm.internal.Intrinsics.areEqual(travelNotificationJO != null ? travelNotificationJO.getCountryCode() : null, "CAN") ? true : kotlin.jvm.internal.Intrinsics.areEqual(travelNotificationJO != null ? travelNotificationJO.getCountryCode() : null, "USA")) {
                    str2 = ", " + travelNotificationJO.getStateCode();
                }
                str = AppUtils.concat(countryFromCountryCode, str2);
            }
            String startDate;
            String endDate;
            org.threeten.bp.LocalDate endServerDate = null;
            // Each date is parsed separately and stays null if the notification or its date string
            // is missing.
            org.threeten.bp.LocalDate startServerDate = (travelNotificationJO == null || (startDate = travelNotificationJO.getStartDate()) == null) ? null : ExtensionsKt.getServerDate(startDate);
            if (!(travelNotificationJO == null || (endDate = travelNotificationJO.getEndDate()) == null)) {
                endServerDate = ExtensionsKt.getServerDate(endDate);
            }
            // The range text needs both dates; if either is null, the view gets null. Otherwise
            // the braces in the date_to_date_label string are replaced by the formatted start and
            // end dates, in that order.
            view.showTravelNotification(travelNotificationJO, (startServerDate == null || endServerDate == null) ? null : ExtensionsKt.replaceBraces(this.resourceProvider.getString2(R.string.date_to_date_label), new String[]{DateFormattingKt.formatDateAsLabel(startServerDate, null, 1), DateFormattingKt.formatDateAsLabel(endServerDate, null, 1)}), str);
        }
    }
}

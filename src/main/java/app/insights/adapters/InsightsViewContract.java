/*
 * Defines the main insights screen that the presenter drives. It covers the account header and
 * image, the bar graph with its average, the category list with its offer, tooltips, loading and
 * error states, and the account selection dialog.
 */
package app.insights.adapters;

import com.garvolia.phoenix.insights.models.BarGraphItemData;
import com.garvolia.phoenix.insights.models.GraphItem;
import com.garvolia.phoenix.insights.models.InsightsAverage;
import com.garvolia.phoenix.insights.models.InsightsDateSelectionOptions;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.util.List;

import app.mvp.lifecycle.PresenterHost;
import app.profile.offer.OfferView;
import e.a.a.f.accountslist.AccountsListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface InsightsViewContract extends PresenterHost, OfferView {
    boolean isAverageChecked();


    void setDateRange(String dateRange);

    void hideMainView();

    void setBarGraphEmpty(boolean empty);

    /**
     * Takes a no-argument callback, the same shape as LoadProfileImageAction.
     */
    void setImageFetchListener(Function0<Unit> function0);

    void hideErrorView();

    void showBarGraph(long maxValue, List<BarGraphItemData> barItems, List<GraphItem> graphItems);

    void showAverage(InsightsAverage insightsAverage);

    void deactivateToggles();

    /**
     * Supplies the category rows through InsightsCategoryDataSource, whose getRowCount and
     * createItem give the row count and each row's content.
     */
    void setOfferAdapter(InsightsCategoryDataSource dataSource, InsightsClickListener clickListener);

    void notifyVisibleItems();

    void showColumnTooltip();


    void notifyItemRangeChanged(int positionStart, int itemCount);

    void hideLoading();

    void hideProfileImage();

    void showDateRangeTooltip();

    void showErrorView();

    void showAverageTooltip();

    void activateWeekToggle();

    void setAccountData(AccountImageAndDataView.AccountData accountData);

    void showAverageLine(boolean visible);

    void openDateSelection(InsightsDateSelectionOptions options, org.threeten.bp.OffsetDateTime startDate, org.threeten.bp.OffsetDateTime endDate, org.threeten.bp.OffsetDateTime minDate, org.threeten.bp.OffsetDateTime maxDate);

    void startReferAFriend();

    /**
     * Receives the image that AccountSelectionConsumer builds from a fetched id and ProfileImage
     * pair.
     */
    void setAccountImage(AccountImageAndDataView.ImageApiResponse imageApiResponse);

    void activateMonthToggle();

    void setAccountTitle(String name, String html);

    void showLoading();

    void notifyItemRangeRemoved(int positionStart, int itemCount);

    /**
     * accept receives the chosen items, the same shape as AccountListHandler. fetchImage receives
     * an account's data and a callback for its image. dismiss takes no arguments.
     */
    void showAccountSelection(List<AccountsListItem> accounts, Function1<? super List<AccountsListItem>, Unit> accept, Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> fetchImage, Function0<Unit> dismiss);

    void showMainView();

    void activateDayToggle();

    void showProfileImage();

    void showSelectAccountsTooltip();

    void notifyItemInserted(int position);
}

/*
 * Operations for the travel notification list screen: progress, content, empty and error states,
 * the country list, toolbar state, back-stack popping and update confirmation. The screen also
 * receives the navigator it routes with.
 */
package app.travel.notification;

import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;

import java.util.List;

import app.mvp.view.MviView;

public interface TravelNotificationListView extends MviView {
    void hideContent();

    void hideProgress();

    void setLoadingState(boolean z, boolean z2);

    void setNavigator(TravelNotificationNavigator travelNotificationNavigator);

    void showContent();

    void showCountries(List<? extends CountryReferenceJO> list);

    void showEmptyState();

    void showProgress();

    void showError();

    void hideError();

    /**
     * editVisible shows the edit item; showDetails the details title with a back icon.
     */
    void updateToolbar(boolean editVisible, boolean showDetails);

    void popFragmentBackStack();

    void showUpdateSuccess();
}

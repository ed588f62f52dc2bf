/*
 * Handles the entitlements check made for one account before its alert preferences are loaded. If
 * viewing alert preferences is blocked, the view shows only a feature-blocked item. Otherwise the
 * profile request and the alerts request for the account's current user are zipped through
 * NotificationPrefsCombiner, and AlertPreferencesConsumer builds the list from the combined
 * result. A null success value or a failure shows the presenter's error state.
 */
package app.notification.settings;

import com.garvolia.phoenix.api.swagger.models.Entitlements;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.api.alerts.request.GetAlertsRequest;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.network.result.ApiResult;
import app.notifications.prefs.NotificationPrefsCombiner;
import app.notifications.prefs.NotificationPrefsInteractor;
import app.notification.settings.NotificationPrefsAdapter.NotificationItem.FeatureBlockedItem;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

public final class EntitlementsConsumer<T> implements Consumer<ApiResult<?, ? extends Entitlements>> {
    /**
     * The account captured when this consumer was created. Its current user supplies the customer
     * id, so a later change to the presenter's selected account does not change the id queried
     * here.
     */
    public final AccountImageAndDataView.AccountData accountInfo;
    public final NotificationSettingsPresenter presenter;

    @Override // io.reactivex.functions.Consumer
    public void accept(ApiResult<?, ? extends Entitlements> apiResult) {
        onResult((ApiResult<?, Entitlements>) apiResult);
    }

    public final void onResult(ApiResult<?, Entitlements> apiResult) {
        if (apiResult instanceof ApiResult.Success) {
            Entitlements entitlements = (Entitlements) ((ApiResult.Success) apiResult).value;
            if (entitlements != null) {
                NotificationSettingsPresenter notificationSettingsPresenter = this.presenter;
                AccountImageAndDataView.AccountData accountData = this.accountInfo;
                // Filters the entitlements down to the alert preference feature and asks whether
                // the VIEW action is blocked.
                if (EntitlementHelper.isBlocked$default(EntitlementHelper.getEntitlementsForTargets(entitlements, ServiceFeature.ALERT_PREFERENCE), EntitlementActionType.VIEW, false, null, 6)) {
                    AccountAlertsView notificationListView = notificationSettingsPresenter.getView();
                    if (notificationListView != null) {
                        // The blocked item replaces the whole list, and no preference request is
                        // made.
                        notificationListView.showAlerts(CollectionUtils.listOf(FeatureBlockedItem.INSTANCE));
                        notificationListView.showRetry();
                    }
                } else {
                    AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
                    // An account with no current user makes no request and shows nothing, not even
                    // the error state.
                    if (currentUserData != null) {
                        NotificationPrefsInteractor interactor = notificationSettingsPresenter.notificationPrefsInteractor;
                        String customerId = currentUserData.customerId;
                        Single customerSingle = interactor.getProfileInformationCommand.execute();
                        GetAlertsRequest alertsRequest = interactor.getAlertsCommand;
                        // The id is written onto the interactor's shared request object before
                        // execute() is called on it.
                        alertsRequest.accountCustomerId = customerId;
                        // zip waits for both Singles and passes their two results to the combiner,
                        // which yields the value AlertPreferencesConsumer handles.
                        Single zipped = Single.zip(customerSingle, alertsRequest.execute(), new NotificationPrefsCombiner(interactor));
                        zipped.subscribe(new AlertPreferencesConsumer(notificationSettingsPresenter));
                    }
                }
                return;
            }
            // A Success carrying a null value is treated like a failure.
            NotificationSettingsPresenter.showErrorState(this.presenter);
        } else if (apiResult instanceof ApiResult.Failure) {
            NotificationSettingsPresenter.showErrorState(this.presenter);
        }
    }

    public EntitlementsConsumer(NotificationSettingsPresenter notificationSettingsPresenter, AccountImageAndDataView.AccountData accountData) {
        this.presenter = notificationSettingsPresenter;
        this.accountInfo = accountData;
    }
}

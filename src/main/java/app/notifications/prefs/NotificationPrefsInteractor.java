/*
 * Gathers the request objects for alert preferences and profile data, giving the screen code one
 * place to reach them. Callers such as NotificationPrefsPresenter set inputs on a held request and
 * then execute it, so each request object is shared by every use of this interactor. As a
 * ProfileSource it hands profile lookups to a shared extension helper and exposes its image
 * repository. NotificationPrefsData pairs a customer with its alert preferences, and
 * getAccountDetails turns an account details request into a Maybe.
 */
package app.notifications.prefs;

import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.api.alerts.request.CreateAlertRequest;
import app.api.alerts.request.DeleteAlertRequest;
import app.api.alerts.request.GetAlertsRequest;
import app.api.alerts.request.UpdateAlertRequest;
import app.api.entitlements.GetEntitlementsCall;
import app.api.uniqueid.CardsSummaryCall;
import app.network.request.AccountDetailsRequest;
import app.network.request.GetCustomerCall;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import app.util2.ExtensionsKt;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;

import io.reactivex.Single;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPrefsInteractor implements ProfileSource {

    /**
     * Each request is one long-lived instance, and inputs written onto it stay there until the
     * next caller overwrites them.
     */
    public final GetAlertsRequest getAlertsCommand;
    public final DeleteAlertRequest deleteAlertCommand;
    public final CreateAlertRequest createAlertsCommand;
    public final UpdateAlertRequest putAlertCommand;
    public final GetEntitlementsCall getAccountPartialEntitlementsCommand;
    public final GetCustomerCall getProfileInformationCommand;
    public final CardsSummaryCall cardsSummaryCommand;
    public final ProfileImageRepository profileImageRepository;
    public final AccountDetailsRequest accountDetailsCommand;

    public NotificationPrefsInteractor(GetAlertsRequest getAlertsCommand,
        DeleteAlertRequest deleteAlertCommand, CreateAlertRequest createAlertsCommand,
        UpdateAlertRequest putAlertCommand,
        GetEntitlementsCall getAccountPartialEntitlementsCommand,
        GetCustomerCall getProfileInformationCommand, CardsSummaryCall cardsSummaryCommand,
        ProfileImageRepository profileImageRepository,
        AccountDetailsRequest accountDetailsCommand) {

        this.getAlertsCommand = getAlertsCommand;
        this.deleteAlertCommand = deleteAlertCommand;
        this.createAlertsCommand = createAlertsCommand;
        this.putAlertCommand = putAlertCommand;
        this.getAccountPartialEntitlementsCommand = getAccountPartialEntitlementsCommand;
        this.getProfileInformationCommand = getProfileInformationCommand;
        this.cardsSummaryCommand = cardsSummaryCommand;
        this.profileImageRepository = profileImageRepository;
        this.accountDetailsCommand = accountDetailsCommand;
    }

    @Override
    public io.reactivex.Observable<Pair<String, ProfileImage>> fetchInfo(ProductCategory accountType,
        String firstCustomerId, String secondCustomerId, UserRole role) {

        // All the lookup work is delegated to ExtensionsKt.fetchProfileInfo, with this object
        // passed in as the ProfileSource.
        return ExtensionsKt.fetchProfileInfo(this, accountType, firstCustomerId, secondCustomerId, role);
    }

    @Override
    public ProfileImageRepository getRepository() {
        return this.profileImageRepository;
    }

    /**
     * Value holder built by NotificationPrefsCombiner. There the customer is never null, but the
     * preference list may be null or empty.
     */
    public static final class NotificationPrefsData {
        public final CustomerJO customer;
        public final List<AlertPreferenceJO> alertPreferences;

        public NotificationPrefsData(CustomerJO customerJO, List<AlertPreferenceJO> data) {
            this.customer = customerJO;
            this.alertPreferences = data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof NotificationPrefsData) {
                    NotificationPrefsData notificationPrefsData = (NotificationPrefsData) obj;
                    // Intrinsics.areEqual is null-safe, so two holders whose fields are both null
                    // compare equal.
                    if (Intrinsics.areEqual(this.customer, notificationPrefsData.customer) && Intrinsics.areEqual(
                        this.alertPreferences, notificationPrefsData.alertPreferences)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CustomerJO customerJO = this.customer;
            // Null fields hash as 0. For example, a customer hash of 5 and a list hash of 7 give 5
            // * 31 + 7 = 162.
            int hashCode = (customerJO != null ? customerJO.hashCode() : 0) * 31;
            List<AlertPreferenceJO> list = this.alertPreferences;
            return hashCode + (list != null ? list.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The labels use the constructor's parameter names, customerJO and data, not the field
            // names.
            StringBuilder sb = new StringBuilder("NotificationPrefsData(customerJO=");
            sb.append(this.customer);
            sb.append(", data=");
            sb.append(this.alertPreferences);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The account's details (for its credit limit). The shared request is given the account id
     * before it runs; a failed request or an empty body gives nothing.
     */
    public io.reactivex.Maybe<AccountDetailsJO> getAccountDetails(String accountId) {
        AccountDetailsRequest request = this.accountDetailsCommand;
        // The id is written onto the shared request before execute, so this step must come first;
        // a later call overwrites it on the same object.
        request.accountId = accountId;
        return ((Single<ApiResult>) request.execute()).flatMapMaybe(result -> {
            // A failure, any other result type, or a success with a null body each give an empty
            // Maybe, which completes without a value and without an error.
            if (result instanceof ApiResult.Success && ((ApiResult.Success) result).value != null) {
                return io.reactivex.Maybe.just((AccountDetailsJO) ((ApiResult.Success) result).value);
            }
            return io.reactivex.Maybe.<AccountDetailsJO>empty();
        });
    }
}

package app.session2;

import app.torvidex.DeepLinkAction;
import app.dashboard.model.AccountKind;

import com.garvolia.phoenix.api.swagger.models.DisputeReason;
import com.garvolia.phoenix.api.swagger.models.GenericTransactionSummaryFilterJO;
import com.garvolia.phoenix.api.swagger.models.TransactionSummaryFilterJO;

import java.util.List;

/**
 * What the app keeps about the signed-in user for the length of the process (SessionState holds
 * it in memory). Some callers read the same values under other names; those names hand on to the
 * values below.
 */
public interface LocalStore {
    boolean isSynced();
    void setSynced(boolean synced);
    void setAccountFilter(String accountId, TransactionSummaryFilterJO filter);
    GenericTransactionSummaryFilterJO getAccountSummaryFilter();
    void setAccountSummaryFilter(GenericTransactionSummaryFilterJO genericTransactionSummaryFilterJO);
    TransactionSummaryFilterJO getAccountFilter(String accountId);
    boolean getFirstLaunch();
    void setFirstLaunch(boolean result);
    String getFirstName();
    String getLastName();
    void setFirstName(String name);
    void setLastName(String name);
    boolean isCustomerOrAdditional();
    AccountKind getUserInfoPrecedence();
    void setUserInfoPrecedence(AccountKind orderedEnum);
    boolean getUserInfoLoaded();
    void clearUserInfoPrecedence();
    String getUserCustomerId();
    void setCustomerId(String id);
    boolean getLoggedOut();
    void setLoggedOut();
    void clearUserSession();
    String getSessionId();
    String getDeviceId();
    boolean getPendingReason();
    void setPendingReason(boolean value);
    Status2 getAssociateStatus();
    void setLoggedInSideLoaded(boolean value);
    void setAdditional(boolean value);
    void setHasFundAccount(boolean value);
    /** Whether the signed-in customer's profile picture is kept on the device. */
    void setImageFlag(boolean value);
    boolean getWelcomeShown();
    void setWelcomeShown();
    boolean getOnboarded();
    void setOnboarded();
    boolean getAdvancedVisible();
    void setAdvancedInvisible();
    List<DisputeReason> getDisputeReasons();
    void setDisputeReasons(List<? extends DisputeReason> disputeReasons);
    DeepLinkAction getNameFormatter();
    void setNameFormatter(DeepLinkAction formatter);

    default String getCustomerId() {
        return getUserCustomerId();
    }

    /**
     * Signed in: a customer id is known and the user has not logged out since.
     */
    default boolean isLoggedIn() {
        return !getLoggedOut() && !getUserCustomerId().isEmpty();
    }

    /**
     * The deep-link action kept until the screen it names is shown.
     */
    default DeepLinkAction getDeepLinkAction() {
        return getNameFormatter();
    }

    default void setDeepLinkAction(DeepLinkAction action) {
        setNameFormatter(action);
    }

    default void saveDeepLinkAction(DeepLinkAction action) {
        setNameFormatter(action);
    }

    /**
     * The kind of accounts the user holds (profile screens' name for the user-info precedence).
     */
    default AccountKind getAccountKind() {
        return getUserInfoPrecedence();
    }

    default AccountKind accountKind() {
        return getUserInfoPrecedence();
    }

    default void setAccountKind(AccountKind kind) {
        setUserInfoPrecedence(kind);
    }

    void setLoginScreenShown(boolean shown);

    void setTaxStatusShown(boolean shown);

    void setAuthUserEmailEnabled(boolean enabled);

    void setFundAccountEnabled(boolean enabled);

    /**
     * The user is registered for Interac e-Transfer (BaseRallaRenPresenter records it once the
     * server says so).
     */
    void setInteracRegistered();

    /** True once the user is known to be registered for Interac e-Transfer (setInteracRegistered). */
    boolean isEtransfers();

    /**
     * The user accepted the photo terms: a profile picture of theirs is kept on the device
     * (setImageFlag), and a picture exists only after an upload sent with that consent.
     */
    boolean hasPhotoConsent();

    /**
     * The dashboard's "do you love our app" prompt was shown in this session (the welcome flag:
     * one-way, cleared by clearUserSession).
     */
    default boolean isRatingPromptShown() {
        return getWelcomeShown();
    }

    default void setRatingPromptShown() {
        setWelcomeShown();
    }

    /**
     * Savings goals sit beside a chequing account, so they are offered once the customer holds one
     * (getAssociateStatus).
     */
    default boolean isGoalsEnabled() {
        return getAssociateStatus() != Status2.NOT_AVAILABLE;
    }

    /**
     * Whether this session lifts every entitlement block (EntitlementHelper then allows each known
     * action). The session records no such grant, so entitlements apply as the server sends them.
     */
    default boolean isEntitlementsOverrideApplicable() {
        return false;
    }

    /** A full-screen offer was shown: no more are fetched in this session. */
    void markOfferShown();

    /** Full-screen offers are fetched until one has been shown in this session (markOfferShown). */
    boolean shouldFetchOffers();

    /**
     * Whether the tax self-certification the login asked for is still outstanding
     * (setTaxStatusShown); a submitted certification clears it.
     */
    default void setDirty(boolean dirty) {
        setTaxStatusShown(dirty);
    }

    /**
     * Whether the credit balance refund is offered on the credit card's transactions. No setting of
     * the channel configuration turns it on, so it stays off.
     */
    default boolean isCreditBalanceRefundEnabled() {
        return false;
    }

    /**
     * True when the bank lets an authorized user's email be checked after the phone (the
     * AUTH_USER_EMAIL flag that setAuthUserEmailEnabled records).
     */
    boolean isAccountStored();

    /** True when the login flagged the customer's tax information as missing (setTaxStatusShown). */
    boolean isTaxStatusShown();

    /** The missing-tax lookup is skipped unless the login flagged the tax information as missing. */
    default boolean shouldSkipTaxCheck() {
        return !isTaxStatusShown();
    }

    /** The tax information is complete again: the flag that the login set goes. */
    default void clearMissingTaxInfo() {
        setTaxStatusShown(false);
    }
}

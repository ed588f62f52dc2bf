/*
 * Holds the signed-in session's state in memory as plain fields behind LocalStore. It covers names
 * and customer id, screen-shown flags, transaction filters, dispute reasons, and the account
 * precedence that decides the associate status. clearUserSession resets the per-user fields for
 * the next sign-in. Fields it does not touch survive it, such as the filters, dispute reasons,
 * hasFundAccount, isFirstLaunch, imageFlag and interacRegistered. Session and device ids are
 * created lazily as random UUIDs when they are read while null.
 */
package app.session2;

import app.torvidex.DeepLinkAction;
import app.dashboard.model.AccountKind;

import com.garvolia.phoenix.api.swagger.models.DisputeReason;
import com.garvolia.phoenix.api.swagger.models.GenericTransactionSummaryFilterJO;
import com.garvolia.phoenix.api.swagger.models.TransactionSummaryFilterJO;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class SessionState implements LocalStore {

    public String customerId;
    public String firstName;
    public String lastName;
    public DeepLinkAction nameFormatter;
    public GenericTransactionSummaryFilterJO accountSummaryFilter;
    public String sessionId;
    public String deviceId;
    public boolean isLoggedOut;
    /**
     * Starts true. Only setFirstLaunch changes it, and clearUserSession leaves it as it is.
     */
    public boolean isFirstLaunch = true;
    public boolean isSynced;
    public boolean isOnboarded;
    public boolean isWelcomeShown;
    /**
     * Keyed by account id. Entries are put or overwritten but never removed here, so
     * getAccountFilter returns null only for an id never set.
     */
    public HashMap<String, TransactionSummaryFilterJO> accountFilterMap = new HashMap();
    public boolean hasPendingReason;
    public boolean hasFundAccount;
    public List<? extends DisputeReason> disputeReasons;
    public AccountKind userInfoPrecedence;
    /**
     * Set by setUserInfoPrecedence even when it stores null, so it tells "set to null" apart from
     * "never loaded".
     */
    public boolean isUserInfoLoaded;

    @Override
    public boolean isSynced() { return isSynced; }

    @Override
    public void setSynced(boolean z) { isSynced = z; }

    /**
     * Starts true and returns to true on clearUserSession. Only setAdvancedInvisible turns it off.
     */
    public boolean isAdvancedVisible = true;

    @Override
    public void setAccountFilter(String str, TransactionSummaryFilterJO transactionSummaryFilterJO) {
        accountFilterMap.put(str, transactionSummaryFilterJO);

    }

    @Override
    public GenericTransactionSummaryFilterJO getAccountSummaryFilter() {
        return accountSummaryFilter;
    }

    @Override
    public void setAccountSummaryFilter(GenericTransactionSummaryFilterJO genericTransactionSummaryFilterJO) {
        accountSummaryFilter = genericTransactionSummaryFilterJO;
    }

    @Override
    public TransactionSummaryFilterJO getAccountFilter(String accountId) {
        return accountFilterMap.get(accountId);
    }

    @Override
    public boolean getFirstLaunch() {
        return isFirstLaunch;
    }

    @Override
    public void setFirstLaunch(boolean result) {
        isFirstLaunch = result;

    }

    //1. store 1st name and last name
    @Override
    public String getFirstName() {

        return firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public void setFirstName(String name) {
        firstName = name;

    }

    @Override
    public void setLastName(String name) {
        lastName = name;

    }


    @Override
    public boolean isCustomerOrAdditional() {
        // True only for the two PHX kinds. A null precedence gives false.
        return (userInfoPrecedence == AccountKind.PHX_PRIMARY || userInfoPrecedence == AccountKind.PHX_ADDITIONAL);
    }

    @Override
    public AccountKind getUserInfoPrecedence() {
        return userInfoPrecedence;
    }

    @Override
    public void setUserInfoPrecedence(AccountKind orderedEnum) {
        userInfoPrecedence = orderedEnum;
        isUserInfoLoaded = true;
    }

    @Override
    public boolean getUserInfoLoaded() {
        return isUserInfoLoaded;
    }

    @Override
    public void clearUserInfoPrecedence() {
        userInfoPrecedence = null;
        isUserInfoLoaded = false;
    }

    @Override
    public String getUserCustomerId() {
        // Never returns null: an unset id reads as an empty string.
        return (customerId == null) ? "" : customerId;
    }

    @Override
    public void setCustomerId(String id) {
        customerId = id;

    }

    //2. store logged out
    @Override
    public boolean getLoggedOut() {

        return isLoggedOut;
    }

    @Override
    public void setLoggedOut() {
        isLoggedOut = true;

    }

    @Override
    public void clearUserSession() {
        // getFirstName and getLastName return null before any set but an empty string after a
        // reset, while getUserCustomerId returns an empty string in both cases.
        firstName = "";
        lastName = "";
        customerId = "";
        isLoggedOut = false;
        // Nulling both ids makes the next getSessionId and getDeviceId each create a fresh UUID.
        sessionId = null;
        deviceId = null;
        isLoggedOut = false;
        isOnboarded = false;
        isWelcomeShown = false;
        isAdvancedVisible = true;
        userInfoPrecedence = null;
        isUserInfoLoaded = false;
        offerShown = false;
    }

    @Override
    public String getSessionId() {
        // The UUID is created once and kept, so repeated calls return the same id until
        // clearUserSession nulls it.
        String id = sessionId;
        if(id == null) {
            id = UUID.randomUUID().toString();
            sessionId = id;
        }
        return id;
    }

    @Override
    public String getDeviceId() {


        // Same lazy creation as getSessionId. Because clearUserSession also nulls this id, it
        // lasts only until the next reset.
        String id = deviceId;
        if(id == null) {
            id = UUID.randomUUID().toString();
            deviceId = id;
        }
        return id;

    }
    @Override
    public boolean getPendingReason() {

        return hasPendingReason;
    }

    @Override
    public void setPendingReason(boolean value) {
        hasPendingReason = value;

    }

    @Override
    public Status2 getAssociateStatus() {

       // A null precedence, or any ordinal other than 1 or 3, gives NOT_AVAILABLE. With ordinal 1
       // or 3, hasFundAccount picks between the two chequing statuses.
       AccountKind precedence = userInfoPrecedence;
       if(precedence != null){
            // the precedences at ordinals 1 and 3 come with a chequing account
            int ordinal = precedence.ordinal();
            // Ordinals follow AccountKind declaration order, so reordering its constants changes
            // who gets a chequing status.
            if(ordinal == 1 || ordinal == 3){
                if(hasFundAccount){
                    return Status2.CHEQUEING_WITH_FUND_ACCOUNT;
                }else{
                    return Status2.CHEQUEING;
                }
            }

        }
       return Status2.NOT_AVAILABLE;
    }

    @Override
    public void setLoggedInSideLoaded(boolean value) {
    }

    @Override
    public void setAdditional(boolean value) {

    }

    /**
     * setFundAccountEnabled writes the same field, so whichever of the two is called last decides
     * the status.
     */
    @Override
    public void setHasFundAccount(boolean value) {
        hasFundAccount = value;
    }

    /** Set when the profile picture is saved on the device, cleared when it is refreshed. */
    public boolean imageFlag;

    @Override
    public void setImageFlag(boolean value) {
        imageFlag = value;
    }

    //4. welcome shown
    @Override
    public boolean getWelcomeShown() {
        return isWelcomeShown;
    }

    @Override
    public void setWelcomeShown() {
        isWelcomeShown = true;
    }

    //5. on boarded
    @Override
    public boolean getOnboarded() {
        return isOnboarded;
    }

    @Override
    public void setOnboarded() {
        isOnboarded = true;
    }

    //6. advanced visible
    @Override
    public boolean getAdvancedVisible() {
       return isAdvancedVisible;
    }

    @Override
    public void setAdvancedInvisible() {
        isAdvancedVisible = false;

    }

    @Override
    public List<DisputeReason> getDisputeReasons() {
        // Unchecked cast of the stored list. It is null until setDisputeReasons and is the same
        // instance that was passed in.
        return (List<DisputeReason>) disputeReasons;
    }

    @Override
    public void setDisputeReasons(List<? extends DisputeReason> list) {
        disputeReasons = list;
    }

    @Override
    public DeepLinkAction getNameFormatter() {
        return nameFormatter;
    }

    @Override
    public void setNameFormatter(DeepLinkAction formatter) {
        nameFormatter = formatter;
    }


    public boolean loginScreenShown;
    public boolean taxStatusShown;
    public boolean authUserEmailEnabled;

    @Override
    public void setLoginScreenShown(boolean shown) {
        loginScreenShown = shown;
    }

    @Override
    public void setTaxStatusShown(boolean shown) {
        taxStatusShown = shown;
    }

    @Override
    public void setAuthUserEmailEnabled(boolean enabled) {
        authUserEmailEnabled = enabled;
    }

    @Override
    public void setFundAccountEnabled(boolean enabled) {
        // the channel's fund-account setting is what the quick actions read as hasFundAccount
        hasFundAccount = enabled;
    }

    /**
     * Set by setInteracRegistered, read by isEtransfers, and never cleared here.
     */
    public boolean interacRegistered;

    @Override
    public void setInteracRegistered() {
        interacRegistered = true;
    }

    @Override
    public boolean isEtransfers() {
        return interacRegistered;
    }

    @Override
    public boolean hasPhotoConsent() {
        return imageFlag;
    }

    /** Set once a full-screen offer has been shown in this session; cleared by clearUserSession. */
    public boolean offerShown;

    @Override
    public void markOfferShown() {
        offerShown = true;
    }

    /**
     * True until markOfferShown is called. clearUserSession makes it true again.
     */
    @Override
    public boolean shouldFetchOffers() {
        return !offerShown;
    }

    @Override
    public boolean isAccountStored() {
        return authUserEmailEnabled;
    }

    @Override
    public boolean isTaxStatusShown() {
        return taxStatusShown;
    }
}

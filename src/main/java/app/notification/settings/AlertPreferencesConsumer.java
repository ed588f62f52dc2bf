/*
 * Turns the result of the combined profile and alert-preferences request into the rows of the
 * notification settings list and gives them to the presenter's view. It reads and writes state on
 * the shared NotificationSettingsPresenter: it stores the customer, resets and refills the
 * preference slots and currentAlertPreferencesList, and sets selectedPhoneType, so those fields
 * reflect the last result handled. selectedAccountType chooses between two bucket layouts or a
 * single blocked item. The account holder's role decides how the balance row reads and whether a
 * credit-card row appears. A success with a missing value or view, and any failure, end in
 * showErrorState.
 */
package app.notification.settings;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO;
import com.garvolia.phoenix.api.swagger.models.AlertPreferenceVariablesJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.dashboard.model.CollectionUtils;
import app.network.result.ApiResult;
import app.notifications.prefs.NotificationPrefsInteractor;
import app.notification.settings.NotificationPrefsAdapter.NotificationItem.FeatureBlockedItem;
import app.notification.settings.NotificationPrefsAdapter.NotificationItem.SmsMessageItem;
import app.notification.settings.NotificationPrefsAdapter.NotificationItem.BucketItem;
import app.profile.AccountType;
import app.profile.UserRole;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Subscribed to a zipped Single built by EntitlementsConsumer. The presenter it holds supplies the
 * account, role, customer and string resources, and it receives the parsed preferences.
 */
public final class AlertPreferencesConsumer<T> implements Consumer<ApiResult<?, ? extends NotificationPrefsInteractor.NotificationPrefsData>> {
    public final NotificationSettingsPresenter presenter;

    /**
     * The cast only drops the wildcard so onResult can read the value as NotificationPrefsData;
     * generic erasure means it is not checked at runtime.
     */
    @Override // io.reactivex.functions.Consumer
    public void accept(ApiResult<?, ? extends NotificationPrefsInteractor.NotificationPrefsData> apiResult) {
        onResult((ApiResult<?, NotificationPrefsInteractor.NotificationPrefsData>) apiResult);
    }

    /**
     * Only Success and Failure are handled; any other ApiResult subtype leaves the view untouched.
     * On a usable Success the finished list is shown once and the method returns before reaching
     * the error call.
     */
    public final void onResult(ApiResult<?, NotificationPrefsInteractor.NotificationPrefsData> apiResult) {
        List list;
        if (apiResult instanceof ApiResult.Success) {
            NotificationPrefsInteractor.NotificationPrefsData data = (NotificationPrefsInteractor.NotificationPrefsData) ((ApiResult.Success) apiResult).value;
            if (data != null) {
                // The customer is stored before the view is checked, so it is kept even when the
                // view is gone and the error state follows. Every row built below reads its email
                // and phone numbers back from this field.
                this.presenter.customer = data.customer;
                AccountAlertsView notificationListView = this.presenter.getView();
                // Without an attached view, no rows are built and control falls through to
                // showErrorState at the end of the Success branch.
                if (notificationListView != null) {
                    NotificationSettingsPresenter notificationSettingsPresenter = this.presenter;
                    List<AlertPreferenceJO> alertPreferences = data.alertPreferences;
                    AccountType accountType = notificationSettingsPresenter.selectedAccountType;
                    // Set true only by the two branches that build bucket rows, and it gates the
                    // SMS check near the end.
                    boolean hasPreferenceRows = false;
                    // z starts true and is cleared only when the SMS scan finds no preference with
                    // isPhoneId set.
                    boolean z = true;
                    // A null account type, or a type whose ordinal is neither 0 nor 1, yields only
                    // the FeatureBlockedItem. hasPreferenceRows stays false, so no SMS row is
                    // added to it.
                    if (accountType == null) {
                        list = CollectionUtils.listOf(FeatureBlockedItem.INSTANCE);
                    } else {
                        // Ordinal 1 builds up to three buckets from the categories with ordinals
                        // 0, 4 and 2. Ordinal 0 builds a balance bucket and, for a primary card
                        // holder, a credit-card bucket from categories 0 and 1.
                        int i = accountType.ordinal();
                        if (i != 0) {
                            if (i != 1) {
                                list = CollectionUtils.listOf(FeatureBlockedItem.INSTANCE);
                            } else {
                                // The phone choice is resolved once per result and passed
                                // unchanged to every row this branch builds.
                                notificationSettingsPresenter.selectedPhoneType = notificationSettingsPresenter.resolvePhoneType();
                                CustomerJO customer = notificationSettingsPresenter.customer;
                                String email = customer != null ? ExtensionsKt.getEmail(customer) : null;
                                // A missing customer or email becomes an empty string, so rows
                                // never get a null email. Mobile and home numbers below are
                                // defaulted the same way.
                                String emailText = email != null ? email : "";
                                // A fresh list and cleared slots on every result stop a category
                                // that is absent from this response from keeping a preference left
                                // by a previously selected account. firstAlertPreference is
                                // cleared too, though this branch never fills it.
                                notificationSettingsPresenter.currentAlertPreferencesList = new ArrayList<>();
                                notificationSettingsPresenter.defaultAlertPreference = null;
                                notificationSettingsPresenter.firstAlertPreference = null;
                                notificationSettingsPresenter.secondAlertPreference = null;
                                notificationSettingsPresenter.thirdAlertPreference = null;
                                // Chequing preferences are placed second in the list
                                ArrayList<AlertPreferenceJO> orderedPreferences = AppUtils.newListAfterCheck(alertPreferences, "$this$orderAlertPrefsForPhx");
                                // Preferences are added in response order, except that a CHQ
                                // preference is inserted at index 1, shifting later elements
                                // right. If the list holds [A] when CHQ arrives, it becomes [A,
                                // CHQ], and a later B gives [A, CHQ, B]. A second CHQ would then
                                // sit at index 1 ahead of the first. ArrayList.add(1, x) requires
                                // at least one element to be present already.
                                for (AlertPreferenceJO preference : alertPreferences) {
                                    if (preference.getCategoryCode() == AlertPreferenceJO.CategoryCodeEnum.CHQ) {
                                        orderedPreferences.add(1, preference);
                                    } else {
                                        orderedPreferences.add(preference);
                                    }
                                }
                                // Sorts the ordered preferences into slots by category ordinal: 0
                                // to defaultAlertPreference, 2 to secondAlertPreference, 4 to
                                // thirdAlertPreference. Null categories and any other ordinal are
                                // skipped. When two preferences share a category, the later one in
                                // the ordered list owns the slot, but both are appended to
                                // currentAlertPreferencesList.
                                Iterator<AlertPreferenceJO> it2 = orderedPreferences.iterator();
                                while (it2.hasNext()) {
                                    AlertPreferenceJO alertPreferenceJO = it2.next();
                                    AlertPreferenceJO.CategoryCodeEnum categoryCode = alertPreferenceJO.getCategoryCode();
                                    if (categoryCode != null) {
                                        int categoryIndex = categoryCode.ordinal();
                                        if (categoryIndex == 0) {
                                            notificationSettingsPresenter.defaultAlertPreference = alertPreferenceJO;
                                            ArrayList<AlertPreferenceJO> arrayList = notificationSettingsPresenter.currentAlertPreferencesList;
                                            if (arrayList != null) {
                                                arrayList.add(alertPreferenceJO);
                                            } else {
                                                // Kotlin lateinit guard: reading the list while it
                                                // is null raises
                                                // UninitializedPropertyAccessException. It was
                                                // assigned a new list just above.
                                                Intrinsics.throwUninitializedPropertyAccessException("currentAlertPreferencesList");
                                                throw null;
                                            }
                                        } else if (categoryIndex == 2) {
                                            notificationSettingsPresenter.secondAlertPreference = alertPreferenceJO;
                                            ArrayList<AlertPreferenceJO> arrayList2 = notificationSettingsPresenter.currentAlertPreferencesList;
                                            if (arrayList2 != null) {
                                                arrayList2.add(alertPreferenceJO);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("currentAlertPreferencesList");
                                                throw null;
                                            }
                                        } else if (categoryIndex == 4) {
                                            notificationSettingsPresenter.thirdAlertPreference = alertPreferenceJO;
                                            ArrayList<AlertPreferenceJO> arrayList3 = notificationSettingsPresenter.currentAlertPreferencesList;
                                            if (arrayList3 != null) {
                                                arrayList3.add(alertPreferenceJO);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("currentAlertPreferencesList");
                                                throw null;
                                            }
                                        }
                                    }
                                }
                                // Rows are appended in display order: balance bucket, then the
                                // slot-4 bucket, then the slot-2 bucket. A missing slot leaves out
                                // its row, so with none of the three categories present the list
                                // is empty.
                                ArrayList rows = new ArrayList();
                                AlertPreferenceJO balanceAlert = notificationSettingsPresenter.defaultAlertPreference;
                                if (balanceAlert != null) {
                                    CustomerJO mobileCustomer = notificationSettingsPresenter.customer;
                                    String mobile = mobileCustomer != null ? ExtensionsKt.getMobilePhone(mobileCustomer) : null;
                                    String mobileText = mobile != null ? mobile : "";
                                    CustomerJO homeCustomer = notificationSettingsPresenter.customer;
                                    String home = homeCustomer != null ? ExtensionsKt.getHomePhone(homeCustomer) : null;
                                    String homeText = home != null ? home : "";
                                    NotificationSettingsPresenter.PhoneChoice phoneType = notificationSettingsPresenter.selectedPhoneType;
                                    // The supporting string and hasAlternatePhone are fetched anew
                                    // for each row rather than shared between rows.
                                    String supporting = notificationSettingsPresenter.resourceProvider.getString(R.string.notifications_balance_spending_supporting);
                                    boolean hasMobileNumber = notificationSettingsPresenter.hasAlternatePhone();
                                    // Default balance row with no extra text and no
                                    // call-to-action. It is replaced below only when the alert is
                                    // on and both bounds are found.
                                    BucketItem notificationPreference = new BucketItem(R.drawable.ic_balance_spending, R.string.notifications_balance_spending_header, supporting, mobileText, emailText, balanceAlert, null, null, null, phoneType, homeText, hasMobileNumber, 448);
                                    String lowerValue = null;
                                    String upperValue = null;
                                    // Key ordinal 0 gives the lower bound and key ordinal 3 the
                                    // upper bound; other keys are ignored. For a repeated key the
                                    // last value wins.
                                    for (AlertPreferenceVariablesJO alertPreferenceVariablesJO : balanceAlert.getVariables()) {
                                        Intrinsics.checkExpressionValueIsNotNull(alertPreferenceVariablesJO, "variable");
                                        AlertPreferenceVariablesJO.KeyEnum key = alertPreferenceVariablesJO.getKey();
                                        if (key != null) {
                                            int keyIndex = key.ordinal();
                                            if (keyIndex != 0) {
                                                if (keyIndex == 3) {
                                                    upperValue = alertPreferenceVariablesJO.getValue();
                                                }
                                            } else {
                                                lowerValue = alertPreferenceVariablesJO.getValue();
                                            }
                                        }
                                    }
                                    // Example: with the alert on, lower "100" and upper "500", the
                                    // row gets range text from formatRange with the _2_phx
                                    // template plus the set call-to-action. If the alert is off or
                                    // either bound is null, the plain row above is kept.
                                    if (ExtensionsKt.isAlertOn(balanceAlert) && lowerValue != null && upperValue != null) {
                                        String supportingText = notificationSettingsPresenter.resourceProvider.getString(R.string.notifications_balance_spending_supporting);
                                        String rangeText = notificationSettingsPresenter.formatRange(lowerValue, upperValue, R.string.notifications_balance_spending_supporting_2_phx);
                                        Integer cta = R.string.notifications_balance_spending_set_cta;
                                        boolean hasMobileNumber2 = notificationSettingsPresenter.hasAlternatePhone();
                                        notificationPreference = new BucketItem(R.drawable.ic_balance_spending, R.string.notifications_balance_spending_header, supportingText, mobileText, emailText, balanceAlert, null, rangeText, cta, phoneType, homeText, hasMobileNumber2);
                                    }
                                    // Exactly one balance row is added whenever a category-0
                                    // preference exists, whichever variant was chosen.
                                    rows.add(notificationPreference);
                                }
                                // The slot-4 row is built before the slot-2 row even though slot 2
                                // was filled first. Moving these blocks changes the order on
                                // screen.
                                AlertPreferenceJO accountAlert = notificationSettingsPresenter.thirdAlertPreference;
                                if (accountAlert != null) {
                                    CustomerJO mobileCustomer = notificationSettingsPresenter.customer;
                                    String mobile = mobileCustomer != null ? ExtensionsKt.getMobilePhone(mobileCustomer) : null;
                                    String mobileText = mobile != null ? mobile : "";
                                    CustomerJO homeCustomer = notificationSettingsPresenter.customer;
                                    String home = homeCustomer != null ? ExtensionsKt.getHomePhone(homeCustomer) : null;
                                    String homeText = home != null ? home : "";
                                    NotificationSettingsPresenter.PhoneChoice phoneType = notificationSettingsPresenter.selectedPhoneType;
                                    String supporting = notificationSettingsPresenter.resourceProvider.getString(R.string.notifications_account_supporting_phx);
                                    boolean hasMobileNumber = notificationSettingsPresenter.hasAlternatePhone();
                                    // Plain row: no variables are read for this category, so it
                                    // never carries extra text or a call-to-action.
                                    rows.add(new BucketItem(R.drawable.ic_chequing, R.string.notifications_account_header_phx, supporting, mobileText, emailText, accountAlert, null, null, null, phoneType, homeText, hasMobileNumber, 448));
                                }
                                // Last bucket in this layout, built the same plain way as the
                                // slot-4 row but with its own icon, header and supporting text.
                                AlertPreferenceJO fenteTixAlert = notificationSettingsPresenter.secondAlertPreference;
                                if (fenteTixAlert != null) {
                                    CustomerJO mobileCustomer = notificationSettingsPresenter.customer;
                                    String mobile = mobileCustomer != null ? ExtensionsKt.getMobilePhone(mobileCustomer) : null;
                                    String mobileText = mobile != null ? mobile : "";
                                    CustomerJO homeCustomer = notificationSettingsPresenter.customer;
                                    String home = homeCustomer != null ? ExtensionsKt.getHomePhone(homeCustomer) : null;
                                    String homeText = home != null ? home : "";
                                    String supporting = notificationSettingsPresenter.resourceProvider.getString(R.string.notifications_phx_fentetix_supporting);
                                    NotificationSettingsPresenter.PhoneChoice phoneType = notificationSettingsPresenter.selectedPhoneType;
                                    boolean hasMobileNumber = notificationSettingsPresenter.hasAlternatePhone();
                                    rows.add(new BucketItem(R.drawable.ic_statement_blue, R.string.notifications_phx_fentetix_header, supporting, mobileText, emailText, fenteTixAlert, null, null, null, phoneType, homeText, hasMobileNumber, 448));
                                }
                                list = rows;
                                // Marks that real preference rows exist, so the SMS row may be
                                // prepended.
                                hasPreferenceRows = true;
                            }
                        } else {
                            // Same reset as the ordinal-1 branch, but preferences are read in
                            // plain response order with no CHQ reordering, and only category
                            // ordinals 0 and 1 are kept.
                            notificationSettingsPresenter.selectedPhoneType = notificationSettingsPresenter.resolvePhoneType();
                            CustomerJO customer = notificationSettingsPresenter.customer;
                            String email = customer != null ? ExtensionsKt.getEmail(customer) : null;
                            String emailText = email != null ? email : "";
                            notificationSettingsPresenter.currentAlertPreferencesList = new ArrayList<>();
                            notificationSettingsPresenter.defaultAlertPreference = null;
                            notificationSettingsPresenter.firstAlertPreference = null;
                            notificationSettingsPresenter.secondAlertPreference = null;
                            notificationSettingsPresenter.thirdAlertPreference = null;
                            // Category ordinal 0 fills defaultAlertPreference and ordinal 1 fills
                            // firstAlertPreference. A later duplicate overwrites the slot, but
                            // every match is listed.
                            for (AlertPreferenceJO alertPreferenceJO : alertPreferences) {
                                AlertPreferenceJO.CategoryCodeEnum categoryCode = alertPreferenceJO.getCategoryCode();
                                if (categoryCode != null) {
                                    int categoryIndex = categoryCode.ordinal();
                                    if (categoryIndex == 0) {
                                        notificationSettingsPresenter.defaultAlertPreference = alertPreferenceJO;
                                        ArrayList<AlertPreferenceJO> arrayList = notificationSettingsPresenter.currentAlertPreferencesList;
                                        if (arrayList != null) {
                                            arrayList.add(alertPreferenceJO);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("currentAlertPreferencesList");
                                            throw null;
                                        }
                                    } else if (categoryIndex == 1) {
                                        notificationSettingsPresenter.firstAlertPreference = alertPreferenceJO;
                                        ArrayList<AlertPreferenceJO> arrayList2 = notificationSettingsPresenter.currentAlertPreferencesList;
                                        if (arrayList2 != null) {
                                            arrayList2.add(alertPreferenceJO);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("currentAlertPreferencesList");
                                            throw null;
                                        }
                                    }
                                }
                            }
                            // Declared outside the balance block but only assigned inside it; it
                            // stays null when no category-0 preference exists.
                            String lowerValue = null;
                            ArrayList rows = new ArrayList();
                            AlertPreferenceJO balanceAlert = notificationSettingsPresenter.defaultAlertPreference;
                            if (balanceAlert != null) {
                                CustomerJO mobileCustomer = notificationSettingsPresenter.customer;
                                String mobile = mobileCustomer != null ? ExtensionsKt.getMobilePhone(mobileCustomer) : null;
                                String mobileText = mobile != null ? mobile : "";
                                CustomerJO homeCustomer = notificationSettingsPresenter.customer;
                                String home = homeCustomer != null ? ExtensionsKt.getHomePhone(homeCustomer) : null;
                                String homeText = home != null ? home : "";
                                NotificationSettingsPresenter.PhoneChoice phoneType = notificationSettingsPresenter.selectedPhoneType;
                                String supporting = notificationSettingsPresenter.resourceProvider.getString(R.string.notifications_balance_spending_supporting);
                                boolean hasMobileNumber = notificationSettingsPresenter.hasAlternatePhone();
                                BucketItem notificationPreference = new BucketItem(R.drawable.ic_balance_spending, R.string.notifications_balance_spending_header, supporting, mobileText, emailText, balanceAlert, null, null, null, phoneType, homeText, hasMobileNumber, 448);
                                String upperValue = null;
                                // Here the upper bound comes from key ordinal 1, not 3 as in the
                                // other layout, while key ordinal 0 is still the lower bound. The
                                // last value for a repeated key wins.
                                for (AlertPreferenceVariablesJO alertPreferenceVariablesJO : balanceAlert.getVariables()) {
                                    Intrinsics.checkExpressionValueIsNotNull(alertPreferenceVariablesJO, "variable");
                                    AlertPreferenceVariablesJO.KeyEnum key = alertPreferenceVariablesJO.getKey();
                                    if (key != null) {
                                        int keyIndex = key.ordinal();
                                        if (keyIndex != 0) {
                                            if (keyIndex == 1) {
                                                upperValue = alertPreferenceVariablesJO.getValue();
                                            }
                                        } else {
                                            lowerValue = alertPreferenceVariablesJO.getValue();
                                        }
                                    }
                                }
                                // Only an enabled alert gets extra text. The role of the selected
                                // account's current user chooses between a single-amount text and
                                // a range text.
                                if (ExtensionsKt.isAlertOn(balanceAlert)) {
                                    AccountImageAndDataView.AccountData accountData = notificationSettingsPresenter.selectedAccount;
                                    AccountImageAndDataView.CurrentUserData currentUserData;
                                    UserRole role;
                                    // A missing selected account or current user gives a null
                                    // role, which takes the range path below.
                                    if (accountData != null && (currentUserData = accountData.currentUser) != null) {
                                        role = currentUserData.role;
                                    } else {
                                        role = null;
                                    }
                                    if (role == UserRole.AUTHORIZED_USER) {
                                        // Authorized users need only the lower bound. Without it
                                        // the plain row is kept even though the alert is on.
                                        if (lowerValue != null) {
                                            AccountImageAndDataView.AccountData accountData2 = notificationSettingsPresenter.selectedAccount;
                                            AccountImageAndDataView.CurrentUserData currentUserData2;
                                            UserRole role2;
                                            if (accountData2 != null && (currentUserData2 = accountData2.currentUser) != null) {
                                                role2 = currentUserData2.role;
                                            } else {
                                                role2 = null;
                                            }
                                            // The supporting text is chosen by the same role that
                                            // was already tested just above.
                                            String supportingText = role2 == UserRole.AUTHORIZED_USER
                                                    ? notificationSettingsPresenter.resourceProvider.getString(R.string.notifications_balance_spending_supporting)
                                                    : notificationSettingsPresenter.resourceProvider.getString(R.string.notifications_balance_spending_supporting_2);
                                            // The lower value is parsed as a double and truncated
                                            // toward zero to a long, so "250.75" is formatted from
                                            // 250. Text that is not a number makes parseDouble
                                            // throw NumberFormatException out of this consumer.
                                            String amount = ExtensionsKt.formatAmount(Long.valueOf((long) Double.parseDouble(lowerValue)), false);
                                            // The formatted amount fills the auth-specific
                                            // template, and the auth call-to-action replaces the
                                            // range one.
                                            String amountText = ExtensionsKt.formatString(notificationSettingsPresenter.resourceProvider.getString(R.string.notifications_balance_spending_supporting_2_auth), new String[]{amount});
                                            Integer cta = R.string.notifications_balance_spending_set_cta_auth;
                                            boolean hasMobileNumber2 = notificationSettingsPresenter.hasAlternatePhone();
                                            notificationPreference = new BucketItem(R.drawable.ic_balance_spending, R.string.notifications_balance_spending_header, supportingText, mobileText, emailText, balanceAlert, null, amountText, cta, phoneType, homeText, hasMobileNumber2);
                                        }
                                    } else if (lowerValue != null && upperValue != null) {
                                        // Every other role, including a null one, needs both
                                        // bounds and uses the plain _2 template rather than the
                                        // _2_phx template of the other layout.
                                        String supportingText = notificationSettingsPresenter.resourceProvider.getString(R.string.notifications_balance_spending_supporting);
                                        String rangeText = notificationSettingsPresenter.formatRange(lowerValue, upperValue, R.string.notifications_balance_spending_supporting_2);
                                        Integer cta = R.string.notifications_balance_spending_set_cta;
                                        boolean hasMobileNumber2 = notificationSettingsPresenter.hasAlternatePhone();
                                        notificationPreference = new BucketItem(R.drawable.ic_balance_spending, R.string.notifications_balance_spending_header, supportingText, mobileText, emailText, balanceAlert, null, rangeText, cta, phoneType, homeText, hasMobileNumber2);
                                    }
                                }
                                // Whichever variant survived is added; the balance row is always
                                // first when present.
                                rows.add(notificationPreference);
                            }
                            // The role is read again for the credit-card decision, whether or not
                            // a balance row was built.
                            AccountImageAndDataView.AccountData accountData = notificationSettingsPresenter.selectedAccount;
                            AccountImageAndDataView.CurrentUserData currentUserData;
                            UserRole role;
                            if (accountData != null && (currentUserData = accountData.currentUser) != null) {
                                role = currentUserData.role;
                            } else {
                                role = null;
                            }
                            // Only a primary card holder gets a credit-card row, and only when a
                            // category-1 preference was found.
                            if (role == UserRole.PRIMARY_CARD_HOLDER) {
                                AlertPreferenceJO creditCardAlert = notificationSettingsPresenter.firstAlertPreference;
                                if (creditCardAlert != null) {
                                    CustomerJO mobileCustomer = notificationSettingsPresenter.customer;
                                    String mobile = mobileCustomer != null ? ExtensionsKt.getMobilePhone(mobileCustomer) : null;
                                    String mobileText = mobile != null ? mobile : "";
                                    CustomerJO homeCustomer = notificationSettingsPresenter.customer;
                                    String home = homeCustomer != null ? ExtensionsKt.getHomePhone(homeCustomer) : null;
                                    String homeText = home != null ? home : "";
                                    String limitValue = null;
                                    // Key ordinal 2 supplies the limit; other keys are skipped,
                                    // and the last matching variable wins.
                                    for (AlertPreferenceVariablesJO alertPreferenceVariablesJO : creditCardAlert.getVariables()) {
                                        Intrinsics.checkExpressionValueIsNotNull(alertPreferenceVariablesJO, "variable");
                                        AlertPreferenceVariablesJO.KeyEnum key = alertPreferenceVariablesJO.getKey();
                                        if (key == null || key.ordinal() != 2) {
                                            continue;
                                        }
                                        limitValue = alertPreferenceVariablesJO.getValue();
                                    }
                                    // An unlocked alert with a limit shows the limit text and the
                                    // set call-to-action. A locked alert, or one with no limit,
                                    // gets the plain row, so a limit on a locked alert is never
                                    // shown.
                                    if (!ExtensionsKt.isLocked(creditCardAlert) && limitValue != null) {
                                        String supportingText = notificationSettingsPresenter.resourceProvider.getString(R.string.notifications_credit_card_supporting);
                                        // The raw limit string is put into the template without
                                        // the amount formatting used for authorized users above.
                                        String limitText = ExtensionsKt.formatString(notificationSettingsPresenter.resourceProvider.getString(R.string.notifications_credit_card_supporting2), new String[]{limitValue});
                                        Integer cta = R.string.notifications_credit_card_set_cta;
                                        NotificationSettingsPresenter.PhoneChoice phoneType = notificationSettingsPresenter.selectedPhoneType;
                                        boolean hasMobileNumber = notificationSettingsPresenter.hasAlternatePhone();
                                        rows.add(new BucketItem(R.drawable.ic_credit_card, R.string.notifications_credit_card_header, supportingText, mobileText, emailText, creditCardAlert, null, limitText, cta, phoneType, homeText, hasMobileNumber));
                                    } else {
                                        String supportingText = notificationSettingsPresenter.resourceProvider.getString(R.string.notifications_credit_card_supporting);
                                        NotificationSettingsPresenter.PhoneChoice phoneType = notificationSettingsPresenter.selectedPhoneType;
                                        boolean hasMobileNumber = notificationSettingsPresenter.hasAlternatePhone();
                                        rows.add(new BucketItem(R.drawable.ic_credit_card, R.string.notifications_credit_card_header, supportingText, mobileText, emailText, creditCardAlert, null, null, null, phoneType, homeText, hasMobileNumber, 448));
                                    }
                                }
                            }
                            // The credit-card row, when present, comes after the balance row.
                            list = rows;
                            hasPreferenceRows = true;
                        }
                    }
                    // The SMS row is considered only for bucket layouts and never for the blocked
                    // item.
                    if (hasPreferenceRows) {
                        Intrinsics.checkNotNullParameter(alertPreferences, "$this$hasSmsOn");
                        // Scans the original response list, not the reordered one, and stops at
                        // the first preference whose isPhoneId is true, leaving z true. Running
                        // off the end clears z, so an empty response adds no SMS row. A null
                        // isPhoneId fails the Kotlin non-null check and throws.
                        Iterator<AlertPreferenceJO> it5 = alertPreferences.iterator();
                        while (true) {
                            if (!it5.hasNext()) {
                                z = false;
                                break;
                            }
                            Boolean isPhoneId = it5.next().isPhoneId();
                            Intrinsics.checkExpressionValueIsNotNull(isPhoneId, "it.isPhoneId");
                            if (isPhoneId.booleanValue()) {
                                break;
                            }
                        }
                        if (z) {
                            // plus builds a new list with the SMS item first, ahead of every
                            // bucket row.
                            list = CollectionsKt.plus((Collection) CollectionUtils.listOf(SmsMessageItem.INSTANCE), (Iterable) list);
                        }
                    }
                    // The view receives the finished list once, and showRetry is called right
                    // after it on this success path.
                    notificationListView.showAlerts(list);
                    notificationListView.showRetry();
                    return;
                }
            }
            // Reached when the success value is null or no view is attached.
            NotificationSettingsPresenter.showErrorState(this.presenter);
        } else if (apiResult instanceof ApiResult.Failure) {
            NotificationSettingsPresenter.showErrorState(this.presenter);
        }
    }

    /**
     * Holds the presenter whose state onResult reads and rewrites.
     */
    public AlertPreferencesConsumer(NotificationSettingsPresenter notificationSettingsPresenter) {
        this.presenter = notificationSettingsPresenter;
    }
}

/*
 * The view contract for the pay-a-bill screen, driven by BillPayPresenter and its helper classes.
 * It pairs show and hide calls for the account section, spinner, pay-blocked state and
 * not-entitled notice. It also takes the selected and payee accounts, the eligible-account list
 * with selection and image callbacks, date and frequency updates, and result codes.
 * whenAccountReady receives the action that fetches the selected account's image, and as an
 * ErrorStateListener the view serves as the presenter's error listener.
 */
package app.billpay.payment;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.presenter.BaseView;
import app.profile.AccountAction;
import app.profile.EndDateOption;
import app.profile.FrequencyOption;
import app.inapp.handler.ErrorStateListener;
import app.ui.common.ButtonState;
import e.a.a.f.accountslist.AccountsListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

public interface BillPayView extends BaseView, ErrorStateListener {
    void setPayButtonState(ButtonState buttonState);

    void showPayBlocked();

    void hideAccountSection();

    void hideSpinner();

    void hidePayBlocked();

    void setDate(Calendar calendar);

    void setFrequency(FrequencyOption frequencyOption, Calendar calendar);

    void showAccountDetails(AccountImageAndDataView.ImageApiResponse imageApiResponse);

    /**
     * From EligibleAccountsHandler, onAccountSelected is a FromAccountSelectedFunction and
     * imageLoader is an AccountInfoRequest built on the interactor.
     */
    void showAccountList(List<AccountsListItem> list, Function1<? super AccountImageAndDataView.AccountData, Unit> onAccountSelected, Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> imageLoader);

    void showAccountSection();

    void showDateRange(boolean z, Calendar calendar, Calendar calendar2, int i, int i2);

    void showEmptyState();

    void showFirstUse();

    void showNotEntitled();

    void showPaymentConfirm(String str, String str2, String str3, String str4, String str5, String str6, BigDecimal bigDecimal, String str7, FrequencyOption frequencyOption, EndDateOption endDateOption, boolean z, boolean z2, String str8, AccountAction accountAction, int i);

    void showResultCode(Integer num);

    void showRetry();

    void showSelectedAccount(AccountImageAndDataView.AccountData accountData);

    void showSpinner();

    void showToAccount(String str, String str2);

    void hideNotEntitled();

    void whenAccountReady(Function0<Unit> action);
}

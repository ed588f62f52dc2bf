/*
 * Base Android screen for confirming a money transfer, implementing TransferConfirmView on top of
 * BaseActivity's presenter binding. onPostCreate copies the MoneyTransferConfirmDetailsData intent
 * extra into the presenter, and the presenter's attachView reads it to call the setters here for
 * amount, dates, header, body, notice and from/to sections. Each setter finds its widget through
 * findViewCached, which keeps findViewById results in viewCache keyed by view id. Taps on the
 * call-to-action button and on the toolbar home item go to the presenter, and finishWithResult
 * closes the screen with an optional result code.
 */
package app.moneytransfer.confirm;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.NoticeView;

import app.ids.ViewIds;
import app.common.ui.DialogHelper;
import app.errorstate.ErrorStates;
import app.presenter.BaseActivity;
import app.ui.common.ButtonState;

import java.util.HashMap;

/**
 * Abstract: concrete screens supply the presenter type and the TransferConfirmView methods not
 * written here, such as showAlert, showNetworkError, showSuccessMessage and setAccountData.
 */
public abstract class TransferConfirmActivity<V extends TransferConfirmView, P extends TransferConfirmPresenter<V>> extends BaseActivity<V, P> implements TransferConfirmView {

    /**
     * Created on first use by findViewCached; maps Integer view ids to the View found for each.
     */
    public HashMap viewCache;

    @Override
    public void setToolbarTitle(String toolbarTitle) {
        Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(toolbarTitle);
        }
    }

    @Override
    public void showBillFromTo() {
        // GONE in hideBillFromTo removes the section from layout as well as from sight, while
        // VISIBLE here brings it back.
        View pay_bill_confirm_from_to_view = findViewCached(ViewIds.pay_bill_confirm_from_to_view);
        Intrinsics.checkExpressionValueIsNotNull(pay_bill_confirm_from_to_view, "pay_bill_confirm_from_to_view");
        pay_bill_confirm_from_to_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBillFromTo() {
        View pay_bill_confirm_from_to_view = findViewCached(ViewIds.pay_bill_confirm_from_to_view);
        Intrinsics.checkExpressionValueIsNotNull(pay_bill_confirm_from_to_view, "pay_bill_confirm_from_to_view");
        pay_bill_confirm_from_to_view.setVisibility(View.GONE);
    }

    @Override
    public void showCardGuardError() {
        // Opens the shared error screen for a failed card guard with request code 71.
        // TransferConfirmPresenter.onActivityResult checks that same code and closes this screen
        // when the error screen returns result 2.
        ErrorStates.Navigator.startErrorActivityForResult$default(ErrorStates.instance, this, ErrorStates.ErrorState.FAILED_CARD_GUARD, false, 71, null, null, 48);
    }

    @Override
    public void showBalanceTransferFromTo() {
        // Mirrors showBillFromTo for the balance transfer from/to section;
        // hideBalanceTransferFromTo reverses it.
        View balance_transfer_confirm_to_from_view = findViewCached(ViewIds.balance_transfer_confirm_to_from_view);
        Intrinsics.checkExpressionValueIsNotNull(balance_transfer_confirm_to_from_view, "balance_transfer_confirm_to_from_view");
        balance_transfer_confirm_to_from_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotice(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Only the message is set; visibility is not touched, so a notice hidden by hideNotice
        // stays GONE.
        NoticeView money_transfer_confirm_notice_view = (NoticeView) findViewCached(ViewIds.money_transfer_confirm_notice_view);
        money_transfer_confirm_notice_view.setMessage(message);
    }

    @Override
    public void setBodyText(String bodyText) {
        Intrinsics.checkNotNullParameter(bodyText, "bodyText");
        TextView money_transfer_confirm_body = (TextView) findViewCached(ViewIds.money_transfer_confirm_body);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_confirm_body, "money_transfer_confirm_body");
        // The value returned by e.f.a.b.e.s.d.d(bodyText) is set as the body text, and the next
        // line sets the same value as the activity title.
        money_transfer_confirm_body.setText(e.f.a.b.e.s.d.d(bodyText));
        setTitle(e.f.a.b.e.s.d.d(bodyText));
    }

    @Override
    public void setFromAccountData(AccountImageAndDataView.AccountData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The from side uses the transfer_from_to_account_data_view id, while setToAccountData
        // uses bt_to_from_view_to_account_data_view.
        AccountImageAndDataView money_transfer_confirm_account_data_view = (AccountImageAndDataView) findViewCached(ViewIds.transfer_from_to_account_data_view);
        money_transfer_confirm_account_data_view.setAccountAndImageViewData(data);
    }

    @Override
    public void setHeaderText(String headerText) {
        Intrinsics.checkNotNullParameter(headerText, "headerText");
        TextView money_transfer_confirm_header = (TextView) findViewCached(ViewIds.money_transfer_confirm_header);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_confirm_header, "money_transfer_confirm_header");
        money_transfer_confirm_header.setText(headerText);
    }

    @Override
    public void setFromAccountDetails(String name, String number) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(number, "number");
        // The from name and number go into the two bt_to_from_view_from_* text views, in that
        // order.
        TextView money_transfer_confirm_from_name = (TextView) findViewCached(ViewIds.bt_to_from_view_from_name);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_confirm_from_name, "bt_to_from_view_from_name");
        money_transfer_confirm_from_name.setText(name);
        TextView money_transfer_confirm_from_details = (TextView) findViewCached(ViewIds.bt_to_from_view_from_number);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_confirm_from_details, "bt_to_from_view_from_number");
        money_transfer_confirm_from_details.setText(number);
    }

    @Override
    public void setDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        TextView money_transfer_confirm_date_value = (TextView) findViewCached(ViewIds.money_transfer_confirm_date_value);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_confirm_date_value, "money_transfer_confirm_date_value");
        money_transfer_confirm_date_value.setText(date);
    }

    @Override
    public void setToAccountDetails(String name, String number) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(number, "number");
        // The to name and number go into the transfer_from_to_view_to_* text views; the number
        // lands in the details view.
        TextView money_transfer_confirm_to_name = (TextView) findViewCached(ViewIds.transfer_from_to_view_to_name);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_confirm_to_name, "transfer_from_to_view_to_name");
        money_transfer_confirm_to_name.setText(name);
        TextView money_transfer_confirm_to_details = (TextView) findViewCached(ViewIds.transfer_from_to_view_to_details);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_confirm_to_details, "transfer_from_to_view_to_details");
        money_transfer_confirm_to_details.setText(number);
    }

    @Override
    public void showEndDate(String endDate) {
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        // The label and the value are both made VISIBLE before the text is set. The second lookup
        // of the value view hits viewCache and returns the same View.
        TextView money_transfer_confirm_end_date_label = (TextView) findViewCached(ViewIds.money_transfer_confirm_end_date_label);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_confirm_end_date_label, "money_transfer_confirm_end_date_label");
        money_transfer_confirm_end_date_label.setVisibility(View.VISIBLE);
        TextView money_transfer_confirm_end_date_value = (TextView) findViewCached(ViewIds.money_transfer_confirm_end_date_value);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_confirm_end_date_value, "money_transfer_confirm_end_date_value");
        money_transfer_confirm_end_date_value.setVisibility(View.VISIBLE);
        TextView money_transfer_confirm_end_date_value2 = (TextView) findViewCached(ViewIds.money_transfer_confirm_end_date_value);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_confirm_end_date_value2, "money_transfer_confirm_end_date_value");
        money_transfer_confirm_end_date_value2.setText(endDate);
    }

    @Override
    public void setAmount(String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        // The presenter passes the amount already formatted, so the text is shown as given.
        TextView money_transfer_confirm_amount_value = (TextView) findViewCached(ViewIds.money_transfer_confirm_amount_value);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_confirm_amount_value, "money_transfer_confirm_amount_value");
        money_transfer_confirm_amount_value.setText(amount);
    }

    @Override
    public void showDialog() {
        // The presenter's handleResponse shows this generic error dialog for any response that is
        // not a success, card guard error or network error.
        DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public void showFrequency(int frequencyResId) {
        // frequencyResId is a string resource id resolved with getString; an id with no string
        // resource makes getString throw.
        TextView money_transfer_confirm_frequency_label = (TextView) findViewCached(ViewIds.money_transfer_confirm_frequency_label);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_confirm_frequency_label, "money_transfer_confirm_frequency_label");
        money_transfer_confirm_frequency_label.setVisibility(View.VISIBLE);
        TextView money_transfer_confirm_frequency_value = (TextView) findViewCached(ViewIds.money_transfer_confirm_frequency_value);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_confirm_frequency_value, "money_transfer_confirm_frequency_value");
        money_transfer_confirm_frequency_value.setVisibility(View.VISIBLE);
        TextView money_transfer_confirm_frequency_value2 = (TextView) findViewCached(ViewIds.money_transfer_confirm_frequency_value);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_confirm_frequency_value2, "money_transfer_confirm_frequency_value");
        money_transfer_confirm_frequency_value2.setText(getString(frequencyResId));
    }

    @Override
    public void setCtaText(String ctaText) {
        Intrinsics.checkNotNullParameter(ctaText, "ctaText");
        // Only the button text changes; enabled or loading look is set separately through
        // setCtaState.
        CTAButton money_transfer_confirm_cta = (CTAButton) findViewCached(ViewIds.money_transfer_confirm_cta);
        money_transfer_confirm_cta.setText(ctaText);
    }

    @Override
    public void hideNotice() {
        // Hides the notice entirely; only visibility changes, the old message stays in the view.
        NoticeView money_transfer_confirm_notice_view = (NoticeView) findViewCached(ViewIds.money_transfer_confirm_notice_view);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_confirm_notice_view, "money_transfer_confirm_notice_view");
        money_transfer_confirm_notice_view.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The click listener reads presenterHolder.presenter when the tap happens, not when the
        // listener is made, so it reaches whichever presenter is bound at that moment.
        e.f.a.b.e.s.d.a(this, R.drawable.ic_back_pcfred, null, 2);
        ((CTAButton) findViewCached(ViewIds.money_transfer_confirm_cta)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((TransferConfirmPresenter) TransferConfirmActivity.this.presenterHolder.presenter).onConfirmClicked();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any menu item other than the toolbar home item goes to the default handling.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // Home closes the screen through the presenter's view with a null result code, so no
        // result is set. Returning true marks the event as handled.
        TransferConfirmView transferConfirmView = (TransferConfirmView) ((TransferConfirmPresenter) this.presenterHolder.presenter).getView();
        if (transferConfirmView != null) {
            transferConfirmView.finishWithResult(null);
        }
        return true;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The transfer details arrive as a Parcelable extra under intent_extra_key_data. If the
        // extra is missing, presenter.data stays unset, and the presenter's later reads of data
        // throw an uninitialized-property exception.
        MoneyTransferConfirmDetailsData parcelableExtra = (MoneyTransferConfirmDetailsData) getIntent().getParcelableExtra("intent_extra_key_data");
        if (parcelableExtra != null) {
            TransferConfirmPresenter presenter = (TransferConfirmPresenter) this.presenterHolder.presenter;
            if (presenter != null) {
                Intrinsics.checkNotNullParameter(parcelableExtra, "data");
                presenter.data = parcelableExtra;
                return;
            }
            // Reached only when data is present but no presenter is bound, and ends in a
            // NullPointerException.
            throw null;
        }
    }

    @Override
    public void hideBalanceTransferFromTo() {
        View balance_transfer_confirm_to_from_view = findViewCached(ViewIds.balance_transfer_confirm_to_from_view);
        Intrinsics.checkExpressionValueIsNotNull(balance_transfer_confirm_to_from_view, "balance_transfer_confirm_to_from_view");
        balance_transfer_confirm_to_from_view.setVisibility(View.GONE);
    }

    @Override
    public void finishWithResult(Integer resultCode) {
        // A null resultCode skips setResult, so whatever result was set earlier, if any, goes back
        // to the caller.
        if (resultCode != null) {
            setResult(resultCode.intValue());
        }
        finish();
    }

    @Override
    public void setToAccountData(AccountImageAndDataView.AccountData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Shown on the to side of the balance transfer section.
        AccountImageAndDataView bt_to_from_to_account_data_view = (AccountImageAndDataView) findViewCached(ViewIds.bt_to_from_view_to_account_data_view);
        bt_to_from_to_account_data_view.setAccountAndImageViewData(data);
    }

    @Override
    public void setDateLabel(String dateLabel) {
        Intrinsics.checkNotNullParameter(dateLabel, "dateLabel");
        // The label text comes from the transfer data, so the same date view can carry different
        // captions.
        TextView money_transfer_confirm_date_label = (TextView) findViewCached(ViewIds.money_transfer_confirm_date_label);
        Intrinsics.checkExpressionValueIsNotNull(money_transfer_confirm_date_label, "money_transfer_confirm_date_label");
        money_transfer_confirm_date_label.setText(dateLabel);
    }

    @Override
    public void setCtaState(ButtonState state) {
        // The state is handed straight to the CTAButton, which owns how each ButtonState looks.
        Intrinsics.checkNotNullParameter(state, "state");
        ((CTAButton) findViewCached(ViewIds.money_transfer_confirm_cta)).setState(state);
    }

    // looks a view up once and keeps it by id
    public View findViewCached(int i) {
        // The map is built on the first lookup, not at construction.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null from findViewById is stored too. Because get then returns null again, the lookup
        // repeats on every call for an id that is not in the layout.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        // The confirmation layout shared by all subclasses; every ViewIds id used above is looked
        // up in it.
        return R.layout.activity_money_transfer_confirm_amount;
    }

    @Override
    public int getEnterAnim() {
        return R.anim.slide_in_left;
    }

    @Override
    public int getExitAnim() {
        return R.anim.slide_out_right;
    }

    /**
     * The view with this id; screens override it with their own cached lookup.
     */
    public android.view.View _$_findCachedViewById(int id) {
        // Goes straight to findViewById without using viewCache, so each call repeats the lookup.
        return findViewById(id);
    }
}

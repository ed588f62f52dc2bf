/*
 * Lets the user change the bank account linked to a torvidex registration, acting as the
 * TransferFormView that TorviDexEditPresenter drives. onPostCreate sets up the screen and hands
 * the intent's TorvidexAccountData to the presenter. Tapping the account row loads selectable
 * accounts through the presenter's accountsRequest, and the presenter calls back here to show
 * loading, errors, the contact method, the handle and the chosen account, and to enable or disable
 * save. Saving copies the ids from the presenter's accountData into the provider's
 * PutRegisterTorvidex and passes the request's result to TransferStatusConsumer.
 */
package com.garvolia.phoenix.interac;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import app.ids.ViewIds;
import app.torvidex.TorviDexEditAccountsConsumer;
import app.torvidex.TorvidexAccountData;
import app.torvidex.TorviDexAccountProvider;
import app.torvidex.TorviDexEditPresenter;
import app.torvidex.TransferFormView;
import app.torvidex.TransferStatusConsumer;
import app.contact.form.ContactMethod;
import app.common.ui.DialogHelper;
import app.dashboard.model.CollectionUtils;
import app.bank.core.di.component.DaggerAppComponent;
import app.errorstate.ErrorStates;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.network.transfer.torvidex.PutRegisterTorvidex;
import e.a.a.f.accountselection.AccountSelectionSheet;
import e.a.a.f.accountslist.AccountsListItem;
import app.util2.ExtensionsKt;

import java.util.HashMap;
import java.util.List;

/**
 * Edits the account linked to an existing torvidex. The ids come from the TORVIDEX_DATA
 * extra, and the change is sent from the save menu item.
 */
public final class EditTorviDexContactActivity extends BaseActivity<TransferFormView, TorviDexEditPresenter> implements TransferFormView {
    /**
     * Map from view id to the View found for it, created on first use by _$_findCachedViewById. A
     * non-null View is reused on later lookups; a null result is looked up again on the next call.
     */
    public HashMap _$_findViewCache;
    /**
     * Read by onCreateOptionsMenu to enable or disable the save item. It starts true, so save
     * works until the presenter calls disableSave or disableContinue.
     */
    public boolean saveEnabled = true;

    /**
     * Up is allowed here; onOptionsItemSelected turns the home item into onBackPressed.
     */
    @Override
    public boolean isUpEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_auto_deposit_contact;
    }

    @Override
    public int getMenuResId() {
        return R.menu.save_item;
    }

    /** The save item of getMenuResId is the screen's only way to send the change: it is shown. */
    @Override
    public boolean shouldShowMenu() {
        return true;
    }

    /**
     * Builds the presenter by hand from the component's providers. The PutRegisterTorvidex built
     * here goes into TorviDexAccountProvider alongside the account list request, image request and
     * customer repository. The cast needs App.getComponent() to return an ActivityComponentImpl;
     * any other type throws ClassCastException.
     */
    @Override
    public Presenter createPresenter() {
        DaggerAppComponent.ActivityComponentImpl component = (DaggerAppComponent.ActivityComponentImpl) App.getComponent();
        return new TorviDexEditPresenter(component.appComponent.schedulersProvider.get(),
                component.appComponent.resourcesProvider.get(), component.appComponent.entitlementsProvider.get(),
                new TorviDexAccountProvider(component.accountListRequest(),
                new PutRegisterTorvidex(component.appComponent.apiClientProvider.get(), component.appComponent.contextProvider.get(),
                component.appComponent.mainSchedulerProvider.get(), component.appComponent.errorMapperProvider.get(),
                component.appComponent.headersProvider.get()),
                component.appComponent.imageRequest(), component.appComponent.customerRepositoryProvider.get()),
                component.appComponent.accountsRepositoryProvider.get());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // The close icon replaces the usual back arrow, but the home item still acts as back in
        // onOptionsItemSelected.
        ExtensionsKt.setupActionBar(this, R.string.edit_torvidex_title, R.drawable.close_black, null);
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.torvidex_entitlements_error_text);
        String string = getString(R.string.ent_block_send_interac_text);
        // The entitlement message goes through formatHtml before display, so the string resource
        // can carry markup.
        textView.setText(ExtensionsKt.formatHtml(string));
        AccountImageAndDataView accountView = (AccountImageAndDataView) _$_findCachedViewById(ViewIds.torvidex_edit_email_phone_associate_account);
        // The down arrow marks the account row as a picker.
        accountView.setRightImageResource(R.drawable.down, null);
        // Tapping the account row loads the accounts to choose from
        final class OpenAccountSelector extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Loading is shown before the request. TorviDexEditAccountsConsumer handles the loaded
                // accounts with the presenter.
                TorviDexEditPresenter presenter = (TorviDexEditPresenter) EditTorviDexContactActivity.this.presenterHolder.presenter;
                // getView may return null when no view is attached, so loading is shown only when
                // there is one.
                TransferFormView view = presenter.getView();
                if (view != null) {
                    view.showLoading();
                }
                presenter.accountsRequest.load(new String[0]).subscribe(new TorviDexEditAccountsConsumer(presenter));
                return Unit.INSTANCE;
            }

            /**
             * Arity 0 matches Function0, whose invoke takes no arguments.
             */
            public OpenAccountSelector() {
                super(0);
            }
        }
        // The row uses the debounced listener helper. The trailing 1 sets the mask bit for the 0L
        // interval argument, so the helper's default interval is used instead.
        CollectionUtils.setDebouncedClickListener$default(accountView, 0L, new OpenAccountSelector(), 1);
        ((Button) _$_findCachedViewById(ViewIds.buttonTryAgain)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((TorviDexEditPresenter) EditTorviDexContactActivity.this.presenterHolder.presenter).retry();
            }
        });
        // Save reads accountData.accountId and torviDexId, so the launching screen must supply
        // this extra.
        TorvidexAccountData parcelableExtra = (TorvidexAccountData) getIntent().getParcelableExtra("TORVIDEX_DATA");
        TorviDexEditPresenter torviDexEditPresenter = (TorviDexEditPresenter) this.presenterHolder.presenter;
        // This must be stored before save can run, because save reads presenter.accountData and
        // not the intent.
        torviDexEditPresenter.accountData = parcelableExtra;
    }

    /**
     * Opens the account selection sheet. function1 is given the chosen account data, and function2
     * is given account data plus a callback for its image data; both go to the sheet unchanged.
     */
    @Override
    public void showAccountSelector(List<AccountsListItem> list, Function1<? super AccountImageAndDataView.AccountData, Unit> function1,
            Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> function2) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        AccountSelectionSheet.showAccountSelection(supportFragmentManager, list, function1, function2);
    }

    @Override
    public void setMethodType(ContactMethod contactMethod) {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.torvidex_edit_method_view);
        // labelResId is a string resource id, so it is resolved with getString before display.
        textView.setText(getString(contactMethod.labelResId));
    }

    @Override
    public void showEmailPhone(String str) {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.torvidex_edit_email_phone_handle_view);
        textView.setText(str);
    }

    @Override
    public void hideErrorView() {
        View _$_findCachedViewById = _$_findCachedViewById(ViewIds.torvidex_edit_email_phone_error_view);
        // 8 is View.GONE, so the error view also gives up its layout space.
        _$_findCachedViewById.setVisibility(8);
    }

    @Override
    public void showErrorView() {
        View _$_findCachedViewById = _$_findCachedViewById(ViewIds.torvidex_edit_email_phone_error_view);
        // 0 is View.VISIBLE.
        _$_findCachedViewById.setVisibility(0);
    }

    @Override
    public void setAccountData(AccountImageAndDataView.AccountData accountData) {
        ((AccountImageAndDataView) _$_findCachedViewById(ViewIds.torvidex_edit_email_phone_associate_account)).setAccountAndImageViewData(accountData);
    }

    @Override
    public void setImageResponse(AccountImageAndDataView.ImageApiResponse imageApiResponse) {
        ((AccountImageAndDataView) _$_findCachedViewById(ViewIds.torvidex_edit_email_phone_associate_account)).setImageFromApiResponse(imageApiResponse);
    }

    @Override
    public void setImageFetchListener(Function0<Unit> function0) {
        ((AccountImageAndDataView) _$_findCachedViewById(ViewIds.torvidex_edit_email_phone_associate_account)).setImageFetchListener(function0);
    }

    /**
     * The result code must be set before finish() so that the launching screen receives it.
     * showSuccess passes RESULT_OK.
     */
    @Override
    public void finishWithResult(int i) {
        setResult(i);
        finish();
    }

    @Override
    public void showLoading() {
        ((LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.torvidex_edit_email_phone_loading_view)).show();
    }

    @Override
    public void hideLoading() {
        ((LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.torvidex_edit_email_phone_loading_view)).hide();
    }

    @Override
    public void showEntitlementError() {
        View _$_findCachedViewById = (TextView) _$_findCachedViewById(ViewIds.torvidex_entitlements_error_text);
        _$_findCachedViewById.setVisibility(0);
    }

    @Override
    public void hideEntitlementError() {
        View _$_findCachedViewById = (TextView) _$_findCachedViewById(ViewIds.torvidex_entitlements_error_text);
        _$_findCachedViewById.setVisibility(8);
    }

    @Override
    public void showGenericError() {
        // Mask 6 sets bits 1 and 2, so both null arguments are replaced by the helper's defaults.
        DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public void showEntitlementBlock() {
        // Opens the error screen for ENTITLEMENT_GENERIC_BLOCK with request code 103. Mask 48 (16
        // + 32) sets the bits for the two trailing nulls, so they take defaults.
        ErrorStates.Companion.startErrorActivityForResult$default(ErrorStates.instance, this, ErrorStates.ErrorState.ENTITLEMENT_GENERIC_BLOCK, false, 103, null, null, 48);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The base class builds the menu first. Then the save item is set from saveEnabled; the
        // null checks cover a null menu and a menu without a save item.
        boolean onCreateOptionsMenu = super.onCreateOptionsMenu(menu);
        if (menu != null) {
            MenuItem item = menu.findItem(R.id.save);
            if (item != null) {
                item.setEnabled(this.saveEnabled);
            }
        }
        return onCreateOptionsMenu;
    }

    @Override
    public void disableSave() {
        this.saveEnabled = false;
        // invalidateOptionsMenu makes Android call onCreateOptionsMenu again, which is where
        // saveEnabled is applied; changing the flag alone would leave the item as it was.
        invalidateOptionsMenu();
    }

    @Override
    public void enableSave() {
        this.saveEnabled = true;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home acts as back and save sends the update, both returning true. Any other item goes to
        // the base class, which decides the return value.
        int itemId = menuItem.getItemId();
        boolean handled = true;
        if (itemId != android.R.id.home) {
            if (itemId != R.id.save) {
                handled = super.onOptionsItemSelected(menuItem);
            } else {
                // Save: send the account and torvidex ids to the update request
                TorviDexEditPresenter presenter = (TorviDexEditPresenter) this.presenterHolder.presenter;
                TransferFormView view = presenter.getView();
                if (view != null) {
                    view.showLoading();
                }
                TorviDexAccountProvider accountProvider = presenter.accountProvider;
                TorvidexAccountData accountData = presenter.accountData;
                // Only the account id and torvidex id are written to the update request. Its
                // other fields keep whatever they already held.
                String accountId = accountData.accountId;
                String torviDexId = accountData.torvidexId;
                PutRegisterTorvidex updateRequest = accountProvider.updateRequest;
                updateRequest.accountId = accountId;
                updateRequest.torvidexId = torviDexId;
                // The presenter's accountProvider.updateRequest is the object filled and executed
                // here, and TransferStatusConsumer receives its result together with the
                // presenter.
                updateRequest.execute().subscribe(new TransferStatusConsumer(presenter));
            }
        } else {
            onBackPressed();
        }
        return handled;
    }

    /**
     * Returns the view for id i, calling findViewById only when the map holds no non-null entry
     * for it, and creates the map on the first call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /*
     * The transfer form's calls on this screen's parts: the account row, the handle, the error
     * views and the save item. The form's amount and funds have no place here.
     */

    @Override
    public void showContactMethod(ContactMethod contactMethod) {
        setMethodType(contactMethod);
    }

    @Override
    public void showAccounts(List<AccountsListItem> list, Function1<? super AccountImageAndDataView.AccountData, Unit> function1,
            Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> function2) {
        showAccountSelector(list, function1, function2);
    }

    @Override
    public void showAccountImage(AccountImageAndDataView.ImageApiResponse imageApiResponse) {
        setImageResponse(imageApiResponse);
    }

    /**
     * Runs onConfirm on each plain tap of the account row.
     */
    @Override
    public void setOnConfirmListener(final Function0<Unit> onConfirm) {
        ((AccountImageAndDataView) _$_findCachedViewById(ViewIds.torvidex_edit_email_phone_associate_account)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onConfirm.invoke();
            }
        });
    }

    @Override
    public void showFromAccount(AccountImageAndDataView.AccountData accountData) {
        setAccountData(accountData);
    }

    @Override
    public void showErrorMessage(int error) {
        // The error code is ignored: every error message becomes the generic dialog.
        showGenericError();
    }

    @Override
    public void showNetworkError() {
        // A network failure and an empty account list both show the same inline error view.
        showErrorView();
    }

    @Override
    public void showNoAccounts() {
        showErrorView();
    }

    @Override
    public void enableContinue() {
        // Continue on the transfer form maps to this screen's save item.
        enableSave();
    }

    @Override
    public void disableContinue() {
        disableSave();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showSuccess() {
        // Success closes the screen with RESULT_OK for the caller.
        finishWithResult(RESULT_OK);
    }

    @Override
    public void showFundsAvailable(String fundsAvailable) {
    }

    /**
     * Left empty because this screen has no form fields to reset.
     */
    @Override
    public void clearForm() {
    }

    @Override
    public void showAmountError() {
        // Amount errors also fall back to the generic dialog.
        showGenericError();
    }
}

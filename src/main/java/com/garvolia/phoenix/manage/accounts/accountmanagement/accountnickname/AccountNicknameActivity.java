/*
 * Lets the user change an account's nickname. onPostCreate copies the account id, current nickname
 * and analytics data from the intent onto the presenter, then attaches the save listener, so a tap
 * always finds them set. setNickname builds a one-field form holding a TextItem with a
 * LengthValidator of 15 and shows it in a RecyclerView. On save, the listener validates the item,
 * hides the keyboard, records analytics and reads the customer id from the account repository. It
 * then loads the interactor's UpdateNickname command and subscribes a NicknameResultConsumer; any
 * path that starts no request ends in an error dialog. The save button's state doubles as the
 * loading indicator.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.accountnickname;

import android.os.Bundle;
import app.nickname.NicknameInteractor;
import app.nickname.NicknamePresenter;
import app.nickname.NicknameResponseMapper;
import app.nickname.NicknameResultConsumer;
import app.nickname.NicknameView;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.garvolia.phoenix.App;
import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.analytics.ProductAndAccountAnalyticsData;
import app.account.request.UpdateNickname;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.ui.common.ButtonState;
import app.account.cache.AccountRepository;
import app.di.markers.AppComponent;
import app.common.ui.DialogHelper;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.CTAButton;

import ui.group.GroupedItemList;
import ui.group.ItemGroup;
import app.adapter.Renderer;
import app.form.ui.FormController;
import app.form.binding.TextItemBinder;
import app.form.header.TextItem;
import ui.group.LabelProvider;
import app.validation.LengthValidator;

import java.util.HashMap;

public final class AccountNicknameActivity extends BaseActivity<NicknameView, NicknamePresenter> implements NicknameView {

    /**
     * Replaced on each setNickname call; the save listener reads the value and validity from
     * whichever item is current.
     */
    public TextItem nicknameItem;

    /**
     * Both the list and its single group are rebuilt from scratch by setNickname; fields hold them
     * so later steps can reach them.
     */
    public GroupedItemList editNicknameForm;
    public ItemGroup editNicknameSubForm;

    /* Views already looked up, keyed by view id. */
    public HashMap viewCache;

    /**
     * Turns label resource ids into strings through this activity's resources; the text item
     * binder uses it to label the field.
     */
    public final class StringRenderer implements LabelProvider {
        public StringRenderer() {
        }

        @Override
        public final String labelAt(int i) {
            return AccountNicknameActivity.this.getString(i);
        }
    }

    /**
     * Attached to the save button in onPostCreate. It either starts exactly one request or shows
     * exactly one kind of error.
     */
    public final class SaveClickListener implements View.OnClickListener {
        public SaveClickListener() {
        }

        @Override
        public final void onClick(View view) {
            AccountNicknameActivity accountNicknameActivity = AccountNicknameActivity.this;
            NicknamePresenter presenter = (NicknamePresenter) accountNicknameActivity.presenterDelegate.presenter;
            TextItem textItem = accountNicknameActivity.nicknameItem;
            io.reactivex.disposables.Disposable disposable = null;
            String nickname;
            // nicknameItem stays null until setupNicknameForm has run. A tap before that goes
            // straight to the error dialog; a nickname its length rule refuses gets its own.
            if (textItem != null && textItem.isValid()) {
                nickname = textItem.getValue();
            } else {
                nickname = null;
            }
            // The keyboard is hidden and the analytics event recorded on every tap, even when
            // validation or the lookup then fails.
            NicknameView nicknameView = presenter.getView();
            if (nicknameView != null) {
                nicknameView.hideKeyboard();
            }
            AnalyticsManager analyticsManager = presenter.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackSelfServeInitiation("nickname");
            if (nickname != null) {
                NicknameView savingView = presenter.getView();
                if (savingView != null) {
                    savingView.showLoading();
                }
                AccountRepository accountRepository = presenter.accountSummaryRepository;
                // displayName holds the account id copied from the intent in onPostCreate; it is
                // used both to find the account data and as the id passed to the response mapper.
                String str = presenter.displayName;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountId");
                    throw null;
                }
                AccountImageAndDataView.AccountData data = accountRepository.getAccountImageAndData(str);
                AccountImageAndDataView.CurrentUserData currentUser;
                String customerId;
                // A missing account entry or a missing current user both leave customerId null,
                // which falls through to the generic error.
                if (data != null && (currentUser = data.currentUser) != null) {
                    customerId = currentUser.customerId;
                } else {
                    customerId = null;
                }
                // Without a customer id the nickname cannot be saved
                if (customerId != null) {
                    NicknameInteractor interactor = presenter.interactor;
                    String accountId = presenter.displayName;
                    if (accountId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountId");
                        throw null;
                    }
                    if (interactor == null) {
                        throw null;
                    }
                    GeneratedOutlineSupport.a(customerId, "accountCustomerId", nickname, "nickname", accountId, "accountIdentification");
                    UpdateNickname updateNickname = interactor.command;
                    if (updateNickname == null) {
                        throw null;
                    }
                    Intrinsics.checkParameterIsNotNull(customerId, "<set-?>");
                    // Customer id and nickname are written onto the shared command before execute;
                    // the account id is not set on it but given to NicknameResponseMapper, which
                    // the flatMap runs on the response.
                    updateNickname.accountCustomerId = customerId;
                    Intrinsics.checkParameterIsNotNull(nickname, "<set-?>");
                    updateNickname.newNickname = nickname;
                    io.reactivex.Single response = interactor.command.execute().flatMap(new NicknameResponseMapper(interactor, accountId));
                    Intrinsics.checkExpressionValueIsNotNull(response, "nameResponse.flatMap { r\u2026ntification, response)) }");
                    disposable = response.subscribe(new NicknameResultConsumer(nickname, presenter));
                }
                // A non-null disposable means the request started, so the error handling below
                // must not run.
                if (disposable != null) {
                    return;
                }
            }
            // Reached only when no request started. A value its validator refuses gets the
            // too-long dialog, and showLoading never ran on that path. A null item or a missing
            // customer id gets hideLoading, which undoes any showLoading above, then the generic
            // error.
            if (textItem != null && !textItem.isValid()) {
                // a nickname its length rule refuses: the dialog says so
                DialogHelper.showErrorDialog(AccountNicknameActivity.this, getString(R.string.nickname_too_long_title),
                        getString(R.string.nickname_too_long_body), getString(R.string.nickname_too_long_cta));
                return;
            }
            NicknameView errorView = presenter.getView();
            if (errorView != null) {
                errorView.hideLoading();
                errorView.showError();
            }
        }
    }

    /**
     * Same lazy cache as in the other screen: the map is made on first use, and a missing view is
     * stored as null and looked up again next time.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * The save button shows progress; NORMAL restores it after a failed or finished save.
     */
    @Override
    public void hideLoading() {
        ((CTAButton) findCachedViewById(ViewIds.save_nickname)).setState(ButtonState.NORMAL);
    }

    @Override
    public void showLoading() {
        ((CTAButton) findCachedViewById(ViewIds.save_nickname)).setState(ButtonState.LOADING);
    }

    @Override
    public void hideKeyboard() {
        e.f.a.b.e.s.d.a(this);
    }

    @Override
    public void closeScreen() {
        // Result code 3 reaches the launching screen before the activity closes.
        setResult(3);
        finish();
    }

    /**
     * Each call discards the previous form and builds a new one whose only field starts with the
     * given nickname; it is optional and single-line, and its input type flags are passed as
     * given.
     */
    @Override
    public void setNickname(String nickname) {
        Intrinsics.checkParameterIsNotNull(nickname, "nickname");
        this.editNicknameForm = new GroupedItemList();
        this.editNicknameSubForm = new ItemGroup();
        TextItem.Builder builder = new TextItem.Builder(R.string.nickname_label);
        builder.validators.add(new LengthValidator(15));
        builder.required = false;
        builder.inputType = 16529;
        builder.multiline = false;
        builder.initialValue = nickname;
        // Stored before the group is filled, so the save listener and the form share the same
        // item.
        TextItem textItem = this.nicknameItem = builder.build();
        ItemGroup itemGroup = this.editNicknameSubForm;
        if (itemGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editNicknameSubForm");
            throw null;
        }
        itemGroup.addItem(textItem);
        GroupedItemList groupedItemList = this.editNicknameForm;
        if (groupedItemList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editNicknameForm");
            throw null;
        }
        ItemGroup itemGroup2 = this.editNicknameSubForm;
        if (itemGroup2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editNicknameSubForm");
            throw null;
        }
        groupedItemList.addGroup(itemGroup2);
        GroupedItemList groupedItemList2 = this.editNicknameForm;
        if (groupedItemList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editNicknameForm");
            throw null;
        }
        // FormController is both the RecyclerView adapter and the callback target handed to
        // TextItemBinder, which renders text items with the custom input layout.
        FormController formController = new FormController(this, groupedItemList2);
        Renderer[] binders = new Renderer[1];
        LabelProvider renderer = new StringRenderer();
        Intrinsics.checkParameterIsNotNull(renderer, "stringProvider");
        Intrinsics.checkParameterIsNotNull(formController, "formRendererAdapter");
        binders[0] = new TextItemBinder(R.layout.custom_form_text_input_item, R.id.form_text_input_item, renderer, formController);
        formController.register(binders);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.nickname_form_container);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "nickname_form_container");
        // The adapter is attached only after its binder is registered, so the first layout pass
        // can render the field.
        recyclerView.setAdapter(formController);
    }

    @Override
    public Presenter createPresenter() {
        AppComponent component = App.component;
        // sessionManager is fetched twice, once for the interactor and once for the presenter;
        // whether both are the same object depends on that provider.
        return new NicknamePresenter(component.applicationContextProvider.get(),
                new NicknameInteractor(new UpdateNickname(component.linkUseCase.get(),
                component.gson.get(), component.loggerProvider.get(),
                component.clockProvider.get(), component.appConfig.get()),
                component.sessionManager.get()), component.httpClientProvider.get(),
                component.sessionStore.get(), component.sessionManager.get(),
                component.dashboardPresenter.get());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intrinsics.checkParameterIsNotNull(this, "$this$setupActionBar");
        // Sets up the action bar with the nickname title and a close icon.
        e.f.a.b.e.s.d.a(this, R.string.create_nickname_title, R.drawable.close_black, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "item");
        // When the item id equals this constant, back is pressed; the base handler still runs for
        // every item.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Missing extras become empty strings, so the presenter's id and nickname are never null
        // after this.
        String accountId = getIntent().getStringExtra("intent_extra_account_id_key");
        if (accountId == null) {
            accountId = "";
        }
        String nickname = getIntent().getStringExtra("intent_extra_nickname");
        if (nickname == null) {
            nickname = "";
        }
        // Stored as-is; it is null when the intent carries no analytics data.
        ProductAndAccountAnalyticsData productAndAccountAnalyticsData = (ProductAndAccountAnalyticsData) getIntent().getParcelableExtra("PRODUCT_ACCOUNT_ANALYTICS_INTENT_KEY");
        NicknamePresenter presenter = (NicknamePresenter) presenterDelegate.presenter;
        if (presenter == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        Intrinsics.checkParameterIsNotNull(nickname, "nickname");
        presenter.displayName = accountId;
        presenter.nickname = nickname;
        presenter.screenInfo = productAndAccountAnalyticsData;
        ((CTAButton) findCachedViewById(ViewIds.save_nickname)).setOnClickListener(new SaveClickListener());
    }

    @Override
    public void showError() {
        // Shows the generic error dialog, passing no title or body of its own.
        DialogHelper.showErrorDialog(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nickname;
    }

    /** No state of its own: an account always has a nickname field to edit. */
    @Override
    public void showEmptyState() {
    }
}

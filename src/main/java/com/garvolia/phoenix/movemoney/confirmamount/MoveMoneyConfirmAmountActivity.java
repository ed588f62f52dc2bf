/*
 * Shows the confirmation step of a money move and, when the call-to-action button is tapped, turns
 * the presenter's TransferDetails into one of five backend requests. onPostCreate stores the
 * TransferDetails from the launching intent into the presenter and reports a screen-appear
 * analytics event. The click listener set up in onCreate reads that stored data, so it must be in
 * place before the button is tapped. The click picks an EFT instruction update, a
 * scheduled-transfer edit, an EFT funds-in, an EFT funds-out or a new scheduled payment, based on
 * the edit mode, presenter.isExternalAccount() and the accounts' product categories, then fills
 * the matching task on the presenter's repository and subscribes a result handler given the
 * presenter. The presenter drives the screen back through the ScheduleView methods here, which
 * write into views that are looked up once and cached, or launch one of four
 * acknowledgement-screen variants.
 */
package com.garvolia.phoenix.movemoney.confirmamount;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.CreateEftFundsInRequestJO;
import com.garvolia.phoenix.api.swagger.models.CreateEftFundsOutRequestJO;
import com.garvolia.phoenix.api.swagger.models.ScheduleTransferRequestJO;
import com.garvolia.phoenix.api.swagger.models.UpdateEftInstructionJO;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.NoticeView;

import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import e.a.a.f0.i.funds.CreateEftFundsInTask;
import e.a.a.f0.i.funds.CreateEftFundsOutTask;
import e.a.a.f0.i.funds.CreateScheduledPaymentTask;
import e.a.a.f0.i.funds.EditEftInstructionTask;
import e.a.a.f0.i.funds.EditScheduledTransferTask;
import app.di.markers.AppComponent;
import app.common.ui.DialogHelper;
import app.profile.AccountAction;
import app.profile.FrequencyOption;
import app.profile.ProductCategory;
import app.ui.pages.AcknowledgeAction;
import app.ui.pages.SingleCtaAcknowledgeData;
import app.errorstate.ErrorStates.ErrorState;
import app.errorstate.ErrorStates;
import app.presenter.BaseActivity;
import app.presenter.BasePresenter;
import app.transfer.EftFundsInResultHandler;
import app.transfer.EftFundsOutResultHandler;
import app.transfer.ScheduleTransferResultHandler;
import app.transfer.ScheduleView;
import app.transfer.SchedulePresenter;
import app.transfer.ScheduledPaymentResultHandler;
import app.transfer.TransferDetails;
import app.transfer.confirm.TransferErrorView;
import app.transfer.TransferRepositoryImpl;
import app.transfer.UpdateEftResultHandler;
import app.ui.common.ButtonState;

import app.util2.d;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Activity for confirm move money amount screen
 */
public final class MoveMoneyConfirmAmountActivity extends BaseActivity<ScheduleView, SchedulePresenter>
        implements ScheduleView {

    /**
     * Map from view id to the View found for it, created lazily and filled only by findCachedView;
     * it stays null until the first lookup.
     */
    public HashMap _$_findViewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_move_money_confirm_amount;
    }

    @Override
    public int getEnterAnimRes() {
        return R.anim.slide_in_left;
    }

    @Override
    public int getExitAnimRes() {
        return R.anim.slide_out_right;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Toolbar setup happens right after super.onCreate, before the CTA listener is attached.
        d.a(this, R.string.move_money_confirm_title, R.drawable.ic_back_pcfred, null);

        ((CTAButton) findCachedView(ViewIds.move_money_confirm_cta)).setOnClickListener(
                new View.OnClickListener() {

                    // Builds the request that matches the transfer kind and submits it
                    @Override
                    public final void onClick(View view) {
                        // The presenter is read from presenterHolder on each tap rather than
                        // captured once, so the listener uses whatever presenter the holder holds
                        // at click time.
                        SchedulePresenter presenter = MoveMoneyConfirmAmountActivity.this.presenterHolder.presenter;
                        ScheduleView scheduleView = presenter.getView();
                        // getView() can return null when no view is attached; the CTA button is
                        // switched to LOADING only when a view exists, and the request is still
                        // built and sent either way.
                        if (scheduleView != null) {
                            scheduleView.showErrorMessage(ButtonState.LOADING);
                        }
                        // The start date comes from scheduleData.startDate, and all five requests
                        // below share it.
                        String startDate = d.b(presenter.scheduleData.startDate, null, 1);

                        TransferDetails data = presenter.scheduleData;
                        String memo;
                        String endDate;
                        // An end date is sent only when the transfer is cancellable and its memo
                        // is non-null, and it is built from the memo. In every other case each
                        // request below receives a null end date.
                        if (data.isCancellable && (memo = data.memo) != null) {
                            endDate = d.b(memo, null, 1);
                        } else {
                            endDate = null;
                        }

                        // instructionId stays empty unless the EFT-update branch finds a non-null
                        // reference. involvesExternal becomes 1 only inside the edit branch, when
                        // either account has the EXTERNAL category.
                        String instructionId = "";
                        int involvesExternal = 0;
                        // For edits, the from-account is checked first, and the to-account only
                        // when the from-account is not EXTERNAL. Example: fromImage is null (its
                        // category reads as null, so not EXTERNAL) and toImage is EXTERNAL, which
                        // gives involvesExternal 1 and an EFT instruction update.
                        if (presenter.scheduleData.moneyFlowMode == AccountAction.EDIT) {
                            AccountImageAndDataView.AccountData fromImage = presenter.scheduleData.fromImage;
                            if ((fromImage != null ? fromImage.accountType : null) != ProductCategory.EXTERNAL) {
                                AccountImageAndDataView.AccountData toImage = presenter.scheduleData.toImage;
                                if ((toImage != null ? toImage.accountType : null) == ProductCategory.EXTERNAL) {
                                    involvesExternal = 1;
                                }
                            } else {
                                involvesExternal = 1;
                            }

                            if (involvesExternal != 0) {
                                String accountId;
                                // When presenter.isExternalAccount() is true, the instruction is
                                // addressed through the to-account's id, otherwise through the
                                // from-account's. A missing image, user or id falls back to an
                                // empty string rather than null.
                                if (presenter.isExternalAccount()) {
                                    AccountImageAndDataView.AccountData toImage = presenter.scheduleData.toImage;
                                    AccountImageAndDataView.CurrentUserData currentUser;
                                    if (toImage != null && (currentUser = toImage.currentUser) != null) {
                                        accountId = currentUser.accountId;
                                    } else {
                                        accountId = null;
                                    }
                                    if (accountId == null) {
                                        accountId = "";
                                    }
                                } else {
                                    AccountImageAndDataView.AccountData fromAccount = presenter.scheduleData.fromImage;
                                    AccountImageAndDataView.CurrentUserData currentUser;
                                    if (fromAccount != null && (currentUser = fromAccount.currentUser) != null) {
                                        accountId = currentUser.accountId;
                                    } else {
                                        accountId = null;
                                    }
                                    if (accountId == null) {
                                        accountId = "";
                                    }
                                }

                                TransferRepositoryImpl interactor = presenter.interactor;
                                String reference = presenter.scheduleData.reference;
                                if (reference != null) {
                                    instructionId = reference;
                                }
                                BigDecimal amount = presenter.scheduleData.amount;
                                FrequencyOption frequency = presenter.scheduleData.frequency;
                                UpdateEftInstructionJO.FrequencyEnum frequencyEnum;
                                // Frequency is mapped by ordinal: 0 gives ONCE, 1 WEEKLY, 2
                                // BI_WEEKLY and 3 MONTHLY. Any higher ordinal throws
                                // NoWhenBranchMatchedException and no request is sent, so
                                // reordering FrequencyOption changes what is sent.
                                switch (frequency.ordinal()) {
                                    case 0:
                                        frequencyEnum = UpdateEftInstructionJO.FrequencyEnum.ONCE;
                                        break;
                                    case 1:
                                        frequencyEnum = UpdateEftInstructionJO.FrequencyEnum.WEEKLY;
                                        break;
                                    case 2:
                                        frequencyEnum = UpdateEftInstructionJO.FrequencyEnum.BI_WEEKLY;
                                        break;
                                    case 3:
                                        frequencyEnum = UpdateEftInstructionJO.FrequencyEnum.MONTHLY;
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                // For an EFT update, otherPartyId becomes the external account id
                                // in the request body.
                                String otherPartyId = presenter.scheduleData.otherPartyId;

                                // The task is a field held by the repository and reused on every
                                // tap. Its account id, instruction id and body are overwritten
                                // here and must all be set before toSingle() is called.
                                EditEftInstructionTask task = interactor.updateEftInstructionCommand;
                                task.accountId = accountId;
                                task.instructionId = instructionId;
                                UpdateEftInstructionJO updateEftInstruction = new UpdateEftInstructionJO();
                                updateEftInstruction.setAmount(amount);
                                updateEftInstruction.setFrequency(frequencyEnum);
                                updateEftInstruction.setStartDate(startDate);
                                updateEftInstruction.setEndDate(endDate);
                                updateEftInstruction.setExternalAccountId(otherPartyId);
                                task.updateEftInstructionJO = updateEftInstruction;
                                // The result handler receives the presenter, so the outcome of
                                // this request is handled on the presenter's side.
                                task.toSingle().subscribe(new UpdateEftResultHandler(presenter));
                            } else {
                                // An edit with no EXTERNAL side updates an existing scheduled
                                // transfer. It uses the from-account's id, the reference as
                                // instruction id (empty when null) and the to-account's id as
                                // destination, each defaulting to an empty string.
                                TransferRepositoryImpl interactor = presenter.interactor;
                                AccountImageAndDataView.AccountData fromAccount = presenter.scheduleData.fromImage;
                                AccountImageAndDataView.CurrentUserData fromUser;
                                String accountId;
                                if (fromAccount != null && (fromUser = fromAccount.currentUser) != null) {
                                    accountId = fromUser.accountId;
                                } else {
                                    accountId = null;
                                }
                                if (accountId == null) {
                                    accountId = "";
                                }

                                String reference = presenter.scheduleData.reference;
                                if (reference == null) {
                                    reference = "";
                                }

                                BigDecimal amount = presenter.scheduleData.amount;
                                // This branch converts frequency through a helper call instead of
                                // the inline ordinal switch that the EFT branches use.
                                ScheduleTransferRequestJO.FrequencyEnum frequencyEnum = d.b(presenter.scheduleData.frequency);

                                AccountImageAndDataView.AccountData toAccount = presenter.scheduleData.toImage;
                                AccountImageAndDataView.CurrentUserData toUser;
                                String toPartyId;
                                if (toAccount != null && (toUser = toAccount.currentUser) != null) {
                                    toPartyId = toUser.accountId;
                                } else {
                                    toPartyId = null;
                                }
                                if (toPartyId == null) {
                                    toPartyId = "";
                                }

                                // As with the EFT task, the reused edit task gets its ids and
                                // request body before toSingle() is subscribed.
                                EditScheduledTransferTask task = interactor.editScheduledTransferCommand;
                                task.accountId = accountId;
                                task.instructionId = reference;
                                ScheduleTransferRequestJO request = new ScheduleTransferRequestJO();
                                request.setAmount(amount);
                                request.setFrequency(frequencyEnum);
                                request.setStartDate(startDate);
                                request.setEndDate(endDate);
                                request.setToPartyId(toPartyId);
                                task.scheduleTransferRequestJO = request;
                                task.toSingle().subscribe(new ScheduleTransferResultHandler(presenter));
                            }
                        } else if (presenter.isExternalAccount()) {
                            // A non-edit move where presenter.isExternalAccount() is true becomes
                            // an EFT funds-in. It is keyed by the to-account's id (empty when
                            // missing), and otherPartyId is sent as the paying party.
                            TransferRepositoryImpl interactor = presenter.interactor;
                            AccountImageAndDataView.AccountData toImage = presenter.scheduleData.toImage;
                            AccountImageAndDataView.CurrentUserData currentUser;
                            String accountId;
                            if (toImage != null && (currentUser = toImage.currentUser) != null) {
                                accountId = currentUser.accountId;
                            } else {
                                accountId = null;
                            }
                            if (accountId == null) {
                                accountId = "";
                            }

                            BigDecimal amount = presenter.scheduleData.amount;
                            FrequencyOption frequency = presenter.scheduleData.frequency;
                            CreateEftFundsInRequestJO.FrequencyEnum frequencyEnum;
                            // Same ordinal-to-frequency mapping as the update branch, but into the
                            // funds-in request's own enum. Ordinals above 3 throw before any task
                            // field is touched.
                            switch (frequency.ordinal()) {
                                case 0:
                                    frequencyEnum = CreateEftFundsInRequestJO.FrequencyEnum.ONCE;
                                    break;
                                case 1:
                                    frequencyEnum = CreateEftFundsInRequestJO.FrequencyEnum.WEEKLY;
                                    break;
                                case 2:
                                    frequencyEnum = CreateEftFundsInRequestJO.FrequencyEnum.BI_WEEKLY;
                                    break;
                                case 3:
                                    frequencyEnum = CreateEftFundsInRequestJO.FrequencyEnum.MONTHLY;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }

                            String fromPartyId = presenter.scheduleData.otherPartyId;

                            // The funds-in task's account id and request body are replaced on each
                            // submit before subscribing.
                            CreateEftFundsInTask task = interactor.eftFundsInCommand;
                            task.accountId = accountId;
                            CreateEftFundsInRequestJO request = new CreateEftFundsInRequestJO();
                            request.setAmount(amount);
                            request.setFrequency(frequencyEnum);
                            request.setStartDate(startDate);
                            request.setEndDate(endDate);
                            request.setFromPartyId(fromPartyId);
                            task.eftFundsInRequestJO = request;
                            task.toSingle().subscribe(new EftFundsInResultHandler(presenter));
                        } else {
                            AccountImageAndDataView.AccountData toImage = presenter.scheduleData.toImage;
                            // involvesExternal is set only in the edit branch, so here the choice
                            // rests on the to-account alone. An EXTERNAL to-account makes this an
                            // EFT funds-out, and anything else falls to a new scheduled payment.
                            if (((toImage != null ? toImage.accountType : null) == ProductCategory.EXTERNAL ? 1 : involvesExternal) != 0) {
                                TransferRepositoryImpl interactor = presenter.interactor;
                                // Funds-out draws from the from-account's id, with an empty string
                                // when the image, user or id is missing.
                                AccountImageAndDataView.AccountData fromImage = presenter.scheduleData.fromImage;
                                AccountImageAndDataView.CurrentUserData currentUser;
                                String accountId;
                                if (fromImage != null && (currentUser = fromImage.currentUser) != null) {
                                    accountId = currentUser.accountId;
                                } else {
                                    accountId = null;
                                }
                                if (accountId == null) {
                                    accountId = "";
                                }

                                BigDecimal amount = presenter.scheduleData.amount;
                                FrequencyOption frequency = presenter.scheduleData.frequency;
                                CreateEftFundsOutRequestJO.FrequencyEnum frequencyEnum;
                                // Same ordinal mapping again, this time into the funds-out request
                                // enum, with the same exception for unmatched ordinals.
                                switch (frequency.ordinal()) {
                                    case 0:
                                        frequencyEnum = CreateEftFundsOutRequestJO.FrequencyEnum.ONCE;
                                        break;
                                    case 1:
                                        frequencyEnum = CreateEftFundsOutRequestJO.FrequencyEnum.WEEKLY;
                                        break;
                                    case 2:
                                        frequencyEnum = CreateEftFundsOutRequestJO.FrequencyEnum.BI_WEEKLY;
                                        break;
                                    case 3:
                                        frequencyEnum = CreateEftFundsOutRequestJO.FrequencyEnum.MONTHLY;
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }

                                // For funds-out, otherPartyId is the receiving party.
                                String toPartyId = presenter.scheduleData.otherPartyId;

                                CreateEftFundsOutTask task = interactor.eftFundsOutCommand;
                                task.accountId = accountId;
                                CreateEftFundsOutRequestJO request = new CreateEftFundsOutRequestJO();
                                request.setAmount(amount);
                                request.setFrequency(frequencyEnum);
                                request.setStartDate(startDate);
                                request.setEndDate(endDate);
                                request.setToPartyId(toPartyId);
                                task.eftFundsInRequestJO = request;
                                task.toSingle().subscribe(new EftFundsOutResultHandler(presenter));
                            } else {
                                // Both sides are internal, so a new scheduled payment is created
                                // from the from-account to the to-account's id, with each id
                                // falling back to an empty string.
                                TransferRepositoryImpl interactor = presenter.interactor;
                                AccountImageAndDataView.AccountData fromImage = presenter.scheduleData.fromImage;
                                AccountImageAndDataView.CurrentUserData fromUser;
                                String accountId;
                                if (fromImage != null && (fromUser = fromImage.currentUser) != null) {
                                    accountId = fromUser.accountId;
                                } else {
                                    accountId = null;
                                }
                                if (accountId == null) {
                                    accountId = "";
                                }

                                BigDecimal amount = presenter.scheduleData.amount;
                                ScheduleTransferRequestJO.FrequencyEnum frequencyEnum = d.b(presenter.scheduleData.frequency);

                                AccountImageAndDataView.AccountData toAccount = presenter.scheduleData.toImage;
                                AccountImageAndDataView.CurrentUserData toUser;
                                String toPartyId;
                                if (toAccount != null && (toUser = toAccount.currentUser) != null) {
                                    toPartyId = toUser.accountId;
                                } else {
                                    toPartyId = null;
                                }
                                if (toPartyId == null) {
                                    toPartyId = "";
                                }

                                CreateScheduledPaymentTask task = interactor.scheduledTransferCommand;
                                // configure takes every value in one call, in the order account,
                                // amount, frequency, start date, destination, end date. It must
                                // run before toSingle() so the subscription sends these values.
                                task.configure(accountId, amount, frequencyEnum, startDate, toPartyId, endDate);
                                task.toSingle().subscribe(new ScheduledPaymentResultHandler(presenter));
                            }
                        }
                    }
                }
        );

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate, and the scheduleData it stores here is what the CTA
        // click reads later.
        SchedulePresenter presenter = this.presenterHolder.presenter;
        // The launching intent must carry a TransferDetails parcel under this key, because the
        // cast and the field reads below assume a non-null value.
        Parcelable arg = getIntent().getParcelableExtra("MOVE_MONEY_CONFIRM_DATE_BUNDLE_KEY");

        TransferDetails data = (TransferDetails) arg;
        String recurringFrequency = null;
        presenter.scheduleData = data;

        boolean isEditable = data.isEditable;
        FrequencyOption option = data.frequency;
        AnalyticsManager analyticsManager = presenter.analyticsManager;

        HashMap<String, String> analMap = new HashMap<>();
        // cd.sameday mirrors isEditable, and cd.recurring is FALSE only for ONCE. Example: a
        // MONTHLY transfer that is not editable reports sameday FALSE, recurring TRUE and
        // recurringFrequency monthly.
        analMap.put("cd.sameday", isEditable ? "TRUE" : "FALSE");
        analMap.put("cd.recurring", option == FrequencyOption.ONCE ? "FALSE" : "TRUE");

        // A one-time transfer reports no recurring frequency
        switch (option.ordinal()) {
            case 0:
                break;
            case 1:
                recurringFrequency = "weekly";
                break;
            case 2:
                recurringFrequency = "bi-weekly";
                break;
            case 3:
                recurringFrequency = "monthly";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The recurringFrequency key is added only for the three repeating options, so a one-time
        // move sends two keys instead of three.
        if (recurringFrequency != null) {
            analMap.put("cd.recurringFrequency", recurringFrequency);
        }

        // The event is tracked on every onPostCreate, so a recreated activity reports the confirm
        // screen again.
        analyticsManager.trackState(new ScreenAppearAnalyticsData("android:move money:confirm",
                "android:move money:confirm", "move money", null, "move money", analMap, 8));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item simply finishes this screen. Any other item is left to the base
        // class.
        switch ((int) item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final int getEftPromptStringId(boolean isEft) {
        // A non-EFT move yields 0, which the acknowledgement data receives in place of a prompt
        // string id.
        return isEft ? R.string.move_money_eft_prompt : 0;
    }

    @Override
    public void showServerError() {
        // Shows the generic error dialog with default title and message arguments.
        DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public Activity getActivity() {
        // Returns the activity itself, which the error-state and dialog helpers below use as their
        // context.
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        // Builds the presenter from the application component. Each of the five tasks gets its own
        // instance built from the same providers, and they are passed to the repository together
        // with the user repository and banner use case.
        AppComponent component = App.component;
        return new SchedulePresenter(component.applicationContextProvider.get(),
                new TransferRepositoryImpl(
                        component.userRepository.get(),
                        new CreateEftFundsInTask(component.helpUseCase.get(), component.appConfig.get(),
                                component.gson.get(), component.loggerProvider.get(),
                                component.clockProvider.get()),
                        new CreateEftFundsOutTask(component.helpUseCase.get(), component.appConfig.get(),
                                component.gson.get(), component.loggerProvider.get(),
                                component.clockProvider.get()),
                        new CreateScheduledPaymentTask(component.helpUseCase.get(), component.appConfig.get(),
                                component.gson.get(), component.loggerProvider.get(),
                                component.clockProvider.get()),
                        new EditEftInstructionTask(component.helpUseCase.get(), component.appConfig.get(),
                                component.gson.get(), component.loggerProvider.get(),
                                component.clockProvider.get()),
                        component.bannerUseCase.get(),
                        new EditScheduledTransferTask(component.helpUseCase.get(), component.appConfig.get(),
                                component.gson.get(), component.loggerProvider.get(),
                                component.clockProvider.get())
                ),
                component.httpClientProvider.get(),
                component.sessionStore.get(),
                component.dashboardPresenter.get()
        );
    }

    /**
     * Sets the CTA button state. The click handler calls this with LOADING before building a
     * request.
     */
    @Override
    public void showErrorMessage(ButtonState state) {
        ((CTAButton) findCachedView(ViewIds.move_money_confirm_cta)).setState(state);
    }

    /**
     * Puts the fetched image into the to-account view; showAccountImage does the same for the
     * from-account view.
     */
    @Override
    public void showAccountImageUpdate(AccountImageAndDataView.ImageData imageResponse) {
        ((AccountImageAndDataView) findCachedView(ViewIds.money_transfer_to_account_data_view)).setImageFromApiResponse(imageResponse);
    }

    /**
     * Attaches the image-fetch listener to the from-account view, while showImageAction attaches
     * one to the to-account view.
     */
    @Override
    public void showLoadingDialog(Function0<Unit> listener) {
        ((AccountImageAndDataView) findCachedView(ViewIds.money_transfer_from_account_data_view)).setImageFetchListener(listener);
    }

    /**
     * Writes the start date text into the confirm date value view.
     */
    @Override
    public void showStartDate(String date) {
        ((TextView) findCachedView(ViewIds.move_money_confirm_date_value)).setText(date);
    }

    /**
     * Makes both the end-date label and value visible before filling the value, so they show only
     * after the presenter calls this.
     */
    @Override
    public void showEndDate(String endDate) {
        ((TextView) findCachedView(ViewIds.move_money_confirm_end_date_label)).setVisibility(View.VISIBLE);
        ((TextView) findCachedView(ViewIds.move_money_confirm_end_date_value)).setVisibility(View.VISIBLE);
        ((TextView) findCachedView(ViewIds.move_money_confirm_end_date_value)).setText(endDate);
    }

    /**
     * Writes the amount text into the amount value view.
     */
    @Override
    public void showTitle(String amount) {
        ((TextView) findCachedView(ViewIds.move_money_confirm_amount_value)).setText(amount);
    }

    /**
     * Resolves the given string resource and writes it into the frequency value view.
     */
    @Override
    public void showIcon(int iconResId) {
        ((TextView) findCachedView(ViewIds.move_money_confirm_frequency_value)).setText(this.getString(iconResId));
    }

    /**
     * Resolves the given string resource and writes it into the date label view.
     */
    @Override
    public void showLabel(int labelResId) {
        ((TextView) findCachedView(ViewIds.move_money_confirm_date_label)).setText(this.getString(labelResId));
    }

    /**
     * Reveals the recurring notice.
     */
    @Override
    public void showRepeatOptions() {
        ((NoticeView) findCachedView(ViewIds.move_money_confirm_recurring_notice_view)).setVisibility(View.VISIBLE);
    }

    /**
     * Reveals the EFT notice.
     */
    @Override
    public void showAdvancedOptions() {
        ((NoticeView) findCachedView(ViewIds.move_money_confirm_eft_notice_view)).setVisibility(View.VISIBLE);
    }

    /**
     * Opens the error screen for the FAILED_CARD_GUARD state and waits for its result.
     */
    @Override
    public void showProgress() {
        ErrorStates.startErrorActivityForResult$default(
                ErrorStates.INSTANCE, getActivity(), ErrorState.FAILED_CARD_GUARD, false, 71, null, null, 48);
    }

    @Override
    public void hideProgress() {
        // Shows the DialogHelper error 28 dialog over this activity.
        DialogHelper.INSTANCE.showError28Dialog(getActivity());
    }

    @Override
    public void showTransferLimitError() {
        d.c((TransferErrorView) this);
    }

    @Override
    public void showInsufficientFundsError() {
        d.d((TransferErrorView) this);
    }

    @Override
    public void showDuplicateTransferError() {
        d.b((TransferErrorView) this);
    }

    @Override
    public void showGeneralTransferError() {
        d.a((TransferErrorView) this);
    }

    @Override
    public void showResultMessage(int resultCode) {
        // The result is set before finish() so that the calling screen receives it.
        setResult(resultCode);
        this.finish();
    }

    @Override
    public void openSettings() {
        d.e(this);
    }

    @Override
    public void closeScreen() {
        // Opens the error screen for ENTITLEMENT_GENERIC_BLOCK without waiting for a result.
        ErrorStates.startErrorActivity$default(
                ErrorStates.INSTANCE, getActivity(), ErrorState.ENTITLEMENT_GENERIC_BLOCK, false, null, null, 28);
    }

    @Override
    public void clearForm() {
        d.f(this);
    }

    /**
     * Fills the from-account view; showAccountSummary fills the to-account view with the same kind
     * of data.
     */
    @Override
    public void showAccountDetails(AccountImageAndDataView.AccountData data) {
        ((AccountImageAndDataView) findCachedView(ViewIds.money_transfer_from_account_data_view)).setAccountAndImageViewData(data);
    }

    @Override
    public void showAccountSummary(AccountImageAndDataView.AccountData data) {
        ((AccountImageAndDataView) findCachedView(ViewIds.money_transfer_to_account_data_view)).setAccountAndImageViewData(data);
    }

    /**
     * Puts the fetched image into the from-account view.
     */
    @Override
    public void showAccountImage(AccountImageAndDataView.ImageData imageResponse) {
        ((AccountImageAndDataView) findCachedView(ViewIds.money_transfer_from_account_data_view)).setImageFromApiResponse(imageResponse);
    }

    /**
     * Attaches the image-fetch listener to the to-account view.
     */
    @Override
    public void showImageAction(Function0<Unit> listener) {
        ((AccountImageAndDataView) findCachedView(ViewIds.money_transfer_to_account_data_view)).setImageFetchListener(listener);
    }

    @Override
    public void showAmountField(String referenceNumber, int resultCode, boolean isEft, int startForResult) {
        // Opens the immediate-success acknowledgement, which shows the confirmation-number label
        // with the reference number, FINISH as the main action, REPEAT_ACTION as the second
        // action, and success analytics. The given resultCode is passed through in the data.
        int eftPromptStringId = getEftPromptStringId(isEft);
        AcknowledgeAction secondaryAction = AcknowledgeAction.REPEAT_ACTION;
        AcknowledgeAction primaryAction = AcknowledgeAction.FINISH;
        ScreenAppearAnalyticsData analyticsData =
                new ScreenAppearAnalyticsData("android:move money:success",
                        "android:move money:success", "move money", null, "move money", null, 8);

        startActivityForResult(SingleCtaAcknowledgeActivity.createIntent(this,
                new SingleCtaAcknowledgeData(R.string.move_money_success_title, R.raw.approved, R.string.move_money_success_header,
                        R.string.move_money_success_body, R.string.move_money_success_cta, primaryAction, 0, 0, resultCode, 0, 0,
                        R.string.confirmation_number_label,
                        referenceNumber, eftPromptStringId, secondaryAction, "move money", false, analyticsData, null, 263872)), startForResult);
    }

    @Override
    public void showDateField(int resultCode, boolean isEft, int startForResult) {
        // Opens the "later" acknowledgement variant, used for a requested move. It shows no
        // confirmation number, uses the same two actions, and reports the success-requested
        // analytics screen.
        int eftPromptStringId = getEftPromptStringId(isEft);
        AcknowledgeAction secondaryAction = AcknowledgeAction.REPEAT_ACTION;
        AcknowledgeAction primaryAction = AcknowledgeAction.FINISH;
        ScreenAppearAnalyticsData analyticsData = new ScreenAppearAnalyticsData("android:move money:success requested",
                "android:move money:success requested", "move money", null, "move money", null, 8);

        startActivityForResult(SingleCtaAcknowledgeActivity.createIntent(this,
                new SingleCtaAcknowledgeData(R.string.move_money_later_success_title, R.raw.approved,
                        R.string.move_money_later_success_header, R.string.move_money_later_success_body,
                        R.string.move_money_later_success_cta, primaryAction, 0, 0, resultCode, 0, 0, 0,
                        null, eftPromptStringId, secondaryAction, "move money", false,
                        analyticsData, null, 270016)), startForResult);
    }

    @Override
    public void showCategoryField(String referenceNumber, boolean isEft, int startForResult) {
        // Opens the immediate-success acknowledgement with the reference number but without a
        // second action, analytics data or result code.
        int eftPromptStringId = getEftPromptStringId(isEft);
        AcknowledgeAction primaryAction = AcknowledgeAction.FINISH;

        startActivityForResult(SingleCtaAcknowledgeActivity.createIntent(this,
                new SingleCtaAcknowledgeData(R.string.move_money_success_title, R.raw.approved, R.string.move_money_success_header,
                        R.string.move_money_success_body, R.string.move_money_success_cta, primaryAction, 0, 0, 0, 0, 0,
                        R.string.confirmation_number_label,
                        referenceNumber, eftPromptStringId, null, null, false, null,
                        null, 509888)), startForResult);
    }

    @Override
    public void showToggle(boolean isEft, int startForResult) {
        // Opens the "later" acknowledgement with only the FINISH action, and with no reference
        // number, analytics data or result code.
        int eftPromptStringId = getEftPromptStringId(isEft);
        AcknowledgeAction primaryAction = AcknowledgeAction.FINISH;

        startActivityForResult(SingleCtaAcknowledgeActivity.createIntent(this,
                new SingleCtaAcknowledgeData(R.string.move_money_later_success_title, R.raw.approved, R.string.move_money_later_success_header,
                        R.string.move_money_later_success_body,
                        R.string.move_money_later_success_cta, primaryAction, 0, 0, 0, 0, 0, 0,
                        null, eftPromptStringId, null, null, false, null, null, 516032)), startForResult);
    }

    /**
     * Looks a view up once and serves it from the map afterwards. Example: the first call for the
     * CTA id runs findViewById and stores the button, and later calls return the stored button. A
     * null result is stored too, but it reads back as null, so an id missing from the layout is
     * searched again on every call.
     */
    public View findCachedView(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }


}

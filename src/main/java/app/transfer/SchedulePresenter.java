/*
 * Shows a scheduled transfer on a ScheduleView, using the TransferDetails in scheduleData, which
 * the caller must set before the view first attaches. On that first attach it fills in the title,
 * dates, frequency icon, label, optional sections and both account panels. For each account it
 * also gives the view a deferred action that loads an image, through AccountInfoHandler for goal
 * accounts or through the repository's profile-image request for other accounts. The static
 * launchSecureFlow methods open an input prompt tagged with request code 77, and handleResult
 * turns certain request/result pairs back into view messages, passing the rest to the two-factor
 * base class. The alert callbacks only record analytics events, and the goal-category and
 * data-source calls are forwarded to shared extension helpers and the repository.
 */
package app.transfer;

import android.annotation.SuppressLint;

import app.analytics.AnalyticsManager;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.error.ApiError;
import app.presenter.TwoFactorPresenter;
import app.profile.FrequencyOption;
import app.profile.ProductCategory;
import app.account.cache.ProfileImage;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.transactions.goal.AccountImageInteractor;
import app.transactions.goal.AccountInfoHandler;
import app.transactions.goal.GoalTransactionDataSource;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SchedulePresenter extends TwoFactorPresenter<ScheduleView> implements ScheduleAlertListener, AccountImageInteractor {
    /**
     * Used only by the two alert callbacks to record notification events.
     */
    public final AnalyticsManager analyticsManager;
    /**
     * Serves the profile-image requests in updateAccountImages, and through getInteractor and
     * getDataSource it is also the goal data source.
     */
    public final TransferRepositoryImpl interactor;
    /**
     * Must be assigned before the first attachView, before isExternalAccount and before either
     * launchSecureFlow method. Each of these throws UninitializedPropertyAccessException naming
     * "data" while the field is null, and later changes are not redrawn on a view that was already
     * filled.
     */
    public TransferDetails scheduleData;

    /**
     * The last three dependencies go to TwoFactorPresenter first, then a null for any of the five
     * is rejected by the Kotlin null checks before either field here is assigned.
     */
    public SchedulePresenter(AnalyticsManager analyticsManager, TransferRepositoryImpl interactor, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.analyticsManager = analyticsManager;
        this.interactor = interactor;
    }

    /**
     * ScheduleView extends ScheduleNavigator, so the attached view serves directly as the
     * navigator, and the result is null whenever getView() is.
     */
    @Override // app.transfer.ScheduleAlertListener
    public ScheduleNavigator getNavigator() {
        return getView();
    }

    /**
     * True only when the source account data exists and its type is EXTERNAL. A missing fromImage
     * yields false, and an unset scheduleData throws instead of returning.
     */
    public final boolean isExternalAccount() {
        TransferDetails transferDetails = this.scheduleData;
        ProductCategory productCategory = null;
        if (transferDetails != null) {
            AccountImageAndDataView.AccountData accountData = transferDetails.fromImage;
            if (accountData != null) {
                productCategory = accountData.accountType;
            }
            if (productCategory == ProductCategory.EXTERNAL) {
                return true;
            }
            return false;
        }
        Intrinsics.throwUninitializedPropertyAccessException("data");
        throw null;
    }

    @SuppressLint({"CheckResult"})
    public void submitGoalCategory(String goalId, String categoryName, Function2<? super Boolean, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ExtensionsKt.loadGoalCategory(this, goalId, categoryName, callback);
    }

    @Override
    public void attachView(ScheduleView view, boolean isFirstAttach, boolean isRestored) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view, isFirstAttach, isRestored);
        if (isFirstAttach) {
            // With no view attached, the header and account panels below are skipped.
            ScheduleView scheduleView = getView();
            if (scheduleView != null) {
                TransferDetails transferDetails = this.scheduleData;
                if (transferDetails != null) {
                    // The title is the amount formatted as Canadian dollars, and the frequency's
                    // resource id picks the icon.
                    scheduleView.showTitle(ExtensionsKt.formatAsCurrencyCAD(transferDetails.amount, true));
                    TransferDetails transferDetails2 = this.scheduleData;
                    if (transferDetails2 != null) {
                        scheduleView.showStartDate(transferDetails2.startDate);
                        TransferDetails transferDetails3 = this.scheduleData;
                        if (transferDetails3 != null) {
                            scheduleView.showIcon(transferDetails3.frequency.resId);
                            TransferDetails transferDetails4 = this.scheduleData;
                            if (transferDetails4 != null) {
                                // Each account's image loader is set up before its panel is shown,
                                // and a null fromImage or toImage leaves out that panel and its
                                // image.
                                AccountImageAndDataView.AccountData accountData = transferDetails4.fromImage;
                                if (accountData != null) {
                                    updateAccountImages(accountData, true);
                                    scheduleView.showAccountDetails(accountData);
                                }
                                TransferDetails transferDetails5 = this.scheduleData;
                                if (transferDetails5 != null) {
                                    AccountImageAndDataView.AccountData toAccountData = transferDetails5.toImage;
                                    if (toAccountData != null) {
                                        updateAccountImages(toAccountData, false);
                                        scheduleView.showAccountSummary(toAccountData);
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("data");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("data");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
            }
            // scheduleData is read again here whether or not a view was present above, so an unset
            // value throws even then, and each view call below checks for the view on its own.
            TransferDetails transferDetails6 = this.scheduleData;
            if (transferDetails6 != null) {
                // ONCE shows the single-date label and any other frequency shows the start-date
                // label, so a repeating transfer gets start_date_label.
                if (transferDetails6.frequency == FrequencyOption.ONCE) {
                    ScheduleView currentView = getView();
                    if (currentView != null) {
                        currentView.showLabel(R.string.date_label);
                    }
                } else {
                    ScheduleView currentView = getView();
                    if (currentView != null) {
                        currentView.showLabel(R.string.start_date_label);
                    }
                }
                TransferDetails transferDetails7 = this.scheduleData;
                if (transferDetails7 != null) {
                    // The memo, when present, is what goes to showEndDate, and a null memo shows
                    // nothing there.
                    String str = transferDetails7.memo;
                    if (str != null) {
                        ScheduleView currentView = getView();
                        if (currentView != null) {
                            currentView.showEndDate(str);
                        }
                    }
                    TransferDetails transferDetails8 = this.scheduleData;
                    if (transferDetails8 != null) {
                        // The two flags are checked independently, so a transfer that is both
                        // recurring and active shows both the advanced and the repeat options.
                        if (transferDetails8.isRecurring) {
                            ScheduleView currentView = getView();
                            if (currentView != null) {
                                currentView.showAdvancedOptions();
                            }
                        }
                        TransferDetails transferDetails9 = this.scheduleData;
                        if (transferDetails9 != null) {
                            if (transferDetails9.isActive) {
                                ScheduleView currentView = getView();
                                if (currentView != null) {
                                    currentView.showRepeatOptions();
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("data");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
        }
    }

    public void onResponse(ApiError apiError) {
        // No handling happens here beyond the null check, and the error goes with this presenter
        // to the shared dispatchResponse helper.
        Intrinsics.checkNotNullParameter(apiError, "response");
        ExtensionsKt.dispatchResponse(this, apiError);
    }

    /**
     * Exposes the repository under the goal data-source type that the goal helpers use.
     */
    public GoalTransactionDataSource getInteractor() {
        return this.interactor;
    }

    // isFromAccount: true for the source account, false for the destination account
    public final void updateAccountImages(AccountImageAndDataView.AccountData accountData, boolean isFromAccount) {
        // A null account does nothing, and no loading runs here. Source accounts hand their loader
        // to showLoadingDialog and report through showAccountImage, while destination accounts
        // hand it to showImageAction and report through showAccountImageUpdate, so nothing loads
        // until the view invokes the action.
        if (accountData != null) {
            if (isFromAccount) {
                // Goal accounts load through a new AccountInfoHandler, with this presenter as its
                // image interactor, and its image data is passed on unchanged.
                if (accountData.accountType == ProductCategory.GOALS) {
                    ScheduleView view = getView();
                    if (view != null) {
                        view.showLoadingDialog(new Function0<Unit>() {
                            @Override // kotlin.jvm.functions.Function0
                            public Unit invoke() {
                                new AccountInfoHandler(SchedulePresenter.this).invoke(accountData, new Function1<AccountImageAndDataView.ImageData, Unit>() {
                                    @Override // kotlin.jvm.functions.Function1
                                    public Unit invoke(AccountImageAndDataView.ImageData imageData) {
                                        Intrinsics.checkNotNullParameter(imageData, "imageData");
                                        ScheduleView view = SchedulePresenter.this.getView();
                                        if (view != null) {
                                            view.showAccountImage(imageData);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                });
                                return Unit.INSTANCE;
                            }
                        });
                        // Returning here keeps the non-goal source path below from also running
                        // for a goal account.
                        return;
                    }
                    return;
                }
                ScheduleView view = getView();
                if (view != null) {
                    view.showLoadingDialog(new Function0<Unit>() {
                        @Override // kotlin.jvm.functions.Function0
                        public Unit invoke() {
                            // Without current-user data there is nothing to request, so the action
                            // just ends. The other user's id is optional and is sent as null when
                            // otherUser is missing.
                            AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
                            if (currentUserData != null) {
                                TransferRepositoryImpl transferRepositoryImpl = SchedulePresenter.this.interactor;
                                ProductCategory productCategory = accountData.accountType;
                                String str = currentUserData.customerId;
                                AccountImageAndDataView.OtherUserData otherUserData = accountData.otherUser;
                                // For a non-goal source account with a current user, the request
                                // sends the account type, that user's id and role. The reply's
                                // string and the profile image's bitmap are then wrapped together
                                // in an ImageApiResponse.
                                transferRepositoryImpl.getProfileImage(productCategory, str, otherUserData == null ? null : otherUserData.customerId, currentUserData.role).subscribe(new Consumer<Pair<? extends String, ? extends ProfileImage>>() {
                                    @Override // io.reactivex.functions.Consumer
                                    public void accept(Pair<? extends String, ? extends ProfileImage> pair) {
                                        Pair<? extends String, ? extends ProfileImage> response = pair;
                                        // The view is fetched again when the reply arrives because
                                        // getView() may be null by then, and a null view drops the
                                        // image.
                                        ScheduleView view = SchedulePresenter.this.getView();
                                        if (view != null) {
                                            view.showAccountImage(new AccountImageAndDataView.ImageApiResponse(response.getFirst(), response.getSecond().bitmap));
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override // io.reactivex.functions.Consumer
                                    public void accept(Throwable throwable) {
                                        // A failed request leaves the image unloaded.
                                    }
                                });
                            }
                            return Unit.INSTANCE;
                        }
                    });
                    return;
                }
                return;
            }
            // Destination accounts follow the same two paths as source accounts, with the same
            // request arguments, but through showImageAction and showAccountImageUpdate.
            if (accountData.accountType == ProductCategory.GOALS) {
                ScheduleView view = getView();
                if (view != null) {
                    view.showImageAction(new Function0<Unit>() {
                        @Override // kotlin.jvm.functions.Function0
                        public Unit invoke() {
                            new AccountInfoHandler(SchedulePresenter.this).invoke(accountData, new Function1<AccountImageAndDataView.ImageData, Unit>() {
                                @Override // kotlin.jvm.functions.Function1
                                public Unit invoke(AccountImageAndDataView.ImageData imageData) {
                                    Intrinsics.checkNotNullParameter(imageData, "imageData");
                                    ScheduleView view = SchedulePresenter.this.getView();
                                    if (view != null) {
                                        view.showAccountImageUpdate(imageData);
                                    }
                                    return Unit.INSTANCE;
                                }
                            });
                            return Unit.INSTANCE;
                        }
                    });
                }
            } else {
                ScheduleView view = getView();
                if (view != null) {
                    view.showImageAction(new Function0<Unit>() {
                        @Override // kotlin.jvm.functions.Function0
                        public Unit invoke() {
                            AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
                            if (currentUserData != null) {
                                TransferRepositoryImpl transferRepositoryImpl = SchedulePresenter.this.interactor;
                                ProductCategory productCategory = accountData.accountType;
                                String str = currentUserData.customerId;
                                AccountImageAndDataView.OtherUserData otherUserData = accountData.otherUser;
                                transferRepositoryImpl.getProfileImage(productCategory, str, otherUserData == null ? null : otherUserData.customerId, currentUserData.role).subscribe(new Consumer<Pair<? extends String, ? extends ProfileImage>>() {
                                    @Override // io.reactivex.functions.Consumer
                                    public void accept(Pair<? extends String, ? extends ProfileImage> pair) {
                                        Pair<? extends String, ? extends ProfileImage> response = pair;
                                        ScheduleView view = SchedulePresenter.this.getView();
                                        if (view != null) {
                                            view.showAccountImageUpdate(new AccountImageAndDataView.ImageApiResponse(response.getFirst(), response.getSecond().bitmap));
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override // io.reactivex.functions.Consumer
                                    public void accept(Throwable throwable) {
                                        // A failed request leaves the image unloaded.
                                    }
                                });
                            }
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        }
    }

    @Override
    public void handleResult(int requestCode, int resultCode) {
        // Only three request/result pairs are handled here: request 77 or 71 with result 2, and
        // request 77 with result 7. Each passes its result code to showResultMessage, and any
        // other pair, such as 71 with 7, goes to the two-factor base class.
        if (requestCode == 77 && resultCode == 2) {
            ScheduleView view = getView();
            if (view != null) {
                view.showResultMessage(2);
            }
        } else if (requestCode == 71 && resultCode == 2) {
            ScheduleView view = getView();
            if (view != null) {
                view.showResultMessage(2);
            }
        } else if (requestCode == 77 && resultCode == 7) {
            ScheduleView view = getView();
            if (view != null) {
                view.showResultMessage(7);
            }
        } else {
            super.handleResult(requestCode, resultCode);
        }
    }

    @Override // app.transfer.ScheduleAlertListener
    public void onAmountTooLarge() {
        // Records a notificationAlert event with the alert text under the cd.notificationMessage
        // key, and nothing is shown on the view.
        AnalyticsManager analyticsManager = this.analyticsManager;
        AppUtils.trackAlert("notificationAlert", AppUtils.buildAlertParams(analyticsManager, "analyticsManager", "cd.notificationMessage", "Amount too large"), analyticsManager);
    }

    @Override // app.transfer.ScheduleAlertListener
    public void onNotEnoughFunds() {
        // Same event as onAmountTooLarge, with a different message text.
        AnalyticsManager analyticsManager = this.analyticsManager;
        AppUtils.trackAlert("notificationAlert", AppUtils.buildAlertParams(analyticsManager, "analyticsManager", "cd.notificationMessage", "Not enough funds"), analyticsManager);
    }

    /**
     * Static entry that takes the presenter explicitly. Non-editable transfers get the date field,
     * and editable ones get the amount field with str. Both use request code 77, which
     * handleResult matches. retryCount and isActive (external) are read from scheduleData, so it must
     * already be set.
     */
    public static final void launchSecureFlow(SchedulePresenter schedulePresenter, String str) {
        // scheduleData is checked before the view, so an unset value throws even when no view is
        // attached.
        TransferDetails transferDetails = schedulePresenter.scheduleData;
        if (transferDetails != null) {
            // If isEditable is false, retryCount is 2 and isActive is true, the view gets
            // showDateField(2, true, 77) and str is not used.
            if (!transferDetails.isEditable) {
                ScheduleView view = schedulePresenter.getView();
                if (view != null) {
                    TransferDetails scheduleData = schedulePresenter.scheduleData;
                    if (scheduleData != null) {
                        view.showDateField(scheduleData.retryCount, scheduleData.isActive, 77);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                }
            } else {
                ScheduleView view = schedulePresenter.getView();
                if (view != null) {
                    TransferDetails scheduleData = schedulePresenter.scheduleData;
                    if (scheduleData != null) {
                        view.showAmountField(str, scheduleData.retryCount, scheduleData.isActive, 77);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
    }

    /**
     * Works like launchSecureFlow but without retryCount: a non-editable transfer gets a toggle
     * and an editable one gets a category field holding str, both given isActive and request code
     * 77. scheduleData is checked before the view, so an unset value throws even with no view
     * attached.
     */
    public static final void launchSecureFlowAlternate(SchedulePresenter schedulePresenter, String str) {
        TransferDetails transferDetails = schedulePresenter.scheduleData;
        if (transferDetails != null) {
            if (!transferDetails.isEditable) {
                ScheduleView view = schedulePresenter.getView();
                if (view != null) {
                    TransferDetails scheduleData = schedulePresenter.scheduleData;
                    if (scheduleData != null) {
                        view.showToggle(scheduleData.isActive, 77);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                }
            } else {
                ScheduleView view = schedulePresenter.getView();
                if (view != null) {
                    TransferDetails scheduleData = schedulePresenter.scheduleData;
                    if (scheduleData != null) {
                        view.showCategoryField(str, scheduleData.isActive, 77);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
    }

    /** The methods of the interfaces this class implements, under their own names. */
    @Override
    public app.transactions.goal.GoalTransactionDataSource getDataSource() {
        // Returns the same repository that getInteractor does.
        return getInteractor();
    }

    @Override
    public void loadGoalImage(String goalId, String categoryName, kotlin.jvm.functions.Function2<? super Boolean, ? super String, kotlin.Unit> callback) {
        // Delegates to submitGoalCategory, so both method names reach the same helper with the
        // same arguments.
        submitGoalCategory(goalId, categoryName, callback);
    }

    /** A goal account's image load on this screen; ImageDataHandler shows what it loads. */
    public static final class GoalsSelectionAction {
        public final SchedulePresenter presenter;

        public GoalsSelectionAction(SchedulePresenter presenter) {
            this.presenter = presenter;
        }
    }
}

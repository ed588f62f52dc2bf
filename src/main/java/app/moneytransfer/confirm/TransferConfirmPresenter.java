/*
 * Shared presenter for the transfer confirmation screens, built on TwoFactorPresenter. It holds
 * the MoneyTransferConfirmDetailsData that the activity sets. On each attachView it lets
 * subclasses prepare and populate the view, then pushes the common fields into it: amount, date,
 * date label, call-to-action text, toolbar title, header, body, the optional end date and the
 * notice. handleResponse maps an API result type to a view reaction, and onActivityResult closes
 * the screen when the card guard error screen returns result 2.
 */
package app.moneytransfer.confirm;

import kotlin.jvm.internal.Intrinsics;

import app.network.interceptor.TwoFactorInterceptor;
import app.network.error.ApiError;
import app.network.error.CardGuardError;
import app.network.error.NetworkError;
import app.network.interceptor.response.types.SuccessResponse;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

public abstract class TransferConfirmPresenter<V extends TransferConfirmView> extends TwoFactorPresenter<V> {

    /**
     * Set by TransferConfirmActivity.onPostCreate from the intent. It must be set before
     * attachView or getTransferData, which throw an uninitialized-property exception while it is
     * null.
     */
    public MoneyTransferConfirmDetailsData data;
    /**
     * Supplies the ProfileImageRepository that AccountImageLoadTask reads through this field.
     */
    public final ProfileRepositoryHolder interactor;

    public TransferConfirmPresenter(ProfileRepositoryHolder profileRepositoryHolder, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkNotNullParameter(profileRepositoryHolder, "interactor");
        Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFactorInterceptor");
        Intrinsics.checkNotNullParameter(settingsStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(logoutCoordinator, "sessionInteractor");
        this.interactor = profileRepositoryHolder;
    }

    /**
     * Subclass hooks called from attachView in this order: prepareView only when firstAttach is
     * true, then populateFields and loadCategories on every attach. onConfirmClicked is called by
     * the activity's call-to-action listener.
     */
    public abstract void loadCategories();

    public abstract void onConfirmClicked();

    public abstract void populateFields();

    public abstract void prepareView();

    /**
     * Returns data, or throws the Kotlin uninitialized-property exception when it was never set.
     */
    public final MoneyTransferConfirmDetailsData getTransferData() {
        MoneyTransferConfirmDetailsData moneyTransferConfirmDetailsData = this.data;
        if (moneyTransferConfirmDetailsData != null) {
            return moneyTransferConfirmDetailsData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("data");
        throw null;
    }

    @Override
    public void attachView(V view, boolean firstAttach, boolean attachFlag) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view, firstAttach, attachFlag);
        // Only prepareView depends on firstAttach. Everything after it runs on every attach, so a
        // re-attached view is refilled.
        if (firstAttach) {
            prepareView();
        }
        populateFields();
        loadCategories();
        // With no view attached, the common fields are skipped. data is still required further
        // down, so a null data throws either way.
        TransferConfirmView confirmView = (TransferConfirmView) getView();
        String shownNotice = null;
        if (confirmView != null) {
            MoneyTransferConfirmDetailsData moneyTransferConfirmDetailsData = this.data;
            if (moneyTransferConfirmDetailsData != null) {
                // The amount goes through e.f.a.b.e.s.d.a with true as its second argument before
                // the view gets it.
                confirmView.setAmount(e.f.a.b.e.s.d.a(moneyTransferConfirmDetailsData.amount, true));
                MoneyTransferConfirmDetailsData moneyTransferConfirmDetailsData2 = this.data;
                if (moneyTransferConfirmDetailsData2 != null) {
                    confirmView.setDate(moneyTransferConfirmDetailsData2.startDate);
                    MoneyTransferConfirmDetailsData moneyTransferConfirmDetailsData3 = this.data;
                    if (moneyTransferConfirmDetailsData3 != null) {
                        confirmView.setDateLabel(moneyTransferConfirmDetailsData3.dateLabel);
                        MoneyTransferConfirmDetailsData moneyTransferConfirmDetailsData4 = this.data;
                        if (moneyTransferConfirmDetailsData4 != null) {
                            confirmView.setCtaText(moneyTransferConfirmDetailsData4.ctaText);
                            MoneyTransferConfirmDetailsData moneyTransferConfirmDetailsData5 = this.data;
                            if (moneyTransferConfirmDetailsData5 != null) {
                                confirmView.setToolbarTitle(moneyTransferConfirmDetailsData5.toolbarTitle);
                                MoneyTransferConfirmDetailsData moneyTransferConfirmDetailsData6 = this.data;
                                if (moneyTransferConfirmDetailsData6 != null) {
                                    confirmView.setHeaderText(moneyTransferConfirmDetailsData6.header);
                                    MoneyTransferConfirmDetailsData moneyTransferConfirmDetailsData7 = this.data;
                                    if (moneyTransferConfirmDetailsData7 != null) {
                                        confirmView.setBodyText(moneyTransferConfirmDetailsData7.body);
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
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
        }
        // The end date is optional: a null endDate leaves the end date views as they were.
        MoneyTransferConfirmDetailsData moneyTransferConfirmDetailsData8 = this.data;
        if (moneyTransferConfirmDetailsData8 != null) {
            String endDate = moneyTransferConfirmDetailsData8.endDate;
            if (endDate != null) {
                TransferConfirmView confirmView2 = (TransferConfirmView) getView();
                if (confirmView2 != null) {
                    confirmView2.showEndDate(endDate);
                }
            }
            MoneyTransferConfirmDetailsData moneyTransferConfirmDetailsData9 = this.data;
            if (moneyTransferConfirmDetailsData9 != null) {
                // A non-null noticePrompt is shown and the method returns. A null prompt, or a
                // prompt with no view to show it in, leads to hideNotice on whatever view is
                // attached.
                String noticePrompt = moneyTransferConfirmDetailsData9.noticePrompt;
                if (noticePrompt != null) {
                    TransferConfirmView confirmView3 = (TransferConfirmView) getView();
                    if (confirmView3 != null) {
                        confirmView3.showNotice(noticePrompt);
                        shownNotice = noticePrompt;
                    }
                    if (shownNotice != null) {
                        return;
                    }
                }
                TransferConfirmView confirmView4 = (TransferConfirmView) getView();
                if (confirmView4 != null) {
                    confirmView4.hideNotice();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("data");
        throw null;
    }

    public void handleResponse(ApiError apiError) {
        Intrinsics.checkNotNullParameter(apiError, "response");
        // The checks run in order: SuccessResponse, then CardGuardError, then NetworkError, and
        // any other ApiError gets the generic dialog. With no view attached, the response is
        // dropped.
        if (apiError instanceof SuccessResponse) {
            TransferConfirmView confirmView = (TransferConfirmView) getView();
            if (confirmView != null) {
                confirmView.showSuccessMessage();
            }
        } else if (apiError instanceof CardGuardError) {
            TransferConfirmView confirmView2 = (TransferConfirmView) getView();
            if (confirmView2 != null) {
                confirmView2.showCardGuardError();
            }
        } else if (apiError instanceof NetworkError) {
            TransferConfirmView confirmView3 = (TransferConfirmView) getView();
            if (confirmView3 != null) {
                confirmView3.showNetworkError();
            }
        } else {
            TransferConfirmView confirmView4 = (TransferConfirmView) getView();
            if (confirmView4 != null) {
                confirmView4.showDialog();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        // The parent handling runs first for every request code.
        super.onActivityResult(requestCode, resultCode);
        // 71 is the request code of the card guard error screen
        if (requestCode == 71 && resultCode == 2) {
            // Result 2 from the error screen is passed on, so this screen also finishes with
            // result 2 for its own caller.
            TransferConfirmView confirmView = (TransferConfirmView) getView();
            if (confirmView != null) {
                confirmView.finishWithResult(2);
            }
        }
    }
}

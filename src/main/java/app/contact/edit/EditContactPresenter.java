/*
 * Presenter for the edit-contact screen, built on the two-factor presenter base. On the first
 * attach it records a screen-appear event and calls loadContact, which needs contactId assigned
 * beforehand. loadContact puts the id on the fetch command, subscribes to its Single, and then
 * shows the contact or the retry view depending on the result. setSaving and setLoading turn
 * booleans into the view's saving-indicator and retry-view calls, and each does nothing when no
 * view is attached. An activity result of 2 is passed on to the view as showResult(2).
 */
package app.contact.edit;

import android.annotation.SuppressLint;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.RallarenContactJO;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.rallaren.request.GetRallarenContact;
import app.network.error.ApiError;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import io.reactivex.functions.Consumer;

public final class EditContactPresenter extends TwoFactorPresenter<EditContactView> {

    public final AnalyticsManager analyticsManager;

    /**
     * This class uses only getContactCommand from it, in loadContact; editContactCommand is not
     * touched here.
     */
    public final EditContactCommands editContactInteractor;

    /**
     * Id of the contact to fetch. It must be assigned before loadContact runs; otherwise
     * loadContact throws an uninitialized-property exception.
     */
    public String contactId;

    public EditContactPresenter(AnalyticsManager analyticsManager,
                                EditContactCommands editContactInteractor,
                                TwoFactorInterceptor twoFAInterceptor,
                                SettingsStore preferencesStore,
                                LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);


        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(editContactInteractor, "editContactInteractor");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");

        this.analyticsManager = analyticsManager;
        this.editContactInteractor = editContactInteractor;

    }

    /**
     * The Disposable returned by subscribe is not kept, which is what the CheckResult suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    public final void loadContact() {
        // While the fetch runs, the saving indicator is shown and the retry view hidden. The
        // result callback changes both again.
        setSaving(true);
        setLoading(false);

        EditContactCommands editContactCommands = this.editContactInteractor;
        String str = this.contactId;
        if (str != null) {
            if (editContactCommands != null) {
                Intrinsics.checkNotNullParameter(str, "contactId");

                GetRallarenContact it = editContactCommands.getContactCommand;
                if (it == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                // The id is written onto the command object held by EditContactCommands before
                // toSingle is called. The Single is therefore obtained only after the command
                // carries this contact's id.
                it.contactId = str;

                it.toSingle().subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        ApiResult result = (ApiResult) o;
                        // Every result first hides the saving indicator, and only then branches on
                        // failure or success.
                        setSaving(false);
                        if (result instanceof ApiResult.Failure) {
                            // An access-restricted failure shows the existing-contact error and
                            // leaves the retry view hidden, since setLoading(true) is not called
                            // on this path.
                            if (((ApiResult.Failure) result).error instanceof ApiError.AccessRestrictedResult) {
                                EditContactView view2 = EditContactPresenter.this.getView();
                                if (view2!= null) {
                                    view2.showExistingContactError();
                                }
                            } else {
                                // Any other failure calls setLoading(true), which shows the
                                // retry view.
                                EditContactPresenter.this.setLoading(true);
                            }
                        } else if (result instanceof ApiResult.Success) {
                            RallarenContactJO contact = (RallarenContactJO) ((ApiResult.Success) result).value;
                            // A success with a null body, or with no view attached to show it,
                            // falls through to setLoading(true). That shows the retry view when a
                            // view exists.
                            if (contact != null) {
                                EditContactView view2 = EditContactPresenter.this.getView();
                                Unit unit2 = null;
                                if (view2 != null) {
                                    view2.showContact(contact);
                                    unit2 = Unit.INSTANCE;
                                }

                                // unit2 is non-null only when showContact ran, and returning here
                                // keeps the retry view hidden.
                                if (unit2 != null) {
                                    return;
                                }
                            }
                            EditContactPresenter.this.setLoading(true);
                        }
                    }
                });

            } else {
                throw null;
            }
        } else {
            // Reached when contactId was never assigned. By this point setSaving(true) and
            // setLoading(false) have already run.
            Intrinsics.throwUninitializedPropertyAccessException("contactId");
            throw null;
        }
    }

    /**
     * true shows the retry view and false hides it. Both do nothing while no view is attached.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            EditContactView view = getView();
            if (view != null) {
                view.showErrorView();
            }
        } else {
            EditContactView view2 = getView();
            if (view2 != null) {
                view2.hideErrorView();
            }
        }
    }

    /**
     * true shows the saving indicator and false hides it. Both do nothing while no view is
     * attached.
     */
    public final void setSaving(boolean isSaving) {
        if (isSaving) {
            EditContactView view = getView();
            if (view != null) {
                view.showSaving();
            }
        } else {
            EditContactView view2 = getView();
            if (view2 != null) {
                view2.hideSaving();
            }
        }
    }

    @Override
    public void attachView(EditContactView aView, boolean isFirstAttach, boolean isChangingConfigurations) {
        Intrinsics.checkNotNullParameter(aView, "aView");

        super.attachView(aView, isFirstAttach, isChangingConfigurations);

        // Tracking and loading only on the first attach keeps a reattached view from triggering a
        // second fetch or a duplicate screen event.
        if (isFirstAttach) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:profile management:edit contact", "android:profile management:edit contact", "profile management", "edit contact", null, null, 16));
            loadContact();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        super.onActivityResult(requestCode, resultCode);
        // Only resultCode 2 is forwarded, and the view receives that same value 2 through
        // showResult.
        if (resultCode == 2) {
            EditContactView view2 = getView();
            if (view2 != null) {
                view2.showResult(Integer.valueOf(2));
            }
        }
    }
}

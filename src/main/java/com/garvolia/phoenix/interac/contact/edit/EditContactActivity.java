/*
 * An edit screen for a saved contact. onPostCreate gives the presenter the selected contact id and
 * makes try-again call loadContact. showContact fills a ContactDetailsForm from the fetched
 * contact, adds it to the grouped list and binds the list to the RecyclerView through
 * FormController. The list's enabled listener calls setSaveEnabled, which stores the flag and
 * rebuilds the menu so onCreateOptionsMenu can enable or disable the save item. Tapping save reads
 * the sub form's fields, builds an edit request and sends it through the presenter's command, with
 * EditContactObserver taking the result; home calls showResult with null.
 */
package com.garvolia.phoenix.interac.contact.edit;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.errorstate.ErrorStates;
import app.common.ui.DialogHelper;
import app.contact.form.ConfirmationCallback;
import app.contact.form.ContactDetailsForm;
import app.contact.edit.EditContactCommands;
import app.contact.edit.EditContactObserver;
import app.contact.edit.EditContactPresenter;
import app.contact.edit.EditContactView;
import app.rallaren.request.EditRallarenContact;
import ui.group.GroupedItemList;
import ui.group.LabelProvider;
import app.form.ui.FormController;
import app.form.model.EnabledListener;
import app.form.model.ObservableValue;
import app.form.header.TextItem;
import app.form.binding.TextItemBinder;
import app.ui.hintspinner.HintSpinnerRenderer;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.EditContactCustomerInteracRequestJO;
import com.garvolia.phoenix.api.swagger.models.RallarenContactJO;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Implementation of [EditContactView].
 */
public final class EditContactActivity extends BaseActivity<EditContactView, EditContactPresenter> implements EditContactView, ConfirmationCallback {

    /**
     * Maps a boxed view id to the View found for it; findCachedView creates it on first use and
     * fills it.
     */
    public HashMap viewCache;

    /**
     * The list is created once per activity, and each showContact call adds its new sub form to it
     * as a further group.
     */
    public final GroupedItemList form = new GroupedItemList();
    /**
     * Only showContact sets this field. A save before any contact has been shown throws
     * UninitializedPropertyAccessException naming contactInfoSubForm.
     */
    public ContactDetailsForm contactInfoSubForm;
    /**
     * Starts false, so the save item stays disabled until the form first reports that it is
     * enabled.
     */
    public boolean saveEnabled;
    /**
     * Resolves label resource ids through getString; both form binders share this provider.
     */
    public final LabelProvider stringProvider = new LabelProvider() {

        @Override
        public final String labelAt(int labelId) {
            return EditContactActivity.this.getString(labelId);
        }
    };

    @Override
    public void showExistingContactError() {
        // This error path starts a page for a result, while showError shows a dialog instead.
        ErrorStates.Companion.startErrorActivityForResult$default(ErrorStates.Companion, this, ErrorStates.ErrorState.ENTITLEMENT_GENERIC_BLOCK, false, 103, null, null, 48);
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        this.saveEnabled = enabled;
        // invalidateOptionsMenu makes the menu be built again through onCreateOptionsMenu, which
        // reads saveEnabled, so the field must be set before this call.
        invalidateOptionsMenu();
    }

    @Override
    public Presenter createPresenter() {
        return App.component.createEditContactPresenter();
    }

    @Override
    public void showContact(RallarenContactJO contactJO) {
        // A new sub form is filled completely before it is added to the list and bound.
        ContactDetailsForm subForm = new ContactDetailsForm(this);
        this.contactInfoSubForm = subForm;
        ObservableValue contactNameItem = subForm.contactNameItem;
        if (contactNameItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactNameItem");
            throw null;
        }
        contactNameItem.updateValue(contactJO.getContactName(), false);
        String contactEmail = contactJO.getContactEmail();
        // Email takes priority: when the contact has an email, the method is set to email and the
        // phone field is left empty. Only a null email leads to the phone branch, even if both are
        // present.
        if (contactEmail != null) {
            ObservableValue contactMethodItem = subForm.contactMethodItem;
            if (contactMethodItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contactMethodItem");
                throw null;
            }
            // The method item holds the localized label text of the ContactMethod, not the enum
            // itself.
            contactMethodItem.setValue(subForm.context.getString(app.contact.form.ContactMethod.EMAIL.labelResId));
            TextItem contactEmailItem = subForm.contactEmailItem;
            if (contactEmailItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contactEmailItem");
                throw null;
            }
            contactEmailItem.setValue(contactEmail);
        } else {
            ObservableValue contactMethodItem = subForm.contactMethodItem;
            if (contactMethodItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contactMethodItem");
                throw null;
            }
            contactMethodItem.setValue(subForm.context.getString(app.contact.form.ContactMethod.PHONE_NUMBER.labelResId));
            TextItem contactPhoneNumberItem = subForm.contactPhoneNumberItem;
            if (contactPhoneNumberItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contactPhoneNumberItem");
                throw null;
            }
            contactPhoneNumberItem.setValue(contactJO.getContactPhoneNumber());
        }
        ObservableValue languagePreferenceItem = subForm.languagePreferenceItem;
        if (languagePreferenceItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languagePreferenceItem");
            throw null;
        }
        // Only EN selects English; any other value, including null, selects French.
        languagePreferenceItem.setValue(contactJO.getLangPreference() == RallarenContactJO.LangPreferenceEnum.EN ? subForm.context.getString(ContactDetailsForm.Language.ENGLISH.labelRes)
                : subForm.context.getString(ContactDetailsForm.Language.FRENCH.labelRes));
        ContactDetailsForm contactInfoSubForm = this.contactInfoSubForm;
        if (contactInfoSubForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactInfoSubForm");
            throw null;
        }
        this.form.addGroup(contactInfoSubForm);
        GroupedItemList itemList = this.form;
        // Registers the listener and immediately reports the current enabled state
        (itemList.listener = new EnabledListener() {

            @Override
            public final void onEnabledChanged(boolean enabled) {
                EditContactView view = ((EditContactPresenter) EditContactActivity.this.presenterHolder.presenter).getView();
                if (view != null) {
                    view.setSaveEnabled(enabled);
                }
            }
        }).onEnabledChanged(itemList.allChecked());
        // FormController serves as the RecyclerView adapter. Text items and hint spinners each get
        // their own layout and view id, and both share stringProvider.
        FormController formController = new FormController(this, this.form);
        LabelProvider labelProvider = this.stringProvider;
        formController.register(new TextItemBinder(R.layout.custom_form_text_input_item_with_padding, R.id.form_text_input_item, labelProvider, formController), new HintSpinnerRenderer(R.layout.custom_form_labeled_hint_spinner_no_bottom_margin, R.id.labeled_spinner_input_item, this.stringProvider, formController));
        RecyclerView edit_contact_form_container = (RecyclerView) findCachedView(ViewIds.edit_contact_form_container);
        edit_contact_form_container.setAdapter(formController);
    }

    @Override
    public void confirm(Function0<Unit> onPositiveClicked, Function0<Unit> onNegativeClicked) {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        // Each button's callback is wrapped in a DialogClickListener, with index 0 for yes and 1
        // for cancel, and both indexes just invoke their callback.
        dialogHelper.showTwoButtonDialog(this, getString(R.string.er_12_000_title), getString(R.string.er_12_000_body), getString(R.string.er_12_000_cta_yes), getString(R.string.er_12_000_cta_cancel), new DialogClickListener(0, onPositiveClicked), new DialogClickListener(1, onNegativeClicked));
    }

    @Override
    public void showErrorView() {
        // This shows the in-page error view with the try-again button, while showError shows a
        // dialog.
        View edit_contact_error_view = findCachedView(ViewIds.edit_contact_error_view);
        edit_contact_error_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public void hideErrorView() {
        View edit_contact_error_view = findCachedView(ViewIds.edit_contact_error_view);
        edit_contact_error_view.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        LoadingSpinnerFullWhite loadingSpinnerFullWhite = (LoadingSpinnerFullWhite) findCachedView(ViewIds.edit_contact_loading_spinner);
        // This uses the spinner's own hide and show methods; showSaving and hideSaving drive the
        // same spinner.
        loadingSpinnerFullWhite.hide();
    }

    @Override
    public void showLoading() {
        LoadingSpinnerFullWhite loadingSpinnerFullWhite = (LoadingSpinnerFullWhite) findCachedView(ViewIds.edit_contact_loading_spinner);
        loadingSpinnerFullWhite.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets up the action bar title and navigation icon
        e.f.a.b.e.s.d.a(this, R.string.interac_manage_contact_title, R.drawable.ic_back_pcfred, null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        // The menu may be null. Each time the menu is built, the save item is enabled or disabled
        // from saveEnabled.
        MenuItem saveItem = menu != null ? menu.findItem(R.id.save) : null;
        if (saveItem != null) {
            saveItem.setEnabled(this.saveEnabled);
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String email;
        String phoneNumber;
        int itemId = item.getItemId();
        // Any item other than home or save goes to the base class.
        if (itemId != android.R.id.home) {
            boolean z = false;
            if (itemId != R.id.save) {
                return super.onOptionsItemSelected(item);
            }
            // Each sub form item is checked before anything is sent. A missing sub form or item
            // throws UninitializedPropertyAccessException naming it, and a null presenter throws
            // NullPointerException.
            EditContactPresenter presenter = (EditContactPresenter) this.presenterHolder.presenter;
            ContactDetailsForm contactInfoSubForm2 = this.contactInfoSubForm;
            if (contactInfoSubForm2 != null) {
                TextItem contactNameItem = contactInfoSubForm2.contactNameItem;
                if (contactNameItem != null) {
                    String name = contactNameItem.getValue();
                    ContactDetailsForm contactInfoSubForm3 = this.contactInfoSubForm;
                    if (contactInfoSubForm3 != null) {
                        TextItem contactEmailItem = contactInfoSubForm3.contactEmailItem;
                        if (contactEmailItem != null) {
                            String enteredEmail = contactEmailItem.getValue();
                            ContactDetailsForm contactInfoSubForm4 = this.contactInfoSubForm;
                            if (contactInfoSubForm4 != null) {
                                TextItem contactPhoneNumberItem = contactInfoSubForm4.contactPhoneNumberItem;
                                if (contactPhoneNumberItem != null) {
                                    String phone = contactPhoneNumberItem.getValue();
                                    ContactDetailsForm contactInfoSubForm5 = this.contactInfoSubForm;
                                    if (contactInfoSubForm5 != null) {
                                        ContactDetailsForm.Language langPref = contactInfoSubForm5.getSelectedLanguage();
                                        if (presenter != null) {
                                            EditContactView view = presenter.getView();
                                            if (view != null) {
                                                // The save item is disabled before the request is
                                                // sent.
                                                view.setSaveEnabled(false);
                                            }
                                            EditContactCommands editContactInteractor = presenter.editContactInteractor;
                                            String str = presenter.contactId;
                                            String contactName = "";
                                            if (str != null) {
                                                String contactId = str;
                                                // Empty strings are sent as null. For example, email
                                                // "" and phone "5551234" give a request with a null
                                                // email and phone "5551234".
                                                if (enteredEmail == null || (enteredEmail.length() == 0)) {
                                                    email = null;
                                                } else {
                                                    email = enteredEmail;
                                                }
                                                if (phone == null || (phone.length() == 0)) {
                                                    phoneNumber = null;
                                                } else {
                                                    phoneNumber = phone;
                                                }
                                                if (editContactInteractor != null) {
                                                    EditContactCustomerInteracRequestJO editContactCustomerInteracRequest = new EditContactCustomerInteracRequestJO();
                                                    if (name != null) {
                                                        // The name is trimmed before it is sent, and a null
                                                        // name is sent as "".
                                                        contactName = StringsKt.trim(name).toString();
                                                    }
                                                    editContactCustomerInteracRequest.setContactName(contactName);
                                                    editContactCustomerInteracRequest.setContactEmail(email);
                                                    editContactCustomerInteracRequest.setContactPhoneNumber(phoneNumber);
                                                    // Only ENGLISH sends EN; any other selection,
                                                    // including null, sends FR.
                                                    if (langPref == ContactDetailsForm.Language.ENGLISH) {
                                                        z = true;
                                                    }
                                                    editContactCustomerInteracRequest.setLangPreference(z ? EditContactCustomerInteracRequestJO.LangPreferenceEnum.EN : EditContactCustomerInteracRequestJO.LangPreferenceEnum.FR);
                                                    EditRallarenContact command = editContactInteractor.editContactCommand;
                                                    // Calling getClass() on a null command throws
                                                    // NullPointerException before any fields are set.
                                                    // The shared command then gets the id and request
                                                    // just before toSingle.
                                                    command.getClass();
                                                    command.id = contactId;
                                                    command.request = editContactCustomerInteracRequest;
                                                    // EditContactObserver receives the presenter and
                                                    // handles the result, and returning true marks the
                                                    // save item as handled.
                                                    command.toSingle().subscribe(new EditContactObserver(presenter));
                                                    return true;
                                                }
                                                throw null;
                                            }
                                            // A presenter whose contactId was never set throws
                                            // UninitializedPropertyAccessException naming
                                            // contactId, and nothing is sent.
                                            Intrinsics.throwUninitializedPropertyAccessException("contactId");
                                            throw null;
                                        }
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("contactInfoSubForm");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("contactPhoneNumberItem");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("contactInfoSubForm");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("contactEmailItem");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("contactInfoSubForm");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("contactNameItem");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("contactInfoSubForm");
            throw null;
        }
        // Home/up calls showResult(null), which finishes without setting a result code.
        EditContactView editContactView = ((EditContactPresenter) this.presenterHolder.presenter).getView();
        if (editContactView != null) {
            editContactView.showResult(null);
        }
        return true;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        EditContactPresenter presenter = (EditContactPresenter) this.presenterHolder.presenter;
        // A missing extra leaves presenter.contactId unchanged.
        String selectedContactId = getIntent().getStringExtra("INTENT_SELECTED_CONTACT_ID_KEY");
        if (presenter != null) {
            if (selectedContactId != null) {
                presenter.contactId = selectedContactId;
            }
            Button buttonTryAgain = (Button) findCachedView(ViewIds.buttonTryAgain);
            // The try-again click reads the presenter when it fires and asks it to load the
            // contact again.
            buttonTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ((EditContactPresenter) EditContactActivity.this.presenterHolder.presenter).loadContact();
                }
            });
            return;
        }
        // A null presenter throws NullPointerException, and the try-again listener is not
        // installed.
        throw null;
    }

    @Override
    public void showResult(Integer num) {
        // A result code, when given, is set before finish so that the calling screen receives it;
        // null finishes without one.
        if (num != null) {
            setResult(num.intValue());
        }
        finish();
    }

    /**
     * On the first lookup of an id, findViewById runs and its result is stored; later lookups
     * return the stored view. A null result is stored and searched for again on the next call.
     */
    public View findCachedView(int i) {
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_contact;
    }

    @Override
    public boolean isUpEnabled() {
        return true;
    }

    @Override
    public int getEnterAnimation() {
        return R.anim.slide_in_left;
    }

    @Override
    public int getExitAnimation() {
        return R.anim.slide_out_right;
    }

    @Override
    public int getMenuId() {
        return R.menu.save_item;
    }

    /** The menu that RootCheckActivity.onCreateOptionsMenu inflates: the one named above. */
    @Override
    public int getMenuResId() {
        // Delegating means both menu getters return save_item, so they stay the same.
        return getMenuId();
    }

    @Override
    public boolean shouldShowMenu() {
        // Together with the save menu, this keeps the save item shown; onCreateOptionsMenu only
        // toggles whether it is enabled.
        return true;
    }

    /** The spinner shows while the contact is fetched or saved. */
    @Override
    public void showSaving() {
        ((LoadingSpinnerFullWhite) findCachedView(ViewIds.edit_contact_loading_spinner)).show();
    }

    /**
     * showSaving and showLoading drive the same spinner, so hideSaving also hides a spinner that
     * showLoading showed, and the reverse.
     */
    @Override
    public void hideSaving() {
        ((LoadingSpinnerFullWhite) findCachedView(ViewIds.edit_contact_loading_spinner)).hide();
    }
}

/*
 * Email editing step inside a host screen. It builds a one-field form for the address, reports
 * validity and loading to the host through a ContactEditCallback, and on confirm asks its
 * EmailPresenter to validate the typed address. The customer and a must-change flag come in
 * through the fragment arguments, which onViewCreated reads and hands to the presenter.
 * showEmailContact starts the edit-failed screen for a result, and a returned address is set on
 * the customer and passed back to the host through showCustomer. View lookups go through a cache
 * that onDestroyView clears.
 */
package app.profile.email.validation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.EmailContactJO;
import com.garvolia.phoenix.profile.profile.info.edit.email.EditEmailFailedActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ids.ViewIds;
import app.mobile.core.di.dagger.component.ProfileComponentImpl;
import app.common.ui.DialogHelper;
import app.profile.contact.edit.ContactEditCallback;
import app.profile.contact.edit.ProgressView;
import app.profile.edit.state.ContactSection;
import app.presenter.BaseFragment;
import app.mvp.lifecycle.Presenter;
import app.ui.common.ButtonState;
import app.form.items.FormItemFactory;
import ui.group.GroupedItemList;
import ui.group.ItemGroup;
import ui.group.LabelProvider;
import app.form.ui.FormController;
import app.form.header.TextItem;
import app.form.model.EnabledListener;
import app.form.model.ValidityListener;
import app.form.binding.TextItemBinder;
import app.adapter.Renderer;

import java.io.Serializable;
import java.util.HashMap;

public final class EditEmailFragment extends BaseFragment<EmailPresenter> implements EditEmailView, ProgressView {
    public static final Companion Companion = new Companion(null);
    public GroupedItemList editEmailForm;
    public ItemGroup editEmailSubForm;
    public TextItem emailFormField;
    /**
     * True when the new address must differ from the current one; in that case the button stays
     * off until the field has changed.
     */
    public boolean mustChangeEmail;
    /**
     * The host's ContactEditCallback, set by newInstance or onAttach. Every use checks for null,
     * so without a host the loading, enable and customer calls are dropped.
     */
    public ContactEditCallback presenter;
    /**
     * Id-to-view cache for the fragment's view, cleared in onDestroyView so that a new view never
     * receives views from the old one.
     */
    public HashMap findViewCache;

    /** A fragment recreated from its arguments reports to its host screen, which newInstance set. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback already given by newInstance takes precedence over the context.
        if (presenter == null && context instanceof ContactEditCallback) {
            presenter = (ContactEditCallback) context;
        }
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void hideLoading() {
        // Loading is shown on the host's button rather than in this fragment.
        ContactEditCallback contactEditCallback = this.presenter;
        if (contactEditCallback != null) {
            contactEditCallback.setButtonState(ButtonState.NORMAL);
        }
    }

    @Override
    public void showLoading() {
        ContactEditCallback contactEditCallback = this.presenter;
        if (contactEditCallback != null) {
            contactEditCallback.setButtonState(ButtonState.LOADING);
        }
    }

    @Override
    public void setupActionBar() {
        Intrinsics.checkNotNullParameter(this, "$this$setupActionBar");
        e.f.a.b.e.s.d.a(this, R.string.email_header, R.drawable.ic_back_pcfred, null);
    }

    @Override
    public void showError() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        DialogHelper.showErrorDialog(dialogHelper, requireContext, null, null, 6);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_edit_email;
    }

    @Override
    public Presenter createPresenter() {
        return createPresenterImpl();
    }

    @Override
    public void showCustomer(CustomerJO customerJO) {
        Intrinsics.checkNotNullParameter(customerJO, "customerJO");
        // Forwarded to the host; onCustomerSaved and UpdateEmailAction also end up here.
        ContactEditCallback contactEditCallback = this.presenter;
        if (contactEditCallback != null) {
            contactEditCallback.showCustomer(customerJO);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ContactEditCallback contactEditCallback = this.presenter;
        if (contactEditCallback != null) {
            // Each resume tells the host that the email section is the active one and sets the
            // host's message to the update prompt.
            contactEditCallback.onContactChanged(this, ContactSection.EMAIL);
        }
        ContactEditCallback contactEditCallback2 = this.presenter;
        if (contactEditCallback2 != null) {
            String string = getString(R.string.update_personal_info_cta);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.update_personal_info_cta)");
            contactEditCallback2.showEmailMessage(string);
        }
    }

    @Override
    public void showEmailContact(EmailContactJO email) {
        Intrinsics.checkNotNullParameter(email, "email");
        EditEmailFailedActivity.Companion intentFactory = EditEmailFailedActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        // Request code 7 is the one onActivityResult checks, and a result with any other code goes
        // to the loading-reset branch.
        startActivityForResult(intentFactory.createIntent(requireContext, email, false), 7);
    }

    @Override
    public void showEmailAddress(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Each call rebuilds the whole form: a fresh list and group, one validated text item
        // prefilled with the address, a controller bound to the RecyclerView, and validity and
        // enabled listeners that drive the host's button.
        this.editEmailForm = new GroupedItemList();
        this.editEmailSubForm = new ItemGroup();
        TextItem textItem = FormItemFactory.createValidatedTextItem$default(FormItemFactory.INSTANCE, email, true, false, 0, null, null, 0, 124);
        this.emailFormField = textItem;
        // If the factory returns no item, nothing is built and the button state stays as it was.
        if (textItem != null) {
            ItemGroup itemGroup = this.editEmailSubForm;
            if (itemGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editEmailSubForm");
                throw null;
            }
            itemGroup.appendItem(textItem);
            GroupedItemList groupedItemList = this.editEmailForm;
            if (groupedItemList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editEmailForm");
                throw null;
            }
            ItemGroup itemGroup2 = this.editEmailSubForm;
            if (itemGroup2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editEmailSubForm");
                throw null;
            }
            groupedItemList.addGroup(itemGroup2);
            Context requireContext = requireContext();
            GroupedItemList groupedItemList2 = this.editEmailForm;
            if (groupedItemList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editEmailForm");
                throw null;
            }
            // The controller is both the RecyclerView adapter and the target the text binder
            // renders through.
            FormController formController = new FormController(requireContext, groupedItemList2);
            Renderer[] rendererArr = new Renderer[1];
            // Label ids from the form are turned into strings with this fragment's resources.
            LabelProvider labelProvider = new LabelProvider() {
                @Override
                public final String labelAt(int i) {
                    return EditEmailFragment.this.getString(i);
                }
            };
            Intrinsics.checkNotNullParameter(labelProvider, "stringProvider");
            Intrinsics.checkNotNullParameter(formController, "formRendererAdapter");
            rendererArr[0] = new TextItemBinder(R.layout.custom_form_text_input_item, R.id.form_text_input_item, labelProvider, formController);
            formController.register(rendererArr);
            // Cached lookup of the form container in the fragment's view.
            int edit_email_form_container = ViewIds.edit_email_form_container;
            if (this.findViewCache == null) {
                this.findViewCache = new HashMap<>();
            }
            View view = (View) this.findViewCache.get(edit_email_form_container);
            if (view == null) {
                // With no fragment view the lookup gives null and nothing is cached, and the
                // not-null check below then throws, so this method must run while the fragment's
                // view exists.
                View rootView = getView();
                if (rootView == null) {
                    view = null;
                } else {
                    view = rootView.findViewById(edit_email_form_container);
                    this.findViewCache.put(edit_email_form_container, view);
                }
            }
            RecyclerView recyclerView = (RecyclerView) view;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "edit_email_form_container");
            recyclerView.setAdapter(formController);
            GroupedItemList groupedItemList3 = this.editEmailForm;
            if (groupedItemList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editEmailForm");
                throw null;
            }
            (groupedItemList3.clickListener = new ValidityListener() {
                @Override
                public final void onValidityChanged(boolean z) {
                    EditEmailFragment fragment = EditEmailFragment.this;
                    boolean enabled;
                    if (fragment.mustChangeEmail) {
                        GroupedItemList form = fragment.editEmailForm;
                        if (form == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editEmailForm");
                            throw null;
                        }
                        enabled = form.allChecked() && z;
                    } else {
                        GroupedItemList form = fragment.editEmailForm;
                        if (form == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editEmailForm");
                            throw null;
                        }
                        enabled = form.allChecked();
                    }
                    ContactEditCallback callback = EditEmailFragment.this.presenter;
                    if (callback != null) {
                        callback.setButtonEnabled(enabled);
                    }
                }
            }).onValidityChanged(groupedItemList3.anyChecked());
            GroupedItemList groupedItemList4 = this.editEmailForm;
            if (groupedItemList4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editEmailForm");
                throw null;
            }
            (groupedItemList4.listener = new EnabledListener() {
                @Override
                public final void onEnabledChanged(boolean z) {
                    EditEmailFragment fragment = EditEmailFragment.this;
                    if (fragment.mustChangeEmail) {
                        if (z) {
                            TextItem field = fragment.emailFormField;
                            if (field != null ? field.hasChanged() : false) {
                                z = true;
                            } else {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                    }
                    ContactEditCallback callback = EditEmailFragment.this.presenter;
                    if (callback != null) {
                        callback.setButtonEnabled(z);
                    }
                }
            }).onEnabledChanged(groupedItemList4.allChecked());
        }
    }

    /**
     * A null field or value shows an error instead of calling the service; otherwise loading is
     * shown and ValidateEmailConsumer receives the validation result.
     */
    @Override
    public void onConfirmClicked() {
        EmailPresenter emailPresenter = getBoundPresenter();
        TextItem field = this.emailFormField;
        String value;
        if (field != null) {
            value = field.getValue();
        } else {
            value = null;
        }
        if (value != null) {
            EditEmailView view = (EditEmailView) emailPresenter.getAttachedView();
            if (view != null) {
                view.showLoading();
            }
            // The consumer is built on the presenter, so the validation outcome returns through
            // the presenter rather than directly to this fragment.
            emailPresenter.profileInformationInteractor.validateEmail(value).subscribe(new ValidateEmailConsumer(emailPresenter));
        } else {
            EditEmailView view = (EditEmailView) emailPresenter.getAttachedView();
            if (view != null) {
                view.showError();
            }
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only an OK result for request 7 updates the customer; any other result only clears
        // loading, which puts the host's button back.
        if (i == 7 && i2 == Activity.RESULT_OK) {
            EmailPresenter emailPresenter = getBoundPresenter();
            Serializable serializable = null;
            Bundle extras;
            Serializable serializable1;
            if (intent != null && (extras = intent.getExtras()) != null) {
                serializable1 = extras.getSerializable("intent_extra_key_email_jo");
            } else {
                serializable1 = null;
            }
            // A missing extra, or one of another type, gives null here.
            EmailContactJO emailContactJO = (EmailContactJO) (serializable1 instanceof EmailContactJO ? serializable1 : serializable);
            CustomerJO customer = emailPresenter.customer;
            // With no customer from the arguments, the returned address is dropped.
            if (customer != null) {
                customer.setEmail(emailContactJO);
                // UpdateEmailAction passes the changed customer to the view's showCustomer, which
                // forwards it to the host.
                emailPresenter.withView(new UpdateEmailAction(customer));
            }
        } else {
            EditEmailView view = (EditEmailView) getBoundPresenter().getAttachedView();
            if (view != null) {
                view.hideLoading();
            }
        }
    }

    @Override
    public EmailPresenter createPresenterImpl() {
        // Each call builds a new profile component from the app component, which supplies the
        // email interactor and the profile information interactor.
        ProfileComponentImpl component = new ProfileComponentImpl(App.component);
        return new EmailPresenter(component.this$0.emailInteractorProvider.get(), component.this$0.profileInformationInteractor());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // Without arguments the flag is false and the presenter's customer is null, as after a
        // plain constructor call.
        this.mustChangeEmail = arguments != null ? arguments.getBoolean("FORM_MUST_CHANGE_BUNDLE_KEY") : false;
        EmailPresenter emailPresenter = getBoundPresenter();
        Bundle arguments1 = getArguments();
        Serializable serializable = null;
        Serializable serializable1;
        if (arguments1 != null) {
            serializable1 = arguments1.getSerializable("intent_extra_key_customer_jo");
        } else {
            serializable1 = null;
        }
        emailPresenter.customer = (CustomerJO) (serializable1 instanceof CustomerJO ? serializable1 : serializable);
    }

    /** A rejected address shows the same error as a failed request. */
    @Override
    public void showValidationError() {
        showError();
    }

    /** Shown as the host's current step: the action bar gets this step's title. */
    @Override
    public void showProgress() {
        setupActionBar();
    }

    /** A finished validation puts the confirm button back. */
    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void onEditFinished() {
        // Finishing an edit here only resets the host's button from loading.
        hideLoading();
    }

    @Override
    public void onCustomerSaved(CustomerJO customerJO) {
        // A saved customer is forwarded to the host rather than returned as an activity result.
        showCustomer(customerJO);
    }

    @Override
    public void showEmail(EmailContactJO emailContactJO) {
        // Showing an email opens the edit-failed screen for a result.
        showEmailContact(emailContactJO);
    }

    /**
     * The e-mail form for the customer: the customer and whether the address must change go into the
     * arguments that onViewCreated reads; the callback (kept as presenter) is told of loading and
     * changes.
     */
    public static EditEmailFragment newInstance(CustomerJO customerJO, ContactEditCallback editCustomerInfoListener, boolean formMustChange) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_extra_key_customer_jo", customerJO);
        bundle.putBoolean("FORM_MUST_CHANGE_BUNDLE_KEY", formMustChange);
        EditEmailFragment fragment = new EditEmailFragment();
        fragment.setArguments(bundle);
        // A plain field, so it lasts only for this instance.
        fragment.presenter = editCustomerInfoListener;
        return fragment;
    }
}


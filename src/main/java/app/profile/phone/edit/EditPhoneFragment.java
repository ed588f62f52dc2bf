/*
 * Lets the customer edit a primary or additional phone number inside a host screen that implements
 * ContactEditCallback. setupForms builds a one-group form, with a phone text item and a mobile
 * switch, binds it to the edit_form_container RecyclerView and reports the form's validity to the
 * host through setLoading. hideProgress strips the entry to digits. It then either clears the
 * customer's alternate phone, when the entry is empty, or sends the area code and the rest to
 * validatePhoneNumber. ValidationResultConsumer and its callbacks then save the phone or open
 * EditPhoneNumberExpFailedActivity with request code 7, and that screen's result comes back
 * through onActivityResult.
 */
package app.profile.phone.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;
import com.garvolia.phoenix.profile.profile.info.edit.phonenumber.EditPhoneNumberExpFailedActivity;

import app.adapter.Renderer;
import app.common.ui.DialogHelper;
import app.di.markers.AppComponent;
import app.form.binding.SwitchItemBinder;
import app.form.binding.TextItemBinder;
import app.form.format.PhoneNumberFormatter;
import app.form.header.TextItem;
import app.form.model.ChangeObserver;
import app.form.model.EnabledListener;
import app.form.model.ObservableValue;
import app.form.model.ValidityListener;
import app.form.toggle.SwitchItem;
import app.form.ui.FormController;
import app.ids.ViewIds;
import app.mvp.lifecycle.Presenter;
import app.presenter.BaseFragment;
import app.presenter.BasePresenter;
import app.profile.contact.edit.ContactEditCallback;
import app.profile.contact.edit.PhoneType;
import app.profile.contact.edit.ProgressView;
import app.profile.edit.state.ContactSection;
import app.profile.phone.validation.PhoneNumberRule;
import app.ui.common.ButtonState;
import app.validation.NotEmptyValidator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.group.GroupedItemList;
import ui.group.ItemGroup;
import ui.group.LabelProvider;

import java.io.Serializable;
import java.util.HashMap;

public final class EditPhoneFragment extends BaseFragment<PhoneEditPresenter> implements EditPhoneView, ProgressView {

  public static final Factory factory = new Factory(null);

  /**
   * Set by Factory and not kept in the arguments, so a fragment the system recreates takes its host
   * screen as the callback in onAttach. Every use checks for null.
   */
  public ContactEditCallback listener;
  /**
   * Built in setupForms. While it is null, hideProgress treats the entry as empty.
   */
  public TextItem phoneNumberItem;
  /**
   * Built in setupForms. While it is null, isMobilePhone answers from the presenter's original
   * phone, and the switch listener counts the phone as mobile.
   */
  public SwitchItem mobileCheckbox;
  /**
   * The single group holding the phone item and the mobile switch; it is added to phoneForm.
   */
  public ItemGroup subForm;
  /**
   * The whole form. Its allChecked result is what each listener set up in setupForms passes to the
   * host's setLoading.
   */
  public GroupedItemList phoneForm;
  /**
   * Maps view ids to views found under the root view. It is filled lazily in setupForms and
   * cleared in onDestroyView, so a recreated view hierarchy is looked up afresh rather than served
   * stale views.
   */
  public HashMap viewCache;

  /**
   * A host that does not implement ContactEditCallback leaves listener null, and every host call
   * in this fragment then does nothing.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (listener == null && context instanceof ContactEditCallback) {
      listener = (ContactEditCallback) context;
    }
  }

  @Override
  public void showPhoneValidationError() {
    // Shows the er_20_002 title, body and button text in a dialog, with the helper's defaults for
    // the other arguments. The switch listener calls this when a primary phone is marked as not
    // mobile.
    DialogHelper dialogHelper = DialogHelper.INSTANCE;
    Context context = this.requireContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
    String string = this.getString(R.string.er_20_002_title);
    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.er_20_002_title)");
    String message = this.getString(R.string.er_20_002_body);
    Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.er_20_002_body)");
    String positiveButtonLabel = this.getString(R.string.er_20_002_cta);
    Intrinsics.checkExpressionValueIsNotNull(positiveButtonLabel, "getString(R.string.er_20_002_cta)");
    DialogHelper.showDialogWithDefaults$default(dialogHelper, context, string, message, positiveButtonLabel, null, false, null, false, 240);
  }

  @Override
  public PhoneType getPhoneType() {
    // Reads the ordinal that Factory stored under PHONE_TYPE_KEY, falling back to 0 when there are
    // no arguments or no key. An ordinal outside PhoneType.values() throws
    // ArrayIndexOutOfBoundsException.
    PhoneType[] types = PhoneType.values();
    Bundle args = this.getArguments();
    int ordinal = 0;
    if (args != null) {
      PhoneType defaultType = PhoneType.PRIMARY_PHONE;
      ordinal = args.getInt("PHONE_TYPE_KEY", 0);
    }
    return types[ordinal];
  }

  @Override
  public void showContent() {
    // Content state maps to ButtonState.NORMAL on the host's showError.
    if (this.listener != null) {
      ButtonState content = ButtonState.NORMAL;
      this.listener.showError(content);
    }

  }

  @Override
  public void showLoading() {
    // Puts the host's button into ButtonState.LOADING while validation runs.
    // ValidationResultConsumer later calls showContent to return it to NORMAL.
    if (this.listener != null) {
      this.listener.showError(ButtonState.LOADING);
    }

  }

  @Override
  public void showProgress() {
    int titleRes;
    // Picks the header string that matches the phone type. The helper call below receives this
    // fragment, that string and the back icon.
    switch (this.getPhoneType()) {
      case PRIMARY_PHONE:
        titleRes = R.string.phone_header;
        break;
      case ADDITIONAL_PHONE:
        titleRes = R.string.additional_phone_header;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    e.f.a.b.e.s.d.a(this, titleRes, R.drawable.ic_back_pcfred, null);
  }

  @Override
  public void hideProgress() {
    PhoneEditPresenter presenter = this.getBoundPresenter();
    TextItem item = this.phoneNumberItem;
    String displayValue;
    if (item == null || (displayValue = item.getCurrentDisplayValue()) == null) {
      displayValue = "";
    }

    Intrinsics.checkExpressionValueIsNotNull(displayValue, "phoneNumberForm?.currentDisplayValue ?: \"\"");
    // Keeps digits only, so spaces and punctuation in the displayed value never reach the request.
    // For example, "(234) 555-0100" becomes "2345550100".
    String str = displayValue.replaceAll("[^0-9]", "");
    Intrinsics.checkExpressionValueIsNotNull(str, "CanadianPhoneNumberAutoF\u2026rippedString(phoneNumber)");
    if (presenter == null) {
      throw null;
    }

    Intrinsics.checkParameterIsNotNull(str, "enteredPhoneNumber");
    byte isEmpty;
    if (str.length() == 0) {
      isEmpty = 1;
    } else {
      isEmpty = 0;
    }

    // An empty entry means removal. The customer's alternate phone becomes an empty, non-mobile
    // contact and the customer is shown again, with no network call. Nothing happens if the
    // presenter has no customer.
    final CustomerJO jo;
    if (isEmpty != 0) {
      jo = presenter.customer;
      if (jo != null) {
        final PhoneContactJO contactJO = new PhoneContactJO();
        contactJO.setNumber("");
        contactJO.setIsMobile(false);
        jo.setAlternatePhone(contactJO);
        EditPhoneView view = presenter.getAttachedView();
        if (view != null) {
          view.showCustomer(jo);
        }
      }
    } else {
      EditPhoneView view = presenter.getAttachedView();
      if (view != null) {
        // Loading is shown before the request goes out. pendingValue keeps the digits for
        // ValidationSuccessCallback, which writes them into the validated phone.
        view.showLoading();
      }

      presenter.pendingValue = str;
      // Splits after the third digit: "2345550100" gives "234" and "5550100", which are sent after
      // the fixed first argument "1". The entry needs at least three digits, since substring(0, 3)
      // throws on fewer.
      String areaCode = str.substring(0, 3);
      Intrinsics.checkNotNullExpressionValue(areaCode, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
      String newPhoneNumber = presenter.pendingValue;
      if (newPhoneNumber == null) {
        Intrinsics.throwUninitializedPropertyAccessException("newPhoneNumber");
        throw null;
      }

      String localNumber = newPhoneNumber.substring(3);
      Intrinsics.checkNotNullExpressionValue(localNumber, "(this as java.lang.String).substring(startIndex)");
      // The result reaches ValidationResultConsumer, which restores the button and then queues
      // ErrorCallback or ValidationSuccessCallback.
      presenter.profileInformationInteractor.validatePhoneNumber("1", areaCode, localNumber).subscribe(new ValidationResultConsumer(presenter));
    }

  }

  @Override
  public void setSubmitEnabled(boolean isValid) {
    // Passes form validity to the host's setLoading, the same call the form listeners make.
    if (this.listener != null) {
      this.listener.setLoading(isValid);
    }

  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_edit_phone_number;
  }

  @Override
  public PhoneEditPresenter createEditPhonePresenter() {
    // Builds a new presenter from the application component on every call; getPresenter delegates
    // here.
    AppComponent component = App.component;
    return new PhoneEditPresenter(component.applicationContextProvider.get(), component.createDashboardFlow());
  }

  @Override
  public Presenter getPresenter() {
    return this.createEditPhonePresenter();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    PhoneEditPresenter presenter = this.getBoundPresenter();
    Bundle extras;
    Serializable serializable;
    if (data != null && (extras = data.getExtras()) != null) {
      serializable = extras.getSerializable("intent_extra_key_phone_jo");
    } else {
      serializable = null;
    }
    // The cast throws ClassCastException if the extra holds anything other than a PhoneContactJO.
    PhoneContactJO phoneJO = (PhoneContactJO) serializable;

    if (presenter == null) {
      throw null;
    }

    // Request code 7 is the one showPhoneFailed uses, and other codes are ignored. RESULT_OK with
    // a phone under intent_extra_key_phone_jo saves that phone. RESULT_OK without one, or any
    // other result code, shows the presenter's customer again.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 7) {
        if (phoneJO != null) {
          presenter.savePhoneContact(phoneJO);
        } else {
          CustomerJO jo = presenter.customer;
          if (jo != null) {
            EditPhoneView view = presenter.getAttachedView();
            if (view != null) {
              view.showCustomer(jo);
            }
          }
        }
      }
    } else if (requestCode == 7) {
      CustomerJO jo = presenter.customer;
      if (jo != null) {
        EditPhoneView view = presenter.getAttachedView();
        if (view != null) {
          view.showCustomer(jo);
        }
      }
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  @Override
  public void onResume() {
    super.onResume();
    ContactSection contactModalContactSection;
    // Tells the host which ContactSection this fragment edits, then hands it the
    // update_personal_info_cta text. This runs on every resume, including the return from the
    // failure screen.
    switch (this.getPhoneType()) {
      case PRIMARY_PHONE:
        contactModalContactSection = ContactSection.PRIMARY_PHONE;
        break;
      case ADDITIONAL_PHONE:
        contactModalContactSection = ContactSection.ALTERNATE_PHONE;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    ContactEditCallback listener = this.listener;
    if (listener != null) {
      listener.onContactChanged(this, contactModalContactSection);
    }

    ContactEditCallback messageListener = this.listener;
    if (messageListener != null) {
      String message = this.getString(R.string.update_personal_info_cta);
      Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.update_personal_info_cta)");
      messageListener.showEmailMessage(message);
    }

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);
    PhoneEditPresenter presenter = this.getBoundPresenter();
    Bundle arguments = this.getArguments();
    Serializable serializable = null;
    if (arguments != null) {
      serializable = arguments.getSerializable("intent_extra_key_customer_jo");
    }

    // A missing customer argument, or one that is not a CustomerJO, leaves presenter.customer
    // null. The empty-entry and activity-result paths then skip showing the customer.
    presenter.customer = (CustomerJO) ((serializable instanceof CustomerJO ? (CustomerJO) serializable : null));
  }

  @Override
  public void showCustomer(CustomerJO customerJO) {
    Intrinsics.checkParameterIsNotNull(customerJO, "customerJO");
    // Reached through the presenter's attached view from hideProgress and onActivityResult; it
    // hands the customer record to the host.
    if (this.listener != null) {
      this.listener.showCustomer(customerJO);
    }

  }

  @Override
  public void showGenericError() {
    DialogHelper dialogHelper = DialogHelper.INSTANCE;
    Context context = this.requireContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
    // The generic error dialog that ErrorCallback shows when phone validation fails.
    DialogHelper.showError02DialogWithDefaults$default(dialogHelper, context, null, null, 6);
  }

  @Override
  public void showPhoneFailed(PhoneContactJO phoneContactJO, boolean isPrimary) {
    Intrinsics.checkParameterIsNotNull(phoneContactJO, "phoneContactJO");
    final Context context = requireContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
    // Opens the failure screen for the flagged phone. Request code 7 routes its result to
    // onActivityResult, which saves any phone the screen returns.
    Intent intent = EditPhoneNumberExpFailedActivity.createIntent(context, phoneContactJO);
    this.startActivityForResult(intent, 7);
  }

  @Override
  public boolean isMobilePhone() {
    // Before setupForms has run, the switch does not exist, so the presenter's original mobile
    // flag answers instead.
    return this.mobileCheckbox != null ? mobileCheckbox.isChecked() : this.getBoundPresenter().isOriginalPhoneMobile();
  }

  @Override
  public void setupForms() {
    final boolean isAlternate;
    // EMPTY_IS_VALID_KEY holds Factory's updateBottomSpacing value and decides whether an empty
    // number is accepted. It is passed to PhoneNumberRule, and when it is false a
    // NotEmptyValidator with er_04_0020 is added as well.
    Bundle arguments = this.getArguments();
    if (arguments != null) {
      isAlternate = arguments.getBoolean("EMPTY_IS_VALID_KEY");
    } else {
      isAlternate = false;
    }

    this.phoneForm = new GroupedItemList();
    subForm = new ItemGroup();
    int phoneLabel;
    switch (this.getPhoneType()) {
      case PRIMARY_PHONE:
        phoneLabel = R.string.primary_phone_label;
        break;
      case ADDITIONAL_PHONE:
        phoneLabel = R.string.additional_phone_label;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    // presenter.originalPhoneNumber must already be set, or UninitializedPropertyAccessException
    // is thrown. Its number must also be non-null, or the check below throws.
    PhoneContactJO jo = this.getBoundPresenter().originalPhoneNumber;
    if (jo == null) {
      Intrinsics.throwUninitializedPropertyAccessException("originalPhoneNumber");
      throw null;
    }

    final String phoneNumber = jo.getNumber();
    Intrinsics.checkExpressionValueIsNotNull(phoneNumber, "originalPhoneNumber.number");
    Intrinsics.checkParameterIsNotNull(phoneNumber, "initialValue");
    TextItem.Builder phoneValidatedItemBuilder = new TextItem.Builder(phoneLabel);
    PhoneNumberRule phoneValidator = new PhoneNumberRule(isAlternate);
    phoneValidatedItemBuilder.validators.add(phoneValidator);
    PhoneNumberFormatter formatter = new PhoneNumberFormatter();
    phoneValidatedItemBuilder.formatter = formatter;
    phoneValidatedItemBuilder.lastItem = true;
    // inputType 3 is InputType.TYPE_CLASS_PHONE, so the phone keypad is used for input.
    phoneValidatedItemBuilder.inputType = 3;
    phoneValidatedItemBuilder.multiline = true;
    // The field starts with the stored number, so the form opens on the current phone.
    phoneValidatedItemBuilder.initialValue = phoneNumber;
    if (!isAlternate) {
      NotEmptyValidator notEmptyValidator = new NotEmptyValidator(R.string.er_04_0020);
      phoneValidatedItemBuilder.validators.add(notEmptyValidator);
    }

    this.phoneNumberItem = phoneValidatedItemBuilder.build();
    Intrinsics.checkExpressionValueIsNotNull(phoneNumberItem, "phoneValidatedItemBuilder.build()");
    TextItem textItem = phoneNumberItem;
    if (textItem != null) {
      ItemGroup textGroup = subForm;
      if (textGroup == null) {
        Intrinsics.throwUninitializedPropertyAccessException("editPhoneNumberSubForm");
        throw null;
      }
      textGroup.addItem(textItem);
    }

    SwitchItem.Builder mobileCheckboxBuilder = new SwitchItem.Builder(R.string.mobile_phone_checkbox);
    // The switch starts from the original phone's mobile flag.
    mobileCheckboxBuilder.checked = this.getBoundPresenter().isOriginalPhoneMobile();
    mobileCheckboxBuilder.addOnValueChangedListener(new ChangeObserver() {
      @Override
      public void onValueChanged(ObservableValue observableValue, Object newValue, Object oldValue) {
        BasePresenter presenter = EditPhoneFragment.this.getBoundPresenter();
        GroupedItemList currentForm = EditPhoneFragment.this.phoneForm;
        if (currentForm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("editPhoneNumberForm");
          throw null;
        }

        // Submit follows whether every item in the form is checked.
        boolean isValid = currentForm.allChecked();
        ObservableValue checkbox = EditPhoneFragment.this.mobileCheckbox;
        Boolean checked;
        boolean isMobile;
        if (checkbox != null && (checked = (Boolean) checkbox.state.value) != null) {
          isMobile = checked;
        } else {
          isMobile = true;
        }

        EditPhoneView pnv = (EditPhoneView) presenter.getAttachedView();
        if (pnv != null) {
          pnv.setSubmitEnabled(isValid);
        }

        // Unchecking the switch for a primary phone shows the er_20_002 dialog. An additional
        // phone can be non-mobile without a dialog.
        if (!isMobile) {
          EditPhoneView typeView = (EditPhoneView) presenter.getAttachedView();
          PhoneType type = typeView != null ? typeView.getPhoneType() : null;
          if (type == PhoneType.PRIMARY_PHONE) {
            EditPhoneView errorView = (EditPhoneView) presenter.getAttachedView();
            if (errorView != null) {
              errorView.showPhoneValidationError();
            }
          }
        }
      }
    });
    // The listener reads this field, so it sees the switch only after this assignment.
    this.mobileCheckbox = new SwitchItem(mobileCheckboxBuilder);
    SwitchItem checkboxItem = mobileCheckbox;
    ItemGroup checkboxGroup = subForm;
    if (checkboxGroup == null) {
      Intrinsics.throwUninitializedPropertyAccessException("editPhoneNumberSubForm");
      throw null;
    }
    checkboxGroup.addItem(checkboxItem);

    GroupedItemList form = phoneForm;
    if (form == null) {
      Intrinsics.throwUninitializedPropertyAccessException("editPhoneNumberForm");
      throw null;
    }
    ItemGroup group = subForm;
    if (group == null) {
      Intrinsics.throwUninitializedPropertyAccessException("editPhoneNumberSubForm");
      throw null;
    }
    form.addGroup(group);

    Context context = this.requireContext();
    GroupedItemList adapterForm = phoneForm;
    if (adapterForm == null) {
      Intrinsics.throwUninitializedPropertyAccessException("editPhoneNumberForm");
      throw null;
    }
    // FormController is the RecyclerView adapter. TextItemBinder and SwitchItemBinder render the
    // text item and the switch, resolving label resource ids through labelProvider.
    FormController adapter = new FormController(context, adapterForm);
    LabelProvider labelProvider = new LabelProvider() {
      @Override
      public final String labelAt(final int res) {
        return EditPhoneFragment.this.getString(res);
      }
    };
    Renderer[] renderers = new Renderer[2];
    renderers[0] = new TextItemBinder(R.layout.custom_form_text_input_item_with_padding, R.id.form_text_input_item, labelProvider, adapter);
    renderers[1] = new SwitchItemBinder(R.layout.custom_checkbox_item, com.talradex.R.id.checkbox, labelProvider);
    adapter.register(renderers);

    // Cached lookup of the form container view
    int containerId = ViewIds.edit_form_container;
    // The cache is filled only when the root view exists. If getView() is null, the container
    // stays null and the not-null check below throws IllegalStateException.
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View containerView = (View) viewCache.get(containerId);
    if (containerView == null) {
      View root = getView();
      if (root == null) {
        containerView = null;
      } else {
        containerView = root.findViewById(containerId);
        viewCache.put(containerId, containerView);
      }
    }
    // The cast throws ClassCastException if edit_form_container is not a RecyclerView.
    final RecyclerView recyclerView = (RecyclerView) containerView;
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "edit_form_container");
    recyclerView.setAdapter(adapter);

    GroupedItemList validityForm = phoneForm;
    if (validityForm == null) {
      Intrinsics.throwUninitializedPropertyAccessException("editPhoneNumberForm");
      throw null;
    }
    ValidityListener onValidityChangedListener = new ValidityListener() {
      @Override
      public final void onValidityChanged(final boolean isEnable) {
        // Ignores isEnable and recomputes allChecked, so the host always sees the validity of the
        // whole form.
        ContactEditCallback callback = EditPhoneFragment.this.listener;
        if (callback != null) {
          GroupedItemList currentForm = EditPhoneFragment.this.phoneForm;
          if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editPhoneNumberForm");
            throw null;
          }
          callback.setLoading(currentForm.allChecked());
        }
      }
    };
    validityForm.clickListener = onValidityChangedListener;
    // Called once at once so the host's state matches the initial values. The anyChecked argument
    // has no effect, because the listener recomputes allChecked.
    onValidityChangedListener.onValidityChanged(validityForm.anyChecked());

    GroupedItemList enabledForm = phoneForm;
    if (enabledForm == null) {
      Intrinsics.throwUninitializedPropertyAccessException("editPhoneNumberForm");
      throw null;
    }
    EnabledListener onEnabledChangedListener = new EnabledListener() {
      @Override
      public final void onEnabledChanged(final boolean isEnable) {
        ContactEditCallback callback = EditPhoneFragment.this.listener;
        if (callback != null) {
          GroupedItemList currentForm = EditPhoneFragment.this.phoneForm;
          if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editPhoneNumberForm");
            throw null;
          }
          callback.setLoading(currentForm.allChecked());
        }
      }
    };
    enabledForm.listener = onEnabledChangedListener;
    // A second immediate call, which again ends in setLoading with allChecked().
    onEnabledChangedListener.onEnabledChanged(enabledForm.allChecked());
  }

  public static final class Factory {
    public Factory(DefaultConstructorMarker marker) {
    }

    /**
     * Packs the customer, the PhoneType ordinal and updateBottomSpacing into the arguments, which
     * the system keeps across recreation; updateBottomSpacing is read back as EMPTY_IS_VALID_KEY.
     * DELETE_NUMBER_ENABLED_KEY is always false here.
     */
    public final EditPhoneFragment newInstance(CustomerJO customerJO, ContactEditCallback editCustomerInfoListener, PhoneType editPhoneType, boolean updateBottomSpacing) {
      Intrinsics.checkParameterIsNotNull(customerJO, "customerJO");
      Intrinsics.checkParameterIsNotNull(editCustomerInfoListener, "editCustomerInfoListener");
      Intrinsics.checkParameterIsNotNull(editPhoneType, "editPhoneType");
      Bundle b = new Bundle();
      b.putSerializable("intent_extra_key_customer_jo", (Serializable) customerJO);
      b.putInt("PHONE_TYPE_KEY", editPhoneType.ordinal());
      b.putBoolean("EMPTY_IS_VALID_KEY", updateBottomSpacing);
      b.putBoolean("DELETE_NUMBER_ENABLED_KEY", false);
      EditPhoneFragment fag = new EditPhoneFragment();
      fag.setArguments(b);
      fag.listener = editCustomerInfoListener;
      return fag;
    }

    /** The same as newInstance, under the name the KYC screen calls. */
    public final EditPhoneFragment create(CustomerJO customerJO, ContactEditCallback editCustomerInfoListener, PhoneType editPhoneType, boolean updateBottomSpacing) {
      return newInstance(customerJO, editCustomerInfoListener, editPhoneType, updateBottomSpacing);
    }
  }
}

/*
 * Runs the verification screen. showQuestions rebuilds a form holding a card-number field, one
 * card-question field and one personal-question field, binds it to the recycler view, and ties the
 * continue button's state to whether every field is checked. The fields and the two question enums
 * sit in public fields so ContinueClickListener can read the answers back on submit. The
 * presenter's other view calls toggle the error view, the loading state and the retry dialog.
 * Views are looked up through a cache that onDestroyView empties.
 */
package app.verification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.VerificationQuestions;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.ui.common.ButtonState;
import app.form.items.FormItemFactory;
import app.errorstate.ErrorStates;
import app.presenter.BaseFragment;
import app.util2.ExtensionsKt;
import ui.group.GroupedItemList;
import ui.group.ItemGroup;
import ui.group.LabelProvider;
import app.form.ui.FormController;
import app.form.binding.TextItemBinder;
import app.form.header.TextValidatedItem;
import app.validation.DateFormatValidator;
import app.validation.DigitsOnlyValidator;
import app.validation.ExpiryDateValidator;
import app.validation.LengthValidator;
import app.validation.NotBlankValidator;
import forms.core.form.validation.PostalCodeValidator;
import app.adapter.Renderer;
import forms.core.text.formatter.DateInputFormatter;
import forms.core.text.formatter.ExpiryDateFormatter;
import forms.core.text.formatter.GroupingFormatter;
import forms.core.text.formatter.MaxLengthFormatter;
import forms.core.text.formatter.PostalCodeFormatter;

import java.util.HashMap;

/**
 * Base class for verification flows.
 *
 * It holds most of the logic for displaying the questions on the screen:
 * the card number, one card question and one personal question.
 *
 *  - Card Question: expiry date, CVC or name as written on the card
 *  - Personal Question: date of birth, postal code or primary phone
 */
public abstract class BaseVerifyFragment<V extends VerificationView, P extends VerificationPresenter<V>> extends BaseFragment<P> implements VerificationView  {

    /**
     * This is the outer list given to the FormController, and each showQuestions call replaces it
     * with a new instance.
     */
    public GroupedItemList form;
    /**
     * The single group holding every field, in the order card number, card question, personal
     * question.
     */
    public ItemGroup verifyForm;

    /**
     * showQuestions builds only the item that matches the current card question. The others keep
     * whatever an earlier call left, possibly null.
     */
    public TextValidatedItem cvcInput;
    public TextValidatedItem nameOnCardInput;

    public TextValidatedItem expiryDateInput;

    /**
     * Set by showQuestions and read by ContinueClickListener, both to pick which item holds each
     * answer and to name the questions in the request.
     */
    public VerificationQuestions.CardQuestionEnum cardQuestionEnum;
    public VerificationQuestions.PersonalQuestionEnum personalQuestionEnum;

    /**
     * Built in the constructor and again on each showQuestions call, so it is not null once the
     * fragment exists.
     */
    public TextValidatedItem recoverNumberInput;
    public TextValidatedItem primaryPhoneInput;
    public TextValidatedItem postalCodeInput;
    public TextValidatedItem dobInput;

    /**
     * The card-number item is built before showQuestions runs because showQuestions reads its
     * current value before rebuilding it. Without this item the first call would have nothing to
     * read.
     */
    public BaseVerifyFragment() {
        TextValidatedItem.Builder recoverNumberInput = new TextValidatedItem.Builder(R.string.username_recover_number_label);
        recoverNumberInput.validators.add(new DigitsOnlyValidator(R.string.er_09_0003));
        recoverNumberInput.validators.add(new LengthValidator(19, R.string.er_09_0003));
        recoverNumberInput.formatter = new GroupingFormatter(19, 4, " ");
        recoverNumberInput.enabled = false;
        recoverNumberInput.inputType = 4;
        recoverNumberInput.initialValue = "";
        recoverNumberInput.lastItem = false;
        this.recoverNumberInput = recoverNumberInput.build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_verify_account;
    }

    @Override
    public void finishWithBlockedDialog() {
        Activity activity = getActivity();
        if(activity != null) {
            // Opens the error screen in its blocked state, then finishes this activity so the
            // questions screen does not stay underneath. Nothing happens once the fragment has no
            // activity.
            ErrorStates.Navigator.startErrorActivity$default(ErrorStates.Navigator.INSTANCE, activity, ErrorStates.ErrorState.BLOCKED, false, null, null, 28);
            activity.finish();
        }
    }

    @Override
    public void showQuestions(VerificationQuestions.CardQuestionEnum cardQuestion,  VerificationQuestions.PersonalQuestionEnum personalQuestion) {
        // The enums are stored even when no context is available. In that case the form and group
        // below are still replaced, but with empty ones.
        this.cardQuestionEnum = cardQuestion;
        this.personalQuestionEnum = personalQuestion;
        this.form = new GroupedItemList();
        this.verifyForm = new ItemGroup();
        final Context context = getContext();

        if (context != null) {

            // Keep the card number typed so far, the items are recreated here
            String lastRecoverNumberInput = getFormattedValue(this.recoverNumberInput);
            // The rebuilt item uses the same settings as the constructor's, so it differs only by
            // the value restored below.
            TextValidatedItem.Builder recoverNumberInput = new TextValidatedItem.Builder(R.string.username_recover_number_label);
            recoverNumberInput.validators.add(new DigitsOnlyValidator(R.string.er_09_0003));
            recoverNumberInput.validators.add(new LengthValidator(19, R.string.er_09_0003));
            recoverNumberInput.formatter = new GroupingFormatter(19, 4, " ");
            recoverNumberInput.enabled = false;
            recoverNumberInput.inputType = 4;
            recoverNumberInput.initialValue = "";
            recoverNumberInput.lastItem = false;
            this.recoverNumberInput = recoverNumberInput.build();
            this.verifyForm.addItem(this.recoverNumberInput);

            // Example: a user types the card number, taps try again, and the questions reload. The
            // formatted text read above is parsed back by the new item's converter and set with
            // updateValue, so the digits survive the rebuild. An empty text leaves the new item
            // blank.
            if (!TextUtils.isEmpty(lastRecoverNumberInput)) {
                this.recoverNumberInput.updateValue(this.recoverNumberInput.converter.parse(lastRecoverNumberInput), false);
            }

            // 0: expiry date, 1: CVC, 2: name on card
            switch (cardQuestion.ordinal()) {
                // The cases follow the enum's declaration order, so reordering CardQuestionEnum
                // changes which field appears. A null cardQuestion throws here, and an ordinal
                // outside 0 to 2 adds no card field.
                case 0:
                    TextValidatedItem.Builder expiryDateInput = new TextValidatedItem.Builder(R.string.card_expiry_label);
                    expiryDateInput.validators.add(new ExpiryDateValidator(R.string.er_08_0006));
                    expiryDateInput.formatter = new ExpiryDateFormatter();
                    expiryDateInput.enabled = true;
                    expiryDateInput.inputType = 4;
                    expiryDateInput.lastItem = false;
                    expiryDateInput.initialValue = "";
                    this.expiryDateInput = expiryDateInput.build();
                    this.verifyForm.addItem(this.expiryDateInput);
                    break;

                case 1:
                    TextValidatedItem.Builder cvcInput = new TextValidatedItem.Builder(R.string.cvc_label);
                    cvcInput.validators.add(new DigitsOnlyValidator(R.string.er_08_0005));
                    cvcInput.validators.add(new LengthValidator(3, R.string.er_08_0005));
                    cvcInput.formatter = new MaxLengthFormatter(3);
                    cvcInput.enabled = false;
                    cvcInput.inputType = 2;
                    cvcInput.lastItem = false;
                    cvcInput.multiline = true;
                    cvcInput.tooltipResId = R.string.cvc_tootip;
                    cvcInput.initialValue = "";
                    this.cvcInput = cvcInput.build();
                    this.verifyForm.addItem(this.cvcInput);
                    break;

                case 2:
                    TextValidatedItem.Builder nameOnCardInput = new TextValidatedItem.Builder(R.string.username_recover_name_label);
                    nameOnCardInput.validators.add(new NotBlankValidator(R.string.er_01_0015));
                    nameOnCardInput.formatter = new MaxLengthFormatter(26);
                    nameOnCardInput.enabled = false;
                    nameOnCardInput.inputType = 145;
                    nameOnCardInput.lastItem = false;
                    nameOnCardInput.initialValue = "";
                    this.nameOnCardInput = nameOnCardInput.build();
                    // The built item's inputType is overwritten after build, replacing the value
                    // the builder was given.
                    this.nameOnCardInput.inputType = 16529;
                    this.verifyForm.addItem(this.nameOnCardInput);
                    break;

            }

            // 0: date of birth, 1: postal code, 2: primary phone
            switch (personalQuestion.ordinal()) {
                // The same ordering rule applies as in the card switch. Each case marks its item
                // as the last one because the personal field is always added after the other two.
                case 0:
                    String format = getString(R.string.dob_android_format);
                    // Every lowercase m in the resource format becomes M before the validator and
                    // formatter receive it. For example, a format of dd/mm/yyyy would become
                    // dd/MM/yyyy, and MM is the month in common date patterns.
                    // ContinueClickListener later parses the value with the resource format as it
                    // is.
                    String dobFormat = (StringsKt.replace(format, "m", "M", false));
                    TextValidatedItem.Builder dobInput = new TextValidatedItem.Builder(R.string.dob_label_android);
                    dobInput.validators.add(new DateFormatValidator(dobFormat, R.string.er_09_0001));
                    dobInput.formatter = new DateInputFormatter(dobFormat, '\0', 2);
                    dobInput.enabled = false;
                    dobInput.inputType = 4;
                    dobInput.lastItem = false;
                    dobInput.initialValue = "";
                    this.dobInput = dobInput.build();
                    this.dobInput.setLastItem(true);
                    this.verifyForm.addItem(this.dobInput);
                    break;

                case 1:
                    TextValidatedItem.Builder postalCodeInput = new TextValidatedItem.Builder(R.string.postal_label);
                    postalCodeInput.validators.add(new PostalCodeValidator(R.string.er_09_0004));
                    postalCodeInput.formatter = new PostalCodeFormatter();
                    postalCodeInput.enabled = false;
                    postalCodeInput.inputType = 145;
                    postalCodeInput.lastItem = true;
                    if (!TextUtils.isEmpty("")) {
                        postalCodeInput.initialValue = "";
                    }
                    this.postalCodeInput = postalCodeInput.build();
                    this.postalCodeInput.setLastItem(true);
                    this.verifyForm.addItem(this.postalCodeInput);
                    break;

                case 2:
                    // The phone item comes from the shared factory instead of a builder, then is
                    // marked last like the other personal fields.
                    this.primaryPhoneInput = FormItemFactory.createPhoneItem$default(FormItemFactory.INSTANCE, false, null, 0, false, 15);
                    this.primaryPhoneInput.setLastItem(true);
                    this.verifyForm.addItem(this.primaryPhoneInput);
                    break;
            }

            this.form.addGroup(this.verifyForm);

            // The adapter renders every item with one text-input renderer, and labels are resolved
            // through a StringProviderAdapter over this context.
            FormController formAdapter = new FormController(context, this.form);
            LabelProvider stringProvider = new StringProviderAdapter(context);
            formAdapter.registerRenderers(new Renderer[]{new TextItemBinder(R.layout.custom_form_text_input_item, R.id.form_text_input_item, stringProvider, formAdapter)});

            // findViewCached returns null when the fragment has no view, and this cast and call do
            // not check for that.
            RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.form_recycler_view);
            recyclerView.setAdapter(formAdapter);

            (this.form.listener = enabled -> {
                // The listener routes through the presenter's attached view, so nothing changes
                // while no view is attached; true maps to NORMAL and false to DISABLED. It is
                // invoked once right after assignment with form.allChecked(), so a new form whose
                // fields are not all checked starts with a disabled button.
                VerificationView view = getPresenter().getAttachedView();
                if (view != null) {
                    view.setLoadState(enabled ? ButtonState.NORMAL : ButtonState.DISABLED);
                }
            }).onEnabledChanged(this.form.allChecked());

            ((ConstraintLayout) findViewCached(ViewIds.container)).requestFocus();
        }
    }

    /**
     * Every loading, normal and disabled state that the presenter or the form asks for is applied
     * to the continue button.
     */
    @Override
    public void setLoadState(ButtonState state) {
        ((CTAButton) findViewCached(ViewIds.cta_button_continue)).setState(state);
    }

    @Override
    public void showVerificationError() {
        // showVerificationError and showRetry both show this same error view, and clearError hides
        // it again.
        View errorView = findViewCached(ViewIds.errorView);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * The error view carries the try-again action.
     */
    @Override
    public void showRetry() {
        showVerificationError();
    }

    @Override
    public void clearError() {
        View errorView = findViewCached(ViewIds.errorView);
        // GONE is used rather than INVISIBLE, so the hidden error view takes no layout space.
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void showRetryDialog(Function0<Unit> dismissListener) {
        // Without a context no dialog is shown and the dismiss function is never called. Otherwise
        // DialogDismissListener runs it when a dialog button is clicked.
        Context context = getContext();
        if (context != null) {
            ExtensionsKt.showIncorrectInfoDialog(context, new DialogDismissListener(dismissListener));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar title and close icon are applied again on every resume, not just once.
        ExtensionsKt.setupActionBar(this,
                R.string.enroll_verify_title,
                R.drawable.close_black,
                null
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both buttons share ContinueClickListener. Action 0 on the continue button submits the
        // answers, and action 1 on the try-again button clears the error and reloads the
        // questions. The try-again button is found inside the error view.
        super.onViewCreated(view, savedInstanceState);
        ((CTAButton) findViewCached(ViewIds.cta_button_continue)).setOnClickListener(new ContinueClickListener(0, this));
        View errorView = findViewCached(ViewIds.errorView);
        ((Button) errorView.findViewById(ViewIds.buttonTryAgain)).setOnClickListener(new ContinueClickListener(1, this));
    }

    public final String getFormattedValue(TextValidatedItem textValidatedItem) {
        // The value must be a String or the cast throws. The result serves both to collect answers
        // and to carry the card number across a rebuild.
        String value = (String) textValidatedItem.valueBox.value;
        String format = textValidatedItem.converter.format(value);

        return format;
    }

    public View findViewCached(int id) {
        // The map is created on first use, with view ids as boxed Integer keys.
        if (viewCache == null) {
            viewCache =  new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A lookup happens only on a miss. With no fragment view the method returns null and
        // caches nothing, so a later call tries again; a found view stays cached until
        // clearViewCache runs.
        if (view == null)  {
            View mainView = getView();
            if (mainView == null) {
                return null;
            }
            view = mainView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Raw map from view id to View. It must be emptied when the view is destroyed, or views from
     * the old hierarchy would be returned.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops the next layout from reusing views of the destroyed one.
        clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null) viewCache.clear();
    }

    /**
     * The presenter bound to this screen (the one the binder is given first).
     */
    @Override
    @SuppressWarnings("unchecked")
    public P getPresenter() {
        // While the presenter field is null, createPresenter() is called on every request.
        return presenter != null ? presenter : (P) createPresenter();
    }

    /**
     * findViewCached and clearViewCache under the names of Kotlin's synthetic view cache.
     */
    public View _$_findCachedViewById(int id) {
        return findViewCached(id);
    }

    public void _$_clearFindViewByIdCache() {
        clearViewCache();
    }

    /** While the answers are checked the continue button shows its loading state. */
    @Override
    public void showLoading() {
        setLoadState(ButtonState.LOADING);
    }
}

/*
 * Lets the user choose a username during enrollment and submit it through EnrollUsernamePresenter.
 * newInstance stores a suggested username and email as arguments. onViewCreated copies them into
 * the presenter, asks it to prefill the field, keeps a weak activity reference and wires the
 * continue button, whose click hands the field's value to the presenter as an
 * EnrollUsernameCallback. showUsername builds that one-field form, and each outcome call
 * (accepted, taken, general error) re-enables input and returns the button to NORMAL. Views are
 * found through a per-fragment cache that onDestroyView empties.
 */
package app.enrollment;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;
import app.common.ui.DialogHelper;
import app.injection.dagger.components.EnrollmentSubcomponent;
import app.util2.ExtensionsKt;
import app.presenter.BaseFragment;
import app.network.request.EnrollUserTask;
import app.ui.common.ButtonState;
import app.util.AppUtils;
import validation.checks.PatternValidator;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import ui.group.GroupedItemList;
import ui.group.ItemGroup;
import app.form.ui.FormController;
import app.form.binding.TextItemBinder;
import app.form.model.EnabledListener;
import app.form.header.TextItem;
import app.validation.NotBlankValidator;
import app.input.MaxLengthFilter;
import app.adapter.Renderer;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class UsernameFragment extends BaseFragment<EnrollUsernamePresenter> implements EnrollUsernameView {
    public HashMap _$_findViewCache;
    public WeakReference<FragmentActivity> activityRef;
    public TextItem form;

    /**
     * The two argument keys must match those read in onViewCreated; either value may be null.
     */
    public static final UsernameFragment newInstance(String str, String str2) {
        UsernameFragment usernameFragment = new UsernameFragment();
        Bundle bundle = new Bundle();
        bundle.putString("username", str);
        bundle.putString("intent_extra_key_email", str2);
        usernameFragment.setArguments(bundle);
        return usernameFragment;
    }

    /**
     * Shows the taken dialog, whose message appends the er_03_0004_body and er_03_0004_rn strings
     * with a space between them.
     */
    @Override
    public void showUsernameTaken() {
        String title = getString(R.string.er_03_0004_title);
        StringBuilder b = AppUtils.startCheckedBuilder(title, "getString(R.string.er_03_0004_title)");
        b.append(getString(R.string.er_03_0004_body));
        b.append(" ");
        b.append(getString(R.string.er_03_0004_rn));
        String sb = b.toString();
        String string = getString(R.string.er_03_0004_cta);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.er_03_0004_cta)");
        ExtensionsKt.showDialog(this, title, sb, string);
        // Input and the button are restored after the dialog so the user can try another name.
        presenter().setInputEnabled(true);
        setButtonState(ButtonState.NORMAL);
    }

    /**
     * Must run while the fragment's view exists; without it the cached lookup returns null and
     * setState throws NullPointerException.
     */
    @Override
    public void setButtonState(ButtonState buttonState) {
        Intrinsics.checkParameterIsNotNull(buttonState, "state");
        ((CTAButton) _$_findCachedViewById(ViewIds.cta_button_continue)).setState(buttonState);
    }

    /**
     * Does nothing while the fragment has no context. The field requires a non-blank value that
     * also passes the pattern check, shows the criteria as helper text, and starts from the given
     * username.
     */
    @Override
    public void showUsername(String str) {
        Intrinsics.checkParameterIsNotNull(str, "username");
        Context context = getContext();
        if (context != null) {
            TextItem.Builder builder = new TextItem.Builder(R.string.username_label);
            builder.validators.add(new NotBlankValidator(R.string.er_01_0017));
            builder.validators.add(new PatternValidator(R.string.er_03_0004_alt));
            builder.multiline = true;
            builder.helperResId = R.string.username_criteria;
            builder.inputFilter = new MaxLengthFilter(30);
            builder.lastItem = true;
            builder.errorShown = false;
            builder.initialValue = str;
            // Kept in form so that the click handler, showFieldMessage and setInputType can reach
            // the field; until this runs they skip it.
            TextItem textItem = this.form = new TextItem(builder);
            GroupedItemList groupedItemList = new GroupedItemList();
            ItemGroup itemGroup = new ItemGroup();
            itemGroup.addItem(textItem);
            groupedItemList.addGroup(itemGroup);
            FormController formController = new FormController(context, groupedItemList);
            Renderer[] binders = new Renderer[1];
            StringProvider stringProvider = new StringProvider(context);
            // One binder renders the text item with the custom layout and resolves its labels
            // through StringProvider.
            binders[0] = new TextItemBinder(R.layout.custom_form_text_input_item, R.id.form_text_input_item, stringProvider, formController);
            formController.registerBinders(binders);
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.form_recycler_view);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "form_recycler_view");
            recyclerView.setAdapter(formController);
            // The continue button follows whether every field of the form passes its checks.
            (groupedItemList.listener = new EnabledListener() {
                @Override
                public final void onEnabledChanged(boolean z) {
                    // Goes through the presenter's view, which may be null. It is also called once
                    // right after registration with allChecked(), so the button starts disabled
                    // when the prefilled name fails a check.
                    EnrollUsernameView enrollUsernameView = (EnrollUsernameView) UsernameFragment.this.presenter().view();
                    if (enrollUsernameView != null) {
                        enrollUsernameView.setButtonState(z ? ButtonState.NORMAL : ButtonState.DISABLED);
                    }
                }
            }).onEnabledChanged(groupedItemList.allChecked());
        }
    }

    /**
     * Swaps the helper text id on the field and rebinds the whole list so the new text shows; with
     * no form yet only the rebind happens.
     */
    @Override
    public void showFieldMessage(int i) {
        TextItem textItem = this.form;
        if (textItem != null) {
            textItem.helperResId = i;
        }
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.form_recycler_view);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "form_recycler_view");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A successful check only restores input and the button here; the routing to the next step
     * happens in UsernameResultHandler.
     */
    @Override
    public void onUsernameAccepted() {
        presenter().setInputEnabled(true);
        setButtonState(ButtonState.NORMAL);
    }

    /**
     * The error dialog needs a context, but input and the button are restored even when the
     * fragment is detached.
     */
    @Override
    public void showGeneralError() {
        Context context = getContext();
        if (context != null) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            DialogHelper.showError02DialogWithDefaults(dialogHelper, context, null, null, 6);
        }
        presenter().setInputEnabled(true);
        setButtonState(ButtonState.NORMAL);
    }

    /**
     * Emptying the cache stops views of the destroyed hierarchy from being returned once a new
     * view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The home item is consumed by returning true without any further action; every other item
     * goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "item");
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    /**
     * The action bar title and close icon are applied again on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        ExtensionsKt.setupActionBar(this, R.string.enroll_username_title, R.drawable.close_black, null);
    }

    /**
     * The presenter's username is replaced only by a non-null argument, but its email is always
     * set, even to null. The prefill callback receives the argument as it is, possibly null.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        EnrollUsernamePresenter presenter = presenter();
        Bundle arguments = getArguments();
        String str = null;
        String string = arguments != null ? arguments.getString("username") : null;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            str = arguments2.getString("intent_extra_key_email");
        }
        if (string != null) {
            presenter.username = string;
        }
        presenter.email = str;
        presenter.applyViewAction(new UsernamePrefillCallback(string));
        // Must be set before any click, because the click handler throws when activityRef is still
        // null.
        this.activityRef = new WeakReference<>(getActivity());
        ((CTAButton) _$_findCachedViewById(ViewIds.cta_button_continue)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TextItem textItem;
                WeakReference<FragmentActivity> weakReference;
                weakReference = UsernameFragment.this.activityRef;
                if (weakReference != null) {
                    FragmentActivity activity = weakReference.get();
                    if (activity != null) {
                        ExtensionsKt.hideKeyboard(activity);
                    }
                } else {
                    // Reached only if the button is clicked before onViewCreated has stored the
                    // reference.
                    Intrinsics.throwUninitializedPropertyAccessException("weakActivity");
                    throw null;
                }
                // With no form or a null value, the click ends after hiding the keyboard.
                textItem = UsernameFragment.this.form;
                if (textItem != null) {
                    String c = textItem.getValue();
                    if (c != null) {
                        EnrollUsernamePresenter presenter2 = UsernameFragment.this.presenter();
                        Intrinsics.checkExpressionValueIsNotNull(c, "it");
                        // The name is stored on the presenter before submitting, so the
                        // GetUsername event routed on success carries the submitted name.
                        presenter2.username = c;
                        presenter2.applyViewAction(new EnrollUsernameCallback(presenter2, c));
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_enrollment_username;
    }

    /**
     * Builds the presenter from providers of the EnrollmentSubcomponent held in
     * App.analyticsTracker. The EnrollUserTask is made fresh from the location repository, logger,
     * Gson, app config and clock.
     */
    @Override
    public EnrollUsernamePresenter createPresenter() {
        EnrollmentSubcomponent enrollmentComponent = (EnrollmentSubcomponent) App.analyticsTracker;
        return new EnrollUsernamePresenter(enrollmentComponent.navigatorProvider.get(), enrollmentComponent.chainProcessorProvider.get(), new EnrollUserTask(enrollmentComponent.appComponent.locationRepository.get(), enrollmentComponent.appComponent.loggerProvider.get(), enrollmentComponent.appComponent.gson.get(), enrollmentComponent.appComponent.appConfig.get(), enrollmentComponent.appComponent.clockProvider.get()), enrollmentComponent.appComponent.applicationContextProvider.get());
    }

    /**
     * Creates the map lazily and returns null while there is no root view. A null result from
     * findViewById is stored, but because get then yields null the view is looked up again on the
     * next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * The error and the hint share one helper slot under the field, so each replaces the other.
     */
    @Override
    public void showUsernameError() {
        showFieldMessage(R.string.er_03_0004_alt);
    }

    @Override
    public void showUsernameHint() {
        showFieldMessage(R.string.username_criteria);
    }

    /**
     * The username field's input type: 145 (visible text) while it can be typed in, 0 while the
     * name is checked. The field exists once showUsername has built the form.
     */
    @Override
    public void setInputType(int inputType) {
        TextItem textItem = this.form;
        if (textItem != null) {
            textItem.inputType = inputType;
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.form_recycler_view);
            // The adapter is rebound so the new input type takes effect; this is skipped while the
            // list or its adapter is missing.
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }
}

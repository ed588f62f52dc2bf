/*
 * The username-entry screen for password reset, acting as the ResetPasswordView that
 * ForgotPasswordPresenter drives. onViewCreated wires the try-again and continue buttons to
 * ForgotPasswordClickListener and passes the username argument to the presenter. The presenter
 * then shows and hides three regions: a loading spinner, the username group and an error view.
 * setInitialUsername builds a one-field form whose validity drives the continue button's state,
 * and setTitle changes that field's helper text. Views are found through an id cache that is
 * cleared when the view is destroyed.
 */
package app.login.resetpassword;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import app.ids.ViewIds;
import app.common.ui.DialogHelper;
import app.errorstate.ErrorStates;
import app.network.request.AnonymousLoginCall;
import app.network.request.ClientAppTypeCall;
import app.network.request.PreAuthSubmission;
import app.network.request.UserChannelsCall;
import app.presenter.BaseFragment;
import app.mvp.lifecycle.Presenter;
import app.ui.common.ButtonState;
import app.util2.ExtensionsKt;

import ui.group.GroupedItemList;
import ui.group.ItemGroup;
import app.form.ui.FormController;
import app.form.binding.TextItemBinder;
import app.form.model.EnabledListener;
import app.form.header.TextItem;
import app.validation.NotBlankValidator;
import app.adapter.Renderer;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ForgotPasswordFragment extends BaseFragment<ForgotPasswordPresenter> implements ResetPasswordView {
   /**
    * A weak reference, so the click handler can hide the keyboard without keeping the activity
    * reachable. It is assigned in onViewCreated.
    */
   public WeakReference<FragmentActivity> activityRef;
   /**
    * The single username field. It is null until setInitialUsername runs with a context, and
    * afterwards it is read by the continue click and by setTitle.
    */
   public TextItem formModel;
   public HashMap _$_findViewCache;

   /**
    * Only controls whether the username entry group is visible. true shows it (VISIBLE, 0) and
    * false removes it (GONE, 8).
    */
   @Override
   public void setBackEnabled(boolean enabled) {
      if (enabled) {
         View group = (Group)this._$_findCachedViewById(ViewIds.enter_username_group);
         Intrinsics.checkExpressionValueIsNotNull(group, "enter_username_group");
         Intrinsics.checkParameterIsNotNull(group, "$this$show");
         group.setVisibility(0);
      } else {
         View group = (Group)this._$_findCachedViewById(ViewIds.enter_username_group);
         Intrinsics.checkExpressionValueIsNotNull(group, "enter_username_group");
         Intrinsics.checkParameterIsNotNull(group, "$this$hide");
         group.setVisibility(8);
      }

   }

   @Override
   public void showPasswordError() {
      // The dialog shown when the username is rejected. Its body joins two strings with a single
      // space between them.
      String title = this.getString(R.string.er_01_0008_title);
      Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.er_01_0008_title)");
      String body = new StringBuilder().append(this.getString(R.string.er_01_0008_body)).append(" ").append(this.getString(R.string.er_01_0008_rn)).toString();
      String cta = this.getString(R.string.er_01_0008_cta);
      Intrinsics.checkExpressionValueIsNotNull(cta, "getString(R.string.er_01_0008_cta)");
      ExtensionsKt.showDialog(this, title, body, cta);
   }

   @Override
   public void setProgressVisible(boolean visible) {
      if (visible) {
         View spinner = (LoadingSpinnerFullWhite)this._$_findCachedViewById(ViewIds.loading_view);
         Intrinsics.checkExpressionValueIsNotNull(spinner, "loading_view");
         Intrinsics.checkParameterIsNotNull(spinner, "$this$show");
         spinner.setVisibility(0);
      } else {
         View spinner = (LoadingSpinnerFullWhite)this._$_findCachedViewById(ViewIds.loading_view);
         Intrinsics.checkExpressionValueIsNotNull(spinner, "loading_view");
         Intrinsics.checkParameterIsNotNull(spinner, "$this$hide");
         spinner.setVisibility(8);
      }

   }

   /**
    * Only toggles the error view: true shows it and false hides it. showServerError passes true,
    * while loadClientInfo and showUsernameEntry pass false.
    */
   @Override
   public void setFormEnabled(boolean enabled) {
      if (enabled) {
         View errorView = this._$_findCachedViewById(ViewIds.error_view);
         Intrinsics.checkExpressionValueIsNotNull(errorView, "error_view");
         Intrinsics.checkParameterIsNotNull(errorView, "$this$show");
         errorView.setVisibility(0);
      } else {
         View errorView = this._$_findCachedViewById(ViewIds.error_view);
         Intrinsics.checkExpressionValueIsNotNull(errorView, "error_view");
         Intrinsics.checkParameterIsNotNull(errorView, "$this$hide");
         errorView.setVisibility(8);
      }

   }

   /**
    * Builds the form: one text item with a not-blank validator, marked as the last item and
    * prefilled with the username, placed in a single group. It is rendered by a FormController
    * adapter with one TextItemBinder. Nothing is built when the fragment has no context.
    */
   @Override
   public void setInitialUsername(String username) {
      Intrinsics.checkParameterIsNotNull(username, "username");
      Context context = this.getContext();
      if (context != null) {
         TextItem.Builder textBuilder = new TextItem.Builder(R.string.username_label);
         NotBlankValidator validator = new NotBlankValidator(R.string.er_01_0017);
         textBuilder.validators.add(validator);
         textBuilder.lastItem = true;
         textBuilder.initialValue = username;
         // Kept in formModel so the continue click can read the typed value and setTitle can
         // change its helper text.
         TextItem textItem = this.formModel = new TextItem(textBuilder);
         GroupedItemList itemList = new GroupedItemList();
         ItemGroup itemGroup = new ItemGroup();
         itemGroup.addItem(textItem);
         itemList.addGroup(itemGroup);
         FormController formRendererAdapter = new FormController(context, itemList);
         Renderer[] renderers = new Renderer[1];
         FormStringProvider stringProvider = new FormStringProvider(context);
         Intrinsics.checkParameterIsNotNull(stringProvider, "stringProvider");
         Intrinsics.checkParameterIsNotNull(formRendererAdapter, "formRendererAdapter");
         renderers[0] = new TextItemBinder(R.layout.custom_form_text_input_item, R.id.form_text_input_item, stringProvider, formRendererAdapter);
         formRendererAdapter.registerRenderers(renderers);
         RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.form_recycler_view);
         Intrinsics.checkExpressionValueIsNotNull(recyclerView, "form_recycler_view");
         recyclerView.setAdapter(formRendererAdapter);
         // The continue button follows the form's validity, starting with its current state
         (itemList.listener = new EnabledListener() {
            @Override
            public final void onEnabledChanged(boolean enabled) {
               // The update goes through the presenter's view rather than this fragment directly,
               // so nothing changes while the presenter has no view attached.
               ResetPasswordView view = (ResetPasswordView)ForgotPasswordFragment.this.presenter().getView();
               if (view != null) {
                  view.setButtonState(enabled ? ButtonState.NORMAL : ButtonState.DISABLED);
               }

            }
         }).onEnabledChanged(itemList.allChecked());
      }

   }

   /**
    * Opens the BLOCKED error state in an error activity. PreAuthCallback calls this on a
    * restricted-access result. It does nothing when there is no activity.
    */
   @Override
   public void showHelp() {
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         ErrorStates.Navigator navigator = ErrorStates.instance;
         Intrinsics.checkExpressionValueIsNotNull(activity, "it");
         ErrorStates.Navigator.startErrorActivity$default(navigator, activity, ErrorStates.ErrorState.BLOCKED, false, null, null, 28);
      }

   }

   /**
    * Stores the resource id as the field's helper text, then redraws the whole list. setLoading
    * passes 0 while loading. Before the form exists, the adapter is null and nothing happens.
    */
   @Override
   public void setTitle(int descriptionRes) {
      TextItem textItem = this.formModel;
      if (textItem != null) {
         textItem.helperResId = descriptionRes;
      }

      RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.form_recycler_view);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "form_recycler_view");
      RecyclerView.Adapter adapter = recyclerView.getAdapter();
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }

   }

   /**
    * Shows the generic error dialog with its default text. It is skipped when there is no context.
    */
   @Override
   public void showError() {
      Context context = this.getContext();
      if (context != null) {
         DialogHelper dialogHelper = DialogHelper.INSTANCE;
         Intrinsics.checkExpressionValueIsNotNull(context, "it");
         DialogHelper.showError02DialogWithDefaults(dialogHelper, context, null, null, 6);
      }

   }

   /**
    * Fails with a NullPointerException when the app component is missing, before buildPresenter
    * needs it.
    */
   @Override
   public void onAttach(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      super.onAttach(context);
      if (App.tokenVault == null) {
         throw null;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops cached views so a recreated view hierarchy is searched afresh.
      HashMap viewCache = this._$_findViewCache;
      if (viewCache != null) {
         viewCache.clear();
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      Intrinsics.checkParameterIsNotNull(this, "$this$setupActionBar");
      // The title and close icon are applied on each resume.
      ExtensionsKt.setupActionBar(this, R.string.password_reset_title, R.drawable.close_black, null);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Captured here because the continue click reads it later. Any click before this line would
      // fail on the uninitialised reference.
      this.activityRef = new WeakReference<>(this.getActivity());
      ((Button)this._$_findCachedViewById(ViewIds.buttonTryAgain)).setOnClickListener(new ForgotPasswordClickListener(0, this));
      ((CTAButton)this._$_findCachedViewById(ViewIds.cta_button_continue)).setOnClickListener(new ForgotPasswordClickListener(1, this));
      ForgotPasswordPresenter presenter = (ForgotPasswordPresenter)this.getPresenter();
      Bundle arguments = this.getArguments();
      // The username argument may be absent, in which case null is passed to SetTextAction.
      String username = arguments != null ? arguments.getString("username") : null;
      if (presenter == null) {
         throw null;
      }

      // The initial username goes to the presenter through withView wrapped in a SetTextAction,
      // rather than being applied to the form here.
      presenter.withView(new SetTextAction(username));
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_enter_username;
   }

   /**
    * Delegates to buildPresenter, so both creation hooks return a presenter built from the app
    * component.
    */
   @Override
   public Presenter createPresenter() {
      return this.buildPresenter();
   }

   @Override
   public ForgotPasswordPresenter buildPresenter() {
      return App.tokenVault.forgotPasswordPresenter();
   }

   /**
    * Forwards to the continue button. setLoading passes LOADING or NORMAL, and the form's validity
    * listener passes NORMAL or DISABLED.
    */
   @Override
   public void setButtonState(ButtonState state) {
      Intrinsics.checkParameterIsNotNull(state, "state");
      ((CTAButton)this._$_findCachedViewById(ViewIds.cta_button_continue)).setState(state);
   }

   /**
    * Looks up a view by id through the cache and returns null when the fragment has no view. A
    * null lookup result is stored but treated as a miss next time, so that id is searched again.
    */
   public View _$_findCachedViewById(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap<>();
      }

      View cachedView = (View)this._$_findViewCache.get(viewId);
      if (cachedView == null) {
         View rootView = this.getView();
         if (rootView == null) {
            return null;
         }

         cachedView = rootView.findViewById(viewId);
         this._$_findViewCache.put(viewId, cachedView);
      }

      return cachedView;
   }
}

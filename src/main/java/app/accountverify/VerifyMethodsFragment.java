/*
 * Shows the verification methods as an expandable list grouped by channel, lets the user pick one
 * and request a code. It drives a VerifyAccountPresenter2: onViewCreated gives the presenter the
 * username from the arguments and wires the send-code and try-again buttons to ClickHandler, while
 * group and child clicks store the chosen group and method on the presenter. The presenter calls
 * back through the VerifyAccountCodeView methods here to fill the list, show loading, toggle the
 * error view and move the highlighted row in the adapter. Views come from a per-fragment id cache
 * that is emptied when the view is destroyed.
 */
package app.accountverify;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.LoadingSpinner;

import java.util.ArrayList;
import java.util.HashMap;

import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.common.ui.DialogHelper;
import app.dashboard.model.CollectionUtils;
import app.di.markers.AppComponent.NetworkFactory;
import app.presenter.BaseFragment;
import app.mvp.lifecycle.Presenter;
import app.ui.common.ButtonState;
import app.util.AppUtils;
import app.util2.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyMethodsFragment extends BaseFragment<VerifyAccountPresenter2> implements VerifyAccountCodeView, ExpandableListView.OnGroupClickListener,
        ExpandableListView.OnChildClickListener {


    /**
     * Created lazily; maps view ids to views found under getView().
     */
    public HashMap _$_findViewCache;
    /**
     * Created in showPresenterState and null until then; showCountdown does nothing while it is
     * null.
     */
    public AccountVerificationMethodAdapter adapter;
    

    /**
     * Returns the cached view or finds and caches it; returns null without caching when the
     * fragment has no view.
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

    @Override
    public void onResume() {
        super.onResume();
        Intrinsics.checkNotNullParameter(this, "$this$setupActionBar");
        ExtensionsKt.setupActionBar(this, R.string.enroll_verification_title, R.drawable.ic_back_pcfred, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_account_method;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        VerifyAccountPresenter2 requirePresenter = requirePresenter();
        Bundle arguments = getArguments();
        // A missing bundle or missing username key gives an empty username, not null.
        String str = "";
        String string = arguments != null ? arguments.getString("username") : null;
        if (string != null) {
            str = string;
        }
        if (requirePresenter != null) {
            Intrinsics.checkNotNullParameter(str, "username");
            // Must be set before ClickHandler type 0 runs, which throws on an unset username.
            requirePresenter.username = str;
            ((CTAButton) _$_findCachedViewById(ViewIds.buttonSendCode)).setOnClickListener(new ClickHandler(0, this));
            ((ExpandableListView) _$_findCachedViewById(ViewIds.expandableListView)).setOnGroupClickListener(this);
            ((ExpandableListView) _$_findCachedViewById(ViewIds.expandableListView)).setOnChildClickListener(this);
            // The try-again button sits inside the error view, so it is found from errorView
            // rather than from the fragment root.
            View errorView = _$_findCachedViewById(ViewIds.errorView);
            Intrinsics.checkNotNullExpressionValue(errorView, "errorView");
            ((Button) errorView.findViewById(ViewIds.buttonTryAgain)).setOnClickListener(new ClickHandler(1, this));
            return;
        }
        // Reached only when requirePresenter returns null.
        throw null;
    }

    /**
     * A click on the group already selected changes nothing. A different group collapses the old
     * one, expands the new one, resets the method to the first child and logs a link click for
     * groups 1 and 2. Returning true stops the list from toggling the group itself.
     */
    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
        VerifyAccountPresenter2 requirePresenter = requirePresenter();
        if (i != requirePresenter.selectedGroup) {
            VerifyAccountCodeView verifyAccountCodeView = (VerifyAccountCodeView) requirePresenter.getAttachedView();
            if (verifyAccountCodeView != null) {
                // setMaxCodeLength collapses the given group, so this closes the previously
                // selected group; it has to run before selectedGroup is overwritten below.
                verifyAccountCodeView.setMaxCodeLength(requirePresenter.selectedGroup);
            }
            VerifyAccountCodeView verifyAccountCodeView2 = (VerifyAccountCodeView) requirePresenter.getAttachedView();
            if (verifyAccountCodeView2 != null) {
                // showRemainingAttempts expands the clicked group.
                verifyAccountCodeView2.showRemainingAttempts(i);
            }
            requirePresenter.selectedGroup = i;
            // Example: moving from group 1 with its second child chosen to group 2 leaves group 2,
            // child 0 selected.
            requirePresenter.selectedMethod = 0;
            VerifyAccountCodeView verifyAccountCodeView3 = (VerifyAccountCodeView) requirePresenter.getAttachedView();
            if (verifyAccountCodeView3 != null) {
                // Moves the adapter's highlight to the new group's first child.
                verifyAccountCodeView3.showCountdown(requirePresenter.selectedGroup, 0);
            }
            // Group 1 is text message, group 2 is phone call
            if (i == 1) {
                AnalyticsManager analyticsManager = requirePresenter.analyticsManager;
                ArrayList createAnalyticsList = AppUtils.createAnalyticsList(analyticsManager, "analyticsManager");
                AppUtils.addAnalyticsPair("cd.linkName", "text message", createAnalyticsList);
                analyticsManager.trackStateWithPairs("linkClick", createAnalyticsList);
            } else if (i == 2) {
                AnalyticsManager analyticsManager2 = requirePresenter.analyticsManager;
                ArrayList createAnalyticsList2 = AppUtils.createAnalyticsList(analyticsManager2, "analyticsManager");
                AppUtils.addAnalyticsPair("cd.linkName", "phone call", createAnalyticsList2);
                analyticsManager2.trackStateWithPairs("linkClick", createAnalyticsList2);
            }
        }
        return true;
    }

    /**
     * Stores the child index as the selected method and highlights it under the presenter's
     * selectedGroup, not the group index passed in. Returning true marks the click as handled.
     */
    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i2, long j) {
        VerifyAccountPresenter2 requirePresenter = requirePresenter();
        requirePresenter.selectedMethod = i2;
        VerifyAccountCodeView verifyAccountCodeView = (VerifyAccountCodeView) requirePresenter.getAttachedView();
        if (verifyAccountCodeView != null) {
            verifyAccountCodeView.showCountdown(requirePresenter.selectedGroup, i2);
        }
        return true;
    }

    /**
     * Builds a fresh adapter on each call, then expands and highlights the presenter's current
     * group and method, so a refilled list keeps the user's choice.
     */
    @Override
    public void showPresenterState(VerificationMethods verificationMethods) {
        Intrinsics.checkNotNullParameter(verificationMethods, "methods");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        AccountVerificationMethodAdapter accountVerificationMethodAdapter = new AccountVerificationMethodAdapter(requireContext, verificationMethods);
        // Stored so that showCountdown can later move the highlight on this adapter.
        this.adapter = accountVerificationMethodAdapter;
        ((ExpandableListView) _$_findCachedViewById(ViewIds.expandableListView)).setAdapter(accountVerificationMethodAdapter);
        // Send code is drawn once there are methods to send through (not beside the retry)
        _$_findCachedViewById(ViewIds.buttonSendCode).setVisibility(View.VISIBLE);
        int i = requirePresenter().selectedGroup;
        ((ExpandableListView) _$_findCachedViewById(ViewIds.expandableListView)).expandGroup(i);
        int i2 = requirePresenter().selectedGroup;
        int i3 = requirePresenter().selectedMethod;
        AccountVerificationMethodAdapter accountVerificationMethodAdapter2 = this.adapter;
        if (accountVerificationMethodAdapter2 != null) {
            accountVerificationMethodAdapter2.selectedGroup = i2;
            accountVerificationMethodAdapter2.selectedChild = i3;
            accountVerificationMethodAdapter2.notifyDataSetChanged();
        }
    }

    @Override
    public void showVerificationSent() {
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(ViewIds.root);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
        String string = getString(R.string.enroll_verification_sent_label);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.enroll_verification_sent_label)");
        // Shows the code-sent label as a message on the root layout.
        CollectionUtils.showMessage(constraintLayout, string, 0, 2);
    }

    @Override
    public void showLoading() {
        ((LoadingSpinner) _$_findCachedViewById(ViewIds.loadingSpinner)).show();
    }

    @Override
    public void hideLoading() {
        ((LoadingSpinner) _$_findCachedViewById(ViewIds.loadingSpinner)).hide();
    }

    /**
     * ClickHandler sets LOADING here when the send-code request starts.
     */
    @Override
    public void setVerifyButtonState(ButtonState buttonState) {
        Intrinsics.checkNotNullParameter(buttonState, "state");
        ((CTAButton) _$_findCachedViewById(ViewIds.buttonSendCode)).setState(buttonState);
    }

    /**
     * Shows the error view, which holds the try-again button.
     */
    @Override
    public void showResendButton() {
        View view = _$_findCachedViewById(ViewIds.errorView);
        Intrinsics.checkNotNullExpressionValue(view, "errorView");
        Intrinsics.checkNotNullParameter(view, "$this$show");
        view.setVisibility(View.VISIBLE);
    }

    /**
     * ClickHandler type 1 hides the error view before resending.
     */
    @Override
    public void hideResendButton() {
        View view = _$_findCachedViewById(ViewIds.errorView);
        Intrinsics.checkNotNullExpressionValue(view, "errorView");
        Intrinsics.checkNotNullParameter(view, "$this$hide");
        view.setVisibility(View.GONE);
    }

    /**
     * Marks group i, child i2 as the selected row and redraws the list.
     */
    @Override
    public void showCountdown(int i, int i2) {
        AccountVerificationMethodAdapter accountVerificationMethodAdapter = this.adapter;
        if (accountVerificationMethodAdapter != null) {
            accountVerificationMethodAdapter.selectedGroup = i;
            accountVerificationMethodAdapter.selectedChild = i2;
            accountVerificationMethodAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Expands the given group; onGroupClick calls it with the newly chosen group.
     */
    @Override
    public void showRemainingAttempts(int i) {
        ((ExpandableListView) _$_findCachedViewById(ViewIds.expandableListView)).expandGroup(i);
    }

    /**
     * Does nothing when getContext returns null because the fragment is detached.
     */
    @Override
    public void showUnknownError() {
        Context context = getContext();
        if (context != null) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(context, "it");
            DialogHelper.showError02DialogWithDefaults$default(dialogHelper, context, null, null, 6);
        }
    }

    /**
     * Collapses the given group; onGroupClick calls it with the previously selected group.
     */
    @Override
    public void setMaxCodeLength(int i) {
        ((ExpandableListView) _$_findCachedViewById(ViewIds.expandableListView)).collapseGroup(i);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views releases the destroyed hierarchy so a recreated view gets fresh
        // lookups.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Builds the presenter from providers on App.configStore, which must be a NetworkFactory or
     * the cast throws.
     */
    @Override
    public VerifyAccountPresenter2 buildPresenter() {
        NetworkFactory factory = (NetworkFactory) App.configStore;
        return new VerifyAccountPresenter2(factory.this$0.locationProvider.get(), factory.getAnalyticsManager(), factory.this$0.applicationContextProvider.get());
    }
}

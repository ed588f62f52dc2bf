/*
 * Renders the support screen. Once the view is created, it wires eight controls to
 * SupportClickListener codes 0 to 7, binds the tutorial switch to the stored setting through the
 * presenter, fills the rewards row with HTML-formatted text and sets the version label. Views are
 * looked up through findCachedView, an id-keyed cache that is cleared in onDestroyView. The
 * SupportView methods open URLs from string resources, show a call dialog or change the tutorial
 * switch. setUserVisibleHint and onResume together ask the presenter for the support-centre in-app
 * message once the page is both visible and resumed.
 */
package app.messagecenter.support;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;
import com.garvolia.phoenix.more.support.support.SupportRow;

import app.ids.ViewIds;
import app.common.ui.DialogHelper;
import app.di.markers.AppComponent;
import app.presenter.BaseFragment;
import app.mvp.lifecycle.Presenter;
import app.util2.ExtensionsKt;

import java.util.HashMap;

public final class SupportFragment extends BaseFragment<SupportPresenter> implements SupportView {
    /**
     * Maps view ids to views that were already found. It is created on first lookup and cleared
     * when the view is destroyed.
     */
    public HashMap viewCache;

    @Override
    public void setTutorialChecked(boolean z) {
        // This method is called from SupportPresenter.onViewAttached with the stored tutorial
        // setting.
        SupportRow row = (SupportRow) findCachedView(ViewIds.tutorial_row);
        Intrinsics.checkExpressionValueIsNotNull(row, "tutorial_row");
        Switch r2 = (Switch) row.findRowView(ViewIds.support_row_switch);
        Intrinsics.checkExpressionValueIsNotNull(r2, "tutorial_row.support_row_switch");
        r2.setChecked(z);
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // The message is requested only when the page is both visible and resumed. If it becomes
        // visible before resuming, onResume makes the request instead.
        if (z && isResumed()) {
            requirePresenter().showInAppMessage(InAppMessageJO.PagesEnum.SUPPORT_CENTRE);
        }
    }

    @Override
    public void callSupport() {
        Context context = getContext();
        if (context != null) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            String string = context.getString(R.string.support_number);
            Intrinsics.checkExpressionValueIsNotNull(string, "it.getString(R.string.support_number)");
            dialogHelper.showCallVerificationDialog(context, string);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String str;
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        ((Button) findCachedView(ViewIds.faq_search)).setOnClickListener(new SupportClickListener(0, this));
        ((SupportRow) findCachedView(ViewIds.about_row)).setOnClickListener(new SupportClickListener(1, this));
        ((SupportRow) findCachedView(ViewIds.rewards_row)).setOnClickListener(new SupportClickListener(2, this));
        ((SupportRow) findCachedView(ViewIds.contact_row)).setOnClickListener(new SupportClickListener(3, this));
        ((Button) findCachedView(ViewIds.privacy_policy)).setOnClickListener(new SupportClickListener(4, this));
        ((Button) findCachedView(ViewIds.terms_conditions)).setOnClickListener(new SupportClickListener(5, this));
        ((TextView) findCachedView(ViewIds.customer_support_number)).setOnClickListener(new SupportClickListener(6, this));
        ((SupportRow) findCachedView(ViewIds.tutorial_row)).setOnClickListener(new SupportClickListener(7, this));
        // Switch changes write straight to the settings store, so both a user tap and
        // toggleTutorial persist the new value.
        SupportRow tutorialRow = (SupportRow) findCachedView(ViewIds.tutorial_row);
        Intrinsics.checkExpressionValueIsNotNull(tutorialRow, "tutorial_row");
        ((Switch) tutorialRow.findRowView(ViewIds.support_row_switch)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                ((SupportPresenter) SupportFragment.this.requirePresenter()).preferencesStore.setTutorialEnabled(z);
            }
        });
        // The rewards text is HTML in the string resource and is converted to Spanned before it is
        // shown in the row body.
        String string = getString(R.string.maximize_rewards_supporting);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.maximize_rewards_supporting)");
        Spanned formatHtml = ExtensionsKt.formatHtml(string);
        SupportRow rewardsRow = (SupportRow) findCachedView(ViewIds.rewards_row);
        Intrinsics.checkExpressionValueIsNotNull(rewardsRow, "rewards_row");
        TextView textView = (TextView) rewardsRow.findRowView(ViewIds.support_row_body);
        Intrinsics.checkExpressionValueIsNotNull(textView, "rewards_row.support_row_body");
        textView.setText(formatHtml);
        // Prefixes "UAT - " to the version only when the first string contains "uat"; "prod" does
        // not, so the label here is the plain version.
        if (StringsKt.contains((CharSequence) "prod", (CharSequence) "uat", false)) {
            str = "UAT - 2.40.0";
        } else {
            str = "2.40.0";
        }
        TextView textView2 = (TextView) findCachedView(ViewIds.version_value);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "version_value");
        textView2.setText(str);
    }

    @Override
    public void openAboutUs() {
        openUrl(R.string.about_us_url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_support;
    }

    @Override
    public void openPrivacyPolicy() {
        openUrl(R.string.privacy_policy_url);
    }

    @Override
    public void openContactUrl() {
        openUrl(R.string.contact_url);
    }

    @Override
    public void toggleTutorial() {
        SupportRow row = (SupportRow) findCachedView(ViewIds.tutorial_row);
        Intrinsics.checkExpressionValueIsNotNull(row, "tutorial_row");
        ((Switch) row.findRowView(ViewIds.support_row_switch)).toggle();
    }

    @Override
    public void openFaqUrl() {
        openUrl(R.string.search_faq_url);
    }

    @Override
    public void openRewardsUrl() {
        openUrl(R.string.maximize_rewards_url);
    }

    @Override
    public void openTermsUrl() {
        openUrl(R.string.terms_url);
    }

    /**
     * requireContext throws if the fragment is not attached; the resource id is resolved to a URL
     * string first.
     */
    public final void openUrl(int i) {
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        String string = getString(i);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(urlResId)");
        ExtensionsKt.openUrl(requireContext, string);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaying the visible hint once resumed lets setUserVisibleHint pass its isResumed check
        // and request the in-app message.
        if (!getUserVisibleHint()) {
            return;
        }
        setUserVisibleHint(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public SupportPresenter createSupportPresenter() {
        // Reads the settings store and analytics providers from the app component.
        AppComponent component = App.component;
        return new SupportPresenter(component.sessionStoreProvider.get(), component.analyticsManagerProvider.get());
    }

    /**
     * On a cache miss the view is looked up in the fragment's root view and the result is stored.
     * The method returns null when the fragment has no view; a null lookup result is stored too
     * and is looked up again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view2 = (View) this.viewCache.get(Integer.valueOf(i));
        if (view2 == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            view2 = view.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view2);
        }
        return view2;
    }

    @Override
    public Presenter getPresenter() {
        return createSupportPresenter();
    }
}

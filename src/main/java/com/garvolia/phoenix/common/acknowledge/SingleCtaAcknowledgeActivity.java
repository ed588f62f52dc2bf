/*
 * Shows a one-page acknowledgement whose content PagePresenter drives through the PageView
 * callbacks. Each setter fills or reveals one part of the animated layout: the title, supporting
 * text, optional label and value, notice, animation, the two buttons and the link button. The
 * SingleCtaAcknowledgeData arrives in the launching intent, onPostCreate hands it to the
 * presenter, and the link button's click reads it back. Back and the close icon both go through
 * setCaption(2), which sets the result code and finishes. Views are fetched through an id-to-view
 * map that is built on first use.
 */
package com.garvolia.phoenix.common.acknowledge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.NoticeView;

import app.util2.ExtensionsKt;
import app.ids.ViewIds;
import app.ui.pages.PagePresenter;
import app.ui.pages.PageView;
import app.ui.pages.SingleCtaAcknowledgeData;
import app.di.markers.AppComponent;
import app.common.ui.DialogHelper;
import app.dashboard.model.CollectionUtils;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;

import java.util.Arrays;
import java.util.HashMap;

public final class SingleCtaAcknowledgeActivity extends BaseActivity<PageView, PagePresenter> implements PageView {
    public HashMap viewCache;

    /**
     * Both arguments must be non-null. The data travels under intent_extra_key_data, which
     * onPostCreate reads back.
     */
    public static final Intent createIntent(Context context, SingleCtaAcknowledgeData singleCtaAcknowledgeData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(singleCtaAcknowledgeData, "singleCtaAcknowledgeData");
        Intent intent = new Intent(context, SingleCtaAcknowledgeActivity.class);
        intent.putExtra("intent_extra_key_data", singleCtaAcknowledgeData);
        return intent;
    }

    /**
     * Returns the same intent as createIntent.
     */
    public static final Intent newIntent(Context context, SingleCtaAcknowledgeData singleCtaAcknowledgeData) {
        return createIntent(context, singleCtaAcknowledgeData);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.generic_overview_animated_view;
    }

    @Override
    public void setCaption(int i) {
        // The int becomes the activity result code before the screen closes; back and the close
        // icon pass 2.
        setResult(i);
        finish();
    }

    @Override
    public void setCount(int i) {
        // The notice is made visible first, then its message is set to the string for i.
        NoticeView noticeView = (NoticeView) findCachedView(ViewIds.noticeView);
        CollectionUtils.show(noticeView);
        String string = getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(messageResId)");
        noticeView.setMessage(string);
    }

    @Override
    public void setDescription(int i) {
        // The same resource sets both the window title and, when an action bar exists, the action
        // bar title.
        setTitle(i);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(i);
        }
    }

    /**
     * Shows the link button with label urlButtonLabelResId; urlButtonUrlResId is unused. Each
     * click reads urlButtonUrlResId from the presenter state.
     */
    @Override
    public void setDimensions(int urlButtonLabelResId, int urlButtonUrlResId) {
        TextView textView = (TextView) findCachedView(ViewIds.url_button);
        Intrinsics.checkNotNullExpressionValue(textView, "url_button");
        Intrinsics.checkNotNullParameter(textView, "$this$show");
        // 0 is View.VISIBLE.
        textView.setVisibility(0);
        ((TextView) findCachedView(ViewIds.url_button)).setText(urlButtonLabelResId);
        ((TextView) findCachedView(ViewIds.url_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The presenter is read when the button is clicked, not when the listener is set.
                PagePresenter pagePresenter = (PagePresenter) SingleCtaAcknowledgeActivity.this.presenterHolder.presenter;
                PageView pageView = pagePresenter.getView();
                if (pageView != null) {
                    SingleCtaAcknowledgeData data = pagePresenter.data;
                    // If the link is clicked before onPostCreate has stored the data, this throws
                    // UninitializedPropertyAccessException.
                    if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                    // setSelection turns this resource id into a string and opens it as a URL.
                    pageView.setSelection(data.urlButtonUrlResId);
                }
            }
        });
    }

    /**
     * The text goes on cta_button; showSecondaryAction sets the click action for that same button.
     */
    @Override
    public void setHeading(int i) {
        ((CTAButton) findCachedView(ViewIds.cta_button)).setText(getString(i));
    }

    @Override
    public void setPageIndex(int i) {
        // The optional label is revealed first, then given its text from the resource id.
        TextView textView = (TextView) findCachedView(ViewIds.textViewOptionalLabel);
        CollectionUtils.show(textView);
        textView.setText(i);
    }

    @Override
    public void setPageTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // The optional value is revealed and shows the string as given, with no resource lookup.
        TextView textView = (TextView) findCachedView(ViewIds.textViewOptionalValue);
        CollectionUtils.show(textView);
        textView.setText(str);
    }

    @Override
    public void setSelection(int i) {
        // This runs when the link button from setDimensions is clicked, with the URL id taken from
        // the data.
        String string = getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(urlResId)");
        ExtensionsKt.openUrl(this, string);
    }

    @Override
    public void setStatus(int i) {
        ((LottieAnimationView) findCachedView(ViewIds.success_animation)).setAnimation(i);
        // setAnimation has already been called on the same cached view, so animateLottie plays the
        // new animation.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findCachedView(ViewIds.success_animation);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "success_animation");
        ExtensionsKt.animateLottie(lottieAnimationView);
    }

    @Override
    public void setSubtitle(int i) {
        TextView textView = (TextView) findCachedView(ViewIds.textViewTitle);
        Intrinsics.checkNotNullExpressionValue(textView, "textViewTitle");
        String string = getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(header)");
        // formatHtml renders the header string, so markup in the resource shows formatted rather
        // than as raw tags.
        textView.setText(ExtensionsKt.formatHtml(string));
    }

    @Override
    public void showLoading() {
        // This opens the call-verification dialog with the support number; no loading indicator is
        // shown.
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = getString(R.string.support_number);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.support_number)");
        dialogHelper.showCallVerificationDialog(this, string);
    }

    @Override
    public void showMessage(int i) {
        // This sets the text of secondary_cta_button and makes it visible; showPrimaryAction sets
        // that button's click action.
        TextView textView = (TextView) findCachedView(ViewIds.secondary_cta_button);
        Intrinsics.checkNotNullExpressionValue(textView, "secondary_cta_button");
        textView.setText(getString(i));
        TextView textView2 = (TextView) findCachedView(ViewIds.secondary_cta_button);
        Intrinsics.checkNotNullExpressionValue(textView2, "secondary_cta_button");
        Intrinsics.checkNotNullParameter(textView2, "$this$show");
        textView2.setVisibility(0);
    }

    /**
     * Builds the supporting text from bodyResId, with placeholders filled from replacements when
     * given. The texts body2ResId and referenceNumberResId are each appended after a space when
     * non-zero. For example, with both set the result is "body extra2 extra3"; with both zero it
     * is the body alone.
     */
    @Override
    public void showPages(int bodyResId, String[] replacements, int body2ResId, int referenceNumberResId) {
        String string = getResources().getString(bodyResId);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(body1)");
        // A null array leaves the body unchanged; otherwise a copy of the array is handed to
        // replaceBraces.
        if (replacements != null) {
            string = ExtensionsKt.replaceBraces(string, Arrays.copyOf(replacements, replacements.length));
        }
        StringBuilder sb = new StringBuilder(string);
        if (body2ResId != 0) {
            sb.append(" ");
            sb.append(getResources().getString(body2ResId));
        }
        if (referenceNumberResId != 0) {
            sb.append(" ");
            sb.append(getResources().getString(referenceNumberResId));
        }
        TextView textView = (TextView) findCachedView(ViewIds.textViewSupporting);
        Intrinsics.checkNotNullExpressionValue(textView, "textViewSupporting");
        String supportingText = sb.toString();
        Intrinsics.checkNotNullExpressionValue(supportingText, "stringBuilder.toString()");
        // The joined text goes through formatHtml as one string, so HTML is applied to the body
        // and both appended parts together.
        textView.setText(ExtensionsKt.formatHtml(supportingText));
    }

    @Override
    public void showPrimaryAction(Function0<Unit> action) {
        // The primary action is attached to secondary_cta_button, the button that showMessage
        // reveals.
        Intrinsics.checkNotNullParameter(action, "function");
        ((TextView) findCachedView(ViewIds.secondary_cta_button)).setOnClickListener(new PrimaryClickListener(action));
    }

    @Override
    public void showSecondaryAction(Function0<Unit> action) {
        // The secondary action is attached to cta_button, whose text setHeading sets.
        Intrinsics.checkNotNullParameter(action, "function");
        ((CTAButton) findCachedView(ViewIds.cta_button)).setOnClickListener(new SecondaryClickListener(action));
    }

    @Override
    public Presenter createPresenter() {
        AppComponent appComponent = App.component;
        // The presenter is built directly from the app-wide component's providers, so this screen
        // needs no separate component.
        return new PagePresenter(appComponent.createAnalyticsManager(), appComponent.httpClientProvider.get(), appComponent.sessionStore.get(), appComponent.dashboardPresenter.get());
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A stored null is treated as a miss, so an id with no view is searched again each time.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onBackPressed() {
        // Back never calls super. It reaches setCaption(2) through the presenter's view, which
        // sets result code 2 and finishes. If the view is detached, back does nothing.
        PageView pageView = (PageView) ((PagePresenter) this.presenterHolder.presenter).getView();
        if (pageView != null) {
            pageView.setCaption(2);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The up icon becomes close_black; a tap on it arrives as android.R.id.home in
        // onOptionsItemSelected.
        ExtensionsKt.setHomeIcon(this, R.drawable.close_black, (Function0) null, 2);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the home/close item is handled here; every other item goes to the base class.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        PageView pageView = (PageView) ((PagePresenter) this.presenterHolder.presenter).getView();
        if (pageView != null) {
            pageView.setCaption(2);
        }
        return true;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // If the extra is missing, the presenter's data stays unset and a later link-button click
        // throws.
        SingleCtaAcknowledgeData parcelableExtra = (SingleCtaAcknowledgeData) getIntent().getParcelableExtra("intent_extra_key_data");
        if (parcelableExtra != null) {
            PagePresenter pagePresenter = (PagePresenter) this.presenterHolder.presenter;
            // A null presenter ends in a NullPointerException, so the data is never stored.
            if (pagePresenter == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(parcelableExtra, "data");
            pagePresenter.data = parcelableExtra;
        }
    }
}

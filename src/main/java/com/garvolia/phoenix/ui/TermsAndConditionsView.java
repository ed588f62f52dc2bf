/*
 * Builds a terms-and-conditions screen from an inflated layout: a header, a web view inside a
 * scroll view that renders the terms, a required acceptance checkbox, optional extra checkboxes, a
 * continue button, an error panel with a retry button, a spinner, a scroll-to-bottom button and a
 * download label. A caller sets a Listener, then drives the screen through showLoading, setText or
 * loadTerms, and showTerms or showError. setText installs a PageLoadClient built on this view, and
 * the ViewCallbacks methods forward to the Listener. Ticking the acceptance checkbox enables
 * continue, and a continue tap hands the listener one Boolean per optional checkbox.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.ids.StyleableIds;
import app.ids.ViewIds;
import app.io.StreamUtils;
import app.ui.callbacks.ViewCallbacks;
import app.ui.common.ButtonState;
import app.ui.common.ScrollToBottomClickListener;
import app.ui.common.TermsScrollListener;
import app.ui.web.PageLoadClient;
import app.util2.ExtensionsKt;

import ca.pcfinancial.bank.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvolia.phoenix.common.views.ObservableScrollView;
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class TermsAndConditionsView extends ConstraintLayout implements ViewCallbacks {
    /**
     * Created on first lookup; maps a view id to the view found for it.
     */
    public HashMap viewCache;
    /**
     * Its checked state decides whether the continue button is NORMAL or DISABLED.
     */
    public final PcfCheckBox checkBox;
    public final CTAButton ctaButton;
    public TextView downloadLabel;
    public final TextView header;
    /**
     * Reused by onLayout on every pass instead of allocating a Rect during layout.
     */
    public final Rect hitRect;
    public Listener listener;
    /**
     * Kept in insertion order; the position of each answer passed to onContinue matches the box's
     * position here.
     */
    public ArrayList<PcfCheckBox> optionalCheckboxes;

    public interface Listener {
        void onPageStarted();

        void onContinue(ArrayList<Boolean> arrayList);

        void onPageFinished();

        void onRetry();

        void onPageLoadFailed();

        /** The offer terms presenter's names: the accept (onContinue) and retry (onRetry) taps. */
        default void onAcceptClicked(ArrayList<Boolean> optionalCheckboxesAcceptance) {
            onContinue(optionalCheckboxesAcceptance);
        }

        default void onRetryClicked() {
            onRetry();
        }

        /** The terms were shown, or failed to show; nothing happens unless a listener acts on it. */
        default void onTermsDisplayed() {
        }

        default void onTermsDisplayError() {
        }
    }

    // Gives ActionClickListener access to the private acceptance list.
    public static final ArrayList readOptionalCheckboxesAcceptance(TermsAndConditionsView view) {
        return view.getOptionalCheckboxesAcceptance();
    }

    private final ArrayList<Boolean> getOptionalCheckboxesAcceptance() {
        // An empty list when no optional checkbox was added; each entry is the box's checked state
        // at the moment of the tap.
        ArrayList<Boolean> answer = new ArrayList<>();
        Iterator<PcfCheckBox> i = this.optionalCheckboxes.iterator();
        while (i.hasNext()) {
            answer.add(Boolean.valueOf(i.next().isChecked()));
        }
        return answer;
    }

    /**
     * Hands the ViewCallbacks dismiss event to the listener as onPageLoadFailed; does nothing
     * while no listener is set.
     */
    @Override
    public void onDismiss() {
        Listener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onPageLoadFailed();
        }
    }

    /**
     * Hands the ViewCallbacks retry event to the listener as onPageFinished; does nothing while no
     * listener is set.
     */
    @Override
    public void onRetry() {
        Listener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onPageFinished();
        }
    }

    public final void hideError() {
        View view = findCachedView(ViewIds.errorView);
        // Visibility 8 is View.GONE, so the error panel also stops taking layout space.
        view.setVisibility(8);
    }

    /**
     * Hides the spinner, makes the web view visible and gives it MoveTouchListener, whose true
     * return for moves means the web view's own touch handling never sees them. The outer scroll
     * view then returns to the top and the scroll-to-bottom button is shown; onLayout can hide it
     * again.
     */
    public final void showTerms() {
        ((LoadingSpinnerFullWhite) findCachedView(ViewIds.loadingSpinner)).hide();
        WebView webView = (WebView) findCachedView(ViewIds.webview);
        webView.setVisibility(0);
        ((WebView) findCachedView(ViewIds.webview)).setOnTouchListener(MoveTouchListener.INSTANCE);
        ((ObservableScrollView) findCachedView(ViewIds.terms_scroll_view)).smoothScrollTo(0, 0);
        ((FloatingActionButton) findCachedView(ViewIds.scrollToBottomButton)).show();
    }

    /**
     * The web view's visibility is left as it is; only the spinner and the error panel change.
     */
    public final void showError() {
        ((LoadingSpinnerFullWhite) findCachedView(ViewIds.loadingSpinner)).hide();
        View view = findCachedView(ViewIds.errorView);
        view.setVisibility(0);
    }

    /**
     * The error panel and web view keep their current visibility.
     */
    public final void showLoading() {
        ((LoadingSpinnerFullWhite) findCachedView(ViewIds.loadingSpinner)).show();
    }

    /**
     * Hands the ViewCallbacks cancel event to the listener as onPageStarted; does nothing while no
     * listener is set.
     */
    @Override
    public void onCancel() {
        Listener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onPageStarted();
        }
    }

    public final Listener getListener() {
        return this.listener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Ticking gives NORMAL and unticking gives DISABLED, overriding whatever state the
        // continue button had, including LOADING.
        this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (z) {
                    TermsAndConditionsView.this.ctaButton.setState(ButtonState.NORMAL);
                } else {
                    TermsAndConditionsView.this.ctaButton.setState(ButtonState.DISABLED);
                }
            }
        });
        ((Button) findCachedView(ViewIds.buttonTryAgain)).setOnClickListener(new ActionClickListener(0, this));
        this.ctaButton.setOnClickListener(new ActionClickListener(1, this));
        ((ObservableScrollView) findCachedView(ViewIds.terms_scroll_view)).setScrollListener(new TermsScrollListener(this));
        ((FloatingActionButton) findCachedView(ViewIds.scrollToBottomButton)).setOnClickListener(new ScrollToBottomClickListener(this));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ((ObservableScrollView) findCachedView(ViewIds.terms_scroll_view)).getHitRect(this.hitRect);
        if (this.ctaButton.getLocalVisibleRect(this.hitRect)) {
            ((FloatingActionButton) findCachedView(ViewIds.scrollToBottomButton)).hide();
        }
    }

    // Loads the bundled HTML template with the terms content filled in.
    public final void setText(TermsModel termsModel) {
        try {
            WebView webView = (WebView) findCachedView(ViewIds.webview);
            // A new PageLoadClient is created on each call, replacing any earlier client.
            webView.setWebViewClient(new PageLoadClient(this));
            WebView webView2 = (WebView) findCachedView(ViewIds.webview);
            WebSettings settings = webView2.getSettings();
            // These four settings turn off file-URL and content-provider access for the web view
            // before the page is loaded.
            settings.setAllowFileAccess(false);
            WebView webView3 = (WebView) findCachedView(ViewIds.webview);
            WebSettings settings2 = webView3.getSettings();
            settings2.setAllowFileAccessFromFileURLs(false);
            WebView webView4 = (WebView) findCachedView(ViewIds.webview);
            WebSettings settings3 = webView4.getSettings();
            settings3.setAllowUniversalAccessFromFileURLs(false);
            WebView webView5 = (WebView) findCachedView(ViewIds.webview);
            WebSettings settings4 = webView5.getSettings();
            settings4.setAllowContentAccess(false);
            InputStream open = getResources().getAssets().open("terms_conditions_template/terms_conditions_template.html");
            Reader inputStreamReader = new InputStreamReader(open, Charsets.UTF_8);
            // An InputStreamReader is never a BufferedReader, so this always wraps it with an
            // 8192-character buffer.
            BufferedReader bufferedReader = inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
            String readText;
            try {
                readText = StreamUtils.readText(bufferedReader);
            } catch (Throwable e) {
                // The reader goes to closeFinally on both the failure and the success path, with
                // the thrown error on the first.
                StreamUtils.closeFinally(bufferedReader, e);
                throw e;
            }
            StreamUtils.closeFinally(bufferedReader, null);
            // Every case-sensitive occurrence of CONTENTS in the template is replaced by this
            // text, a null text becoming empty; the base URL points into the template's asset
            // folder so relative references in the page resolve there.
            String contentText = termsModel.getContentText();
            if (contentText == null) {
                contentText = "";
            }
            ((WebView) findCachedView(ViewIds.webview)).loadDataWithBaseURL("file:///android_asset/terms_conditions_template/terms_conditions_template.html", StringsKt.replace(readText, "CONTENTS", contentText, false), "text/html", "utf-8", null);
        } catch (Throwable thrown) {
            // Any failure, including the checked IOException from opening the asset, is rethrown
            // unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public final void setContinueState(ButtonState buttonState) {
        // ActionClickListener uses this to set LOADING on a continue tap.
        this.ctaButton.setState(buttonState);
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void setCheckBoxText(String str) {
        this.checkBox.setText(str);
    }

    public final void setCheckBoxText(int i) {
        this.checkBox.setText(getContext().getString(i));
    }

    public final void setCheckBoxVisible(boolean z) {
        // Hiding the checkbox forces the continue button to NORMAL so continue works without
        // acceptance; showing it leaves the button's state as it is.
        if (z) {
            this.checkBox.setVisibility(0);
        } else {
            this.checkBox.setVisibility(8);
            this.ctaButton.setState(ButtonState.NORMAL);
        }
        this.checkBox.setVisibility(!z ? 8 : 0);
    }

    public final void setCtaButtonText(String str) {
        this.ctaButton.setText(str);
    }

    public final void setCtaButtonText(int i) {
        CTAButton cTAButton = this.ctaButton;
        String string = getContext().getString(i);
        cTAButton.setText(string);
    }

    public final void setHeader(String str) {
        this.header.setText(ExtensionsKt.formatHtml(str));
    }

    public final void setHeader(int i) {
        TextView textView = this.header;
        String string = getContext().getString(i);
        textView.setText(ExtensionsKt.formatHtml(string));
    }

    public View findCachedView(int i) {
        // A missing id stores null, and since a null hit counts as a miss, findViewById runs again
        // on every later call for that id.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onLink(Uri uri) {
        String str;
        String uriString = uri.toString();
        // Prefix matching is case-sensitive: "mailto:" gives SENDTO, "tel:" gives DIAL, anything
        // else VIEW, so "MAILTO:x" in capitals falls through to VIEW.
        if (StringsKt.startsWith(uriString, "mailto:", false)) {
            str = "android.intent.action.SENDTO";
        } else {
            String uriText = uri.toString();
            str = StringsKt.startsWith(uriText, "tel:", false) ? "android.intent.action.DIAL" : "android.intent.action.VIEW";
        }
        ContextCompat.startActivity(getContext(), new Intent(str, uri), null);
    }

    public final void showDownloadLabel(Function0<Unit> function0, String str) {
        // The label is looked up once and kept; if the layout lacks it, the field stays null and
        // the call does nothing.
        if (this.downloadLabel == null) {
            View findViewById = findViewById(R.id.terms_download_label);
            this.downloadLabel = (TextView) findViewById;
        }
        TextView textView = this.downloadLabel;
        if (textView != null) {
            // A null str keeps the label's current text but still replaces its click listener and
            // shows it.
            if (str != null) {
                textView.setText(str);
            }
            textView.setOnClickListener(new LinkClickListener(str, function0));
            textView.setVisibility(0);
        }
    }

    public final void showDownloadLabelById(Function0<Unit> function0, int i) {
        showDownloadLabel(function0, getContext().getString(i));
    }

    public TermsAndConditionsView(Context context) {
        // Mask 6 sets bits 2 and 4, so the five-argument constructor passes a null AttributeSet
        // and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public TermsAndConditionsView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes and only defaults defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public TermsAndConditionsView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask replaces the matching argument with its default; the marker is not
        // used.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TermsAndConditionsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.optionalCheckboxes = new ArrayList<>();
        this.hitRect = new Rect();
        // The layout is attached to this view; header, checkbox and continue button are looked up
        // once here, the other children later through findCachedView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_terms_and_cond, this, true);
        View findViewById = inflate.findViewById(R.id.tos_header);
        this.header = (TextView) findViewById;
        View checkBoxView = inflate.findViewById(R.id.accept_terms_checkbox);
        this.checkBox = (PcfCheckBox) checkBoxView;
        View ctaButtonView = inflate.findViewById(R.id.cta_button_continue);
        this.ctaButton = (CTAButton) ctaButtonView;
        // With no attributes the header, the texts and the continue button's state stay as the
        // layout defines them.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.TermsAndConditionsView);
            try {
                String string = obtainStyledAttributes.getString(1);
                this.header.setText(string != null ? string : "");
                // Styleable indices: 0 continue text, 1 header (cleared to empty when missing), 2
                // checkbox visibility (visible by default), 3 button state code (DISABLED's code
                // by default), 4 checkbox text.
                this.ctaButton.setState(ButtonState.companion.fromCode(obtainStyledAttributes.getInteger(3, ButtonState.DISABLED.code)));
                String ctaText = obtainStyledAttributes.getString(0);
                if (ctaText != null) {
                    this.ctaButton.setText(ctaText);
                }
                this.checkBox.setVisibility(!obtainStyledAttributes.getBoolean(2, true) ? 8 : 0);
                String checkBoxText = obtainStyledAttributes.getString(4);
                if (checkBoxText != null) {
                    this.checkBox.setText(checkBoxText);
                }
            } finally {
                // In finally so the TypedArray is returned even when a setter throws.
                obtainStyledAttributes.recycle();
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable is thrown as is while
        // the compiler sees no checked exception; the RuntimeException return type only lets
        // callers write throw.
        throw (T) thrown;
    }

    /** The same cached lookup under the name the screens call. */
    public View _$_findCachedViewById(int i) {
        return findCachedView(i);
    }

    /**
     * Adds an unticked checkbox with the label right under the acceptance checkbox. Its answer is
     * one of the optional acceptances handed to Listener.onContinue, in the order they were added.
     */
    public final void addCustomCheckbox(String label) {
        PcfCheckBox box = new PcfCheckBox(getContext(), null);
        box.setText(label);
        android.view.ViewGroup parent = (android.view.ViewGroup) this.checkBox.getParent();
        // Lands after the acceptance checkbox and the boxes already added: with two present, a
        // third goes at the checkbox's index + 3, so screen order equals list order.
        parent.addView(box, parent.indexOfChild(this.checkBox) + 1 + this.optionalCheckboxes.size());
        this.optionalCheckboxes.add(box);
    }

    /** Shows the loaded terms and clears an earlier error. */
    public final void showContent() {
        // Error first, then terms, so the spinner and the error panel are both gone when the web
        // view appears.
        hideError();
        showTerms();
    }

    /** Fills the page with the given terms. */
    public final void loadTerms(TermsModel termsModel) {
        setText(termsModel);
    }

    /** Shows the terms' download link; the user's tap on it runs the action (opens the PDF). */
    public final void onLink(Function0<Unit> action) {
        // The label text comes from the terms_and_conditions_download_link string.
        showDownloadLabelById(action, R.string.terms_and_conditions_download_link);
    }
}

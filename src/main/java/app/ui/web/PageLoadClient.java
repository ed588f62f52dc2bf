/*
 * WebView client that reports page load events to a ViewCallbacks listener. Page start calls
 * onCancel, page finish calls onRetry, and any resource, HTTP or SSL error calls onDismiss. Every
 * link the page tries to open goes to onLink as a Uri instead of being loaded by the WebView.
 */
package app.ui.web;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.callbacks.ViewCallbacks;

import kotlin.jvm.internal.Intrinsics;

public final class PageLoadClient extends WebViewClient {
    public final ViewCallbacks listener;

    public PageLoadClient(ViewCallbacks listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        listener.onRetry();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        listener.onCancel();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // From API 23 this also fires for failing subresources, so a broken image or script
        // triggers onDismiss, not only the main page.
        listener.onDismiss();
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        listener.onDismiss();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        // The default implementation cancels the handler, so the page does not continue loading
        // after the SSL error.
        listener.onDismiss();
    }

    /**
     * WebView calls this overload from API 24; the String overload below serves older versions.
     */
    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request != null ? request.getUrl() : null;
        //noinspection ConstantConditions
        if (uri != null && uri.toString() != null) {
            ViewCallbacks viewCallbacks = listener;
            Uri url = request.getUrl();
            Intrinsics.checkNotNullExpressionValue(url, "request.url");
            viewCallbacks.onLink(url);
        }
        // Returning true even when no URI was found means the WebView never navigates on its own.
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null) {
            ViewCallbacks viewCallbacks = listener;
            Uri parse = Uri.parse(url);
            Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(url)");
            viewCallbacks.onLink(parse);
        }
        return true;
    }
}

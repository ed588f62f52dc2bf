/*
 * Click handler that runs a supplied callback, or, when no callback was given, hands the clicked
 * view's context and its stored url to d.a.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.view.View;

import app.util2.d;

import kotlin.jvm.functions.Function0;

public final class LinkClickListener implements View.OnClickListener {
    public final String url;
    public final Function0 clickListener;

    public LinkClickListener(String url) {
        this.url = url;
        this.clickListener = null;
    }

    /**
     * The label text is not kept. A click only runs the function.
     */
    public LinkClickListener(String text, Function0 clickListener) {
        this.url = null;
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(View view) {
        // The callback wins when it is present; the url is only used by instances built with the
        // one-argument constructor.
        if (this.clickListener != null) {
            this.clickListener.invoke();
            return;
        }
        Context context = view.getContext();
        d.a(context, this.url);
    }
}

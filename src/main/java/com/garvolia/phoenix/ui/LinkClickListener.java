package com.garvolia.phoenix.ui;

import android.content.Context;
import android.view.View;

import app.util2.d;

/**
 * Holds the fourth media phrase of an offer and passes it, with the clicked view's context, to
 * d.a.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final String url;

    public LinkClickListener(String url) {
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        d.a(context, this.url);
    }
}

package com.garvolia.phoenix.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class LinkClickListener implements View.OnClickListener {
    public final Function0 clickListener;

    @Override
    public final void onClick(View view) {
        // The label text passed to the constructor is not kept. A click only runs the function.
        this.clickListener.invoke();
    }

    public LinkClickListener(String text, Function0 clickListener) {
        this.clickListener = clickListener;
    }
}

/*
 * Runs a stored no-argument function each time the view it is set on is clicked, whatever view
 * that is.
 */
package com.garvolia.phoenix.more.support.compose;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class RetryClickListener implements View.OnClickListener {
    public final Function0 retryAction;

    public RetryClickListener(Function0 function0) {
        this.retryAction = function0;
    }

    @Override
    public final void onClick(View view) {
        this.retryAction.invoke();
    }
}

/*
 * Click handler for the secondary link: it reads the view's listener at click time and calls
 * onSecondaryCtaClick, and does nothing while no listener is set.
 */
package com.garvolia.phoenix.ui.changelimit.manage;

import android.view.View;

public final class SecondaryCtaClickListener implements View.OnClickListener {
    public final ManageLimitView manageLimitView;

    public SecondaryCtaClickListener(int i, ManageLimitView manageLimitView) {
        this.manageLimitView = manageLimitView;
    }

    @Override
    public final void onClick(View view) {
        ManageLimitView.ManageLimitListener manageLimitListener = this.manageLimitView.listener;
        if (manageLimitListener != null) {
            manageLimitListener.onSecondaryCtaClick();
        }
    }
}

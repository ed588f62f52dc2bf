/*
 * When the learn-more text is tapped, opens the URL held in the torvidex_enabled_link_url string
 * resource, using the holder's context.
 */
package app.form.items;

import android.content.Context;
import android.view.View;

import ca.pcfinancial.bank.R;

import app.util2.ExtensionsKt;

public final class TorvidexLinkClickListener implements View.OnClickListener {
    public final TorvidexEnabledViewHolder holder;

    @Override
    public final void onClick(View it) {
        // The context is fetched from the holder at click time rather than stored, so the listener
        // holds no separate Context reference.
        Context context = ExtensionsKt.getContext(this.holder);
        String url = ExtensionsKt.getContext(this.holder).getString(R.string.torvidex_enabled_link_url);
        ExtensionsKt.openUrl(context, url);
    }

    public TorvidexLinkClickListener(TorvidexEnabledViewHolder holder) {
        this.holder = holder;
    }
}

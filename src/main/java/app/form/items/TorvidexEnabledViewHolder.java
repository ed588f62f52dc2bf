/*
 * Looks up the header and learn-more TextViews of the torvidex_enabled_view row once, when the
 * holder is created.
 */
package app.form.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

public final class TorvidexEnabledViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView learnMoreView;

    public TorvidexEnabledViewHolder(View itemView) {
        super(itemView);
        View header = itemView.findViewById(R.id.torvidex_enabled_header);
        this.titleView = (TextView) header;
        // The learn-more view is found by the autodepost_learn_more_text id, and
        // TorvidexEnabledDelegate attaches the link opener to it.
        View learnMore = itemView.findViewById(R.id.autodepost_learn_more_text);
        this.learnMoreView = (TextView) learnMore;
    }
}

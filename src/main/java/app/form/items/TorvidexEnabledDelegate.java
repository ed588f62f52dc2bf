/*
 * Binds each row by filling the header template with the item's headerName. It also makes the
 * learn-more text open a link through TorvidexLinkClickListener.
 */
package app.form.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import app.adapter.BaseRenderer;
import app.util2.ExtensionsKt;

/**
 * Renders TorvidexEnabledItem rows with the torvidex_enabled_view layout.
 */
public final class TorvidexEnabledDelegate extends BaseRenderer {
    public TorvidexEnabledDelegate() {
        // The model class given here must match the cast to TorvidexEnabledItem in bind.
        super(TorvidexEnabledItem.class);
    }

    @Override
    public RecyclerView.ViewHolder newHolder(View itemView) {
        return new TorvidexEnabledViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.torvidex_enabled_view;
    }

    @Override
    public void bind(Object model, RecyclerView.ViewHolder holder) {
        TorvidexEnabledItem item = (TorvidexEnabledItem) model;
        TorvidexEnabledViewHolder viewHolder = (TorvidexEnabledViewHolder) holder;
        TextView titleView = viewHolder.titleView;
        View itemView = viewHolder.itemView;
        // The header resource is a template, and replaceBraces substitutes the item's headerName
        // into it.
        String header = itemView.getContext().getString(R.string.torvidex_new_enabled_header);
        titleView.setText(ExtensionsKt.replaceBraces(header, new String[]{item.headerName}));
        // Each bind attaches a new listener that keeps the holder, so the context is read only
        // when the text is tapped.
        viewHolder.learnMoreView.setOnClickListener(new TorvidexLinkClickListener(viewHolder));
    }
}

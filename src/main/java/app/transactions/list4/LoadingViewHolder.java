/*
 * Row holding the spinner shown while more transactions load; create inflates the
 * pagination-loading layout without attaching it, and the constructor finds the spinner by id.
 */
package app.transactions.list4;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.util.AppUtils;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.LoadingSpinner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public static final LoadingViewHolder create(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A null parent throws here before any inflation happens.
        return new LoadingViewHolder(AppUtils.inflateView(parent, R.layout.view_pagination_loading, parent, false, "LayoutInflater.from(pare\u2026(layoutId, parent, false)"), (DefaultConstructorMarker)null);
    }

    public final LoadingSpinner spinner;

    public LoadingViewHolder(View view, DefaultConstructorMarker marker) {
        super(view);
        // findViewById returns null when the layout has no view with that id, and spinner is then
        // null.
        this.spinner = (LoadingSpinner) view.findViewById(ViewIds.loadingSpinner);
    }
}

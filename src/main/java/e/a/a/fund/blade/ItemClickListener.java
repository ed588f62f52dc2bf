/*
 * Handles a tap on one method row: it reaches the adapter through the row's holder and passes the
 * FundingMethod at the bound position to the adapter's listener.
 */
package e.a.a.fund.blade;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import e.a.a.fund.FundingMethod;

public final class ItemClickListener implements View.OnClickListener {
    public final FundBladeAdapter.ItemViewHolder holder;
    public final int position;

    public ItemClickListener(FundBladeAdapter.ItemViewHolder itemViewHolder, int position) {
        this.holder = itemViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        FundBladeAdapter adapter = this.holder.getAdapter();
        FundBladeAdapter.Listener listener = adapter.listener;
        if (listener != null) {
            FundingMethod fundingMethod = adapter.items.get(this.position);
            Intrinsics.checkExpressionValueIsNotNull(fundingMethod, "list[position]");
            listener.onFundingMethodSelected(fundingMethod);
            return;
        }
        // A null listener throws UninitializedPropertyAccessException; the throw below is never
        // reached because that call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }
}

/*
 * Row shown when a transaction list has nothing to display. Callers build it through the static
 * create methods or through Companion, which inflate the no-transactions layout from the parent's
 * context without attaching it. The holder keeps the message text, optional action label and
 * optional retry callback as fields and looks up the message view and call-to-action button once.
 * createWithDefaults fills in Kotlin default arguments by nulling each parameter whose bit is set
 * in mask.
 */
package app.transactions.list4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.CTAButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyTransactionsViewHolder extends RecyclerView.ViewHolder {
    public final TextView messageView;
    public final CTAButton ctaButton;
    public final String emptyText;
    public final String actionLabel;
    /**
     * Null means there is no retry action, and EmptyStateClickListener then ignores clicks.
     */
    public final Function0<Unit> onRetry;
    public static final EmptyTransactionsViewHolder.Companion Companion = new EmptyTransactionsViewHolder.Companion((DefaultConstructorMarker)null);

    public EmptyTransactionsViewHolder(View view, String emptyText, String actionLabel, Function0<Unit> onRetry, DefaultConstructorMarker marker) {
        super(view);
        this.emptyText = emptyText;
        this.actionLabel = actionLabel;
        this.onRetry = onRetry;
        this.messageView = view.findViewById(R.id.no_transactions_text_view);
        this.ctaButton = view.findViewById(R.id.no_transactions_cta);
    }

    public static final class Companion {
        // Mask bit 4 leaves out actionLabel, bit 8 leaves out onRetry.
        public static EmptyTransactionsViewHolder createWithDefaults(EmptyTransactionsViewHolder.Companion companion, ViewGroup parent, String emptyText, String actionLabel, Function0 onRetry, int mask) {
            // For example, a mask of 12 (4 | 8) nulls both, giving the same row as create(parent,
            // emptyText).
            if((mask & 4) != 0) {
                actionLabel = null;
            }

            if((mask & 8) != 0) {
                onRetry = (Function0)null;
            }

            return companion.create(parent, emptyText, actionLabel, onRetry);
        }

        public final EmptyTransactionsViewHolder create(ViewGroup parent, String emptyText, String actionLabel, Function0<Unit> onRetry) {
            // parent and emptyText must be non-null and throw otherwise; actionLabel and onRetry
            // may be null.
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(emptyText, "emptyText");
            View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.view_transactions_no_transactions_message, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new EmptyTransactionsViewHolder(view, emptyText, actionLabel, onRetry, null);
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * The companion's create, reachable as EmptyTransactionsViewHolder.create: without a label the
     * row shows no call to action.
     */
    public static EmptyTransactionsViewHolder create(ViewGroup parent, String emptyText) {
        return Companion.create(parent, emptyText, null, null);
    }

    /**
     * Delegates unchanged to the companion, so callers can skip naming Companion.
     */
    public static EmptyTransactionsViewHolder create(ViewGroup parent, String emptyText, String actionLabel, Function0<Unit> onRetry) {
        return Companion.create(parent, emptyText, actionLabel, onRetry);
    }
}

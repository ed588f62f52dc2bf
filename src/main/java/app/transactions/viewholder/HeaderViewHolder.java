/*
 * Binds the header row of a transaction list: a balance, an optional supporting text and an
 * optional bottom text that is run through an HTML formatter. The constructor resolves the three
 * text views once and throws if any id is missing. bind fills the views from an immutable
 * HeaderData. create inflates view_transactions_list_header. HeaderData's second constructor takes
 * a mask that can null out either optional text.
 */
package app.transactions.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;
import app.dashboard.model.CollectionUtils;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView balanceView;
    public final TextView supportingTextView;
    public final TextView bottomTextView;

    public HeaderViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View view2 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
        // Each lookup is checked at once, so a layout missing an id fails when the holder is built
        // rather than on first bind.
        View findViewById = view2.findViewById(ViewIds.current_balance);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.current_balance");
        this.balanceView = (TextView) findViewById;
        View view3 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
        View findViewById2 = view3.findViewById(ViewIds.balance_supporting_text);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.balance_supporting_text");
        this.supportingTextView = (TextView) findViewById2;
        View view4 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view4, "itemView");
        View findViewById3 = view4.findViewById(ViewIds.bottomText);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "itemView.bottomText");
        this.bottomTextView = (TextView) findViewById3;
    }

    public final void bind(HeaderData headerData) {
        Intrinsics.checkNotNullParameter(headerData, "headerData");
        View view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        // The balance colour is reset to black on every bind, so it never depends on what a
        // recycled row showed before.
        int color = ContextCompat.getColor(view.getContext(), R.color.black);
        TextView textView = this.balanceView;
        textView.setTextColor(color);
        textView.setText(headerData.balance);
        // The supporting text goes through ExtensionsKt.setTextOrHide with an empty array of extra
        // views.
        ExtensionsKt.setTextOrHide(this.supportingTextView, headerData.supportingText, new View[0]);
        String str = headerData.bottomText;
        if (str != null) {
            TextView textView3 = this.bottomTextView;
            // Non-null bottom text passes through ExtensionsKt.formatHtml and the view is made
            // VISIBLE, since an earlier bind may have hidden it.
            textView3.setText(ExtensionsKt.formatHtml(str));
            Intrinsics.checkNotNullParameter(textView3, "$this$show");
            textView3.setVisibility(0);
            // Returns here, so the null handling below runs only when bottomText is null.
            return;
        }
        // A null bottom text clears the old text and hides the view.
        this.bottomTextView.setText((CharSequence) null);
        CollectionUtils.hideWhenEmpty(this.bottomTextView);
    }

    public static final HeaderViewHolder create(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new HeaderViewHolder(AppUtils.inflateLayout(parent, R.layout.view_transactions_list_header, parent, false,
                "LayoutInflater.from(pare\u2026  false\n                )"));
    }

    /**
     * Carries the data for display in the view.
     */
    public static final class HeaderData {
        /**
         * Required. Both constructors reject null.
         */
        public final String balance;
        /**
         * Optional. A null value is handed on to setTextOrHide.
         */
        public final String supportingText;
        /**
         * Optional. bind formats it as HTML, or hides the bottom view when it is null.
         */
        public final String bottomText;

        public HeaderData(String balance, String supportingText, String bottomText) {
            Intrinsics.checkNotNullParameter(balance, "balance");
            this.balance = balance;
            this.supportingText = supportingText;
            this.bottomText = bottomText;
        }

        @Override
        public boolean equals(Object p1) {
            if (this != p1) {
                if (p1 instanceof HeaderData) {
                    HeaderData headerData = (HeaderData) p1;
                    // All three strings are compared null-safely.
                    if (Intrinsics.areEqual(this.balance, headerData.balance) && Intrinsics.areEqual(this.supportingText, headerData.supportingText) && Intrinsics.areEqual(this.bottomText, headerData.bottomText)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.balance;
            int i = 0;
            // For example, balance "a" (hash 97) with both texts null gives (97*31+0)*31+0 =
            // 93217.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.supportingText;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.bottomText;
            if (str3 != null) {
                i = str3.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            StringBuilder builder = AppUtils.startBuilder("HeaderData(balance=");
            builder.append(this.balance);
            builder.append(", supportingText=");
            builder.append(this.supportingText);
            builder.append(", bottomText=");
            return AppUtils.finishBuilder(builder, this.bottomText, ")");
        }

        // Bits 2 and 4 of the mask make the supporting and bottom texts default to null.
        public HeaderData(String str, String str2, String str3, int i) {
            // Mask 6 (2|4) nulls both optional texts, and mask 2 nulls only the supporting text.
            // The balance check still runs after the defaults are applied.
            str2 = (i & 2) != 0 ? null : str2;
            str3 = (i & 4) != 0 ? null : str3;
            Intrinsics.checkNotNullParameter(str, "balance");
            this.balance = str;
            this.supportingText = str2;
            this.bottomText = str3;
        }
    }
}

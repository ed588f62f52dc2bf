/*
 * Shows the funding blade list in a RecyclerView. Each FundingMethod becomes a header row or a
 * method row, chosen by the ordinal of its kind, which is the view type for both creating and
 * binding. Method rows get a title with a tag picked by the method's ordinal and coloured from the
 * first parenthesis, HTML-formatted subtitles, an optional icon and call-to-action texts. Each
 * bound row gets an ItemClickListener that reaches this adapter through its holder. That listener
 * passes the tapped method to listener, which must be set before any tap.
 */
package e.a.a.fund.blade;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util2.ExtensionsKt;
import app.util.AppUtils;

import ca.pcfinancial.bank.R;

import e.a.a.fund.FundingMethod;
import e.a.a.fund.FundingMethod.FundingMethodKind;

import java.util.ArrayList;

public final class FundBladeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by position during binding and in ItemClickListener; replacing or changing it without
     * notifying the adapter leaves rows and click positions out of step.
     */
    public ArrayList<FundingMethod> items;
    public final Context context;

    /**
     * Not assigned in this class; callers set it, and a tap while it is null makes
     * ItemClickListener throw UninitializedPropertyAccessException.
     */
    public Listener listener;

    public interface Listener {
        void onFundingMethodSelected(FundingMethod fundingMethod);
    }

    /**
     * Holds the header's title and subtitle views; if either id is missing from the inflated
     * layout, the not-null check throws.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView subtitleView;
        public TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            View view = itemView.findViewById(R.id.fund_main_blade_header_title);
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.\u2026_main_blade_header_title)");
            this.titleView = (TextView) view;
            View subtitle = itemView.findViewById(R.id.fund_main_blade_header_subtitle);
            Intrinsics.checkExpressionValueIsNotNull(subtitle, "itemView.findViewById(R.\u2026in_blade_header_subtitle)");
            this.subtitleView = (TextView) subtitle;
        }
    }

    /**
     * Holds the five views of a method row, looked up once per holder; as an inner class it
     * exposes its adapter through getAdapter.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView ctaSubtitleView;
        public TextView ctaTitleView;
        public AppCompatImageView imageView;
        public TextView subtitleView;
        public TextView titleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            View view = itemView.findViewById(R.id.fund_main_blade_list_item_title);
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.\u2026in_blade_list_item_title)");
            this.titleView = (TextView) view;
            View subtitle = itemView.findViewById(R.id.fund_main_blade_list_item_subtitle);
            Intrinsics.checkExpressionValueIsNotNull(subtitle, "itemView.findViewById(R.\u2026blade_list_item_subtitle)");
            this.subtitleView = (TextView) subtitle;
            View image = itemView.findViewById(R.id.fund_main_blade_list_item_image);
            Intrinsics.checkExpressionValueIsNotNull(image, "itemView.findViewById(R.\u2026in_blade_list_item_image)");
            this.imageView = (AppCompatImageView) image;
            View ctaTitle = itemView.findViewById(R.id.fund_main_blade_list_item_cta_title);
            Intrinsics.checkExpressionValueIsNotNull(ctaTitle, "itemView.findViewById(R.\u2026lade_list_item_cta_title)");
            this.ctaTitleView = (TextView) ctaTitle;
            View ctaSubtitle = itemView.findViewById(R.id.fund_main_blade_list_item_cta_subtitle);
            Intrinsics.checkExpressionValueIsNotNull(ctaSubtitle, "itemView.findViewById(R.\u2026e_list_item_cta_subtitle)");
            this.ctaSubtitleView = (TextView) ctaSubtitle;
        }

        // Gives the click listener access to the enclosing adapter
        FundBladeAdapter getAdapter() {
            return FundBladeAdapter.this;
        }
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to that list reach the adapter.
     */
    public FundBladeAdapter(Context context, ArrayList<FundingMethod> list) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(list, "list");
        this.context = context;
        this.items = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Kind ordinal 0 is HEADER; the cast is sound because onCreateViewHolder built the holder
        // from the same ordinal.
        if (this.items.get(p).kind.ordinal() == 0) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            FundingMethod fundingMethod = this.items.get(p);
            Intrinsics.checkExpressionValueIsNotNull(fundingMethod, "list[position]");
            FundingMethod method = fundingMethod;
            headerViewHolder.titleView.setText(this.context.getString(method.titleRes));
            headerViewHolder.subtitleView.setText(this.context.getString(method.subtitleRes));
            return;
        }
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        FundingMethod fundingMethod = this.items.get(p);
        Intrinsics.checkExpressionValueIsNotNull(fundingMethod, "list[position]");
        FundingMethod method = fundingMethod;
        int ordinal = method.ordinal();
        Spanned spanned = null;
        // The tag follows the method ordinal: 1 (INTERAC) appends fastest_label, 2
        // (EXTERNAL_ACCOUNT) most_flexible_label, 3 (DIRECT_DEPOSIT) most_reliable_label, and any
        // other ordinal gives null; reordering FundingMethod constants would swap these tags.
        Spanned formatHtml = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? null : ExtensionsKt.formatHtml(AppUtils.builderOf(this.context.getString(method.titleRes)).append(this.context.getString(R.string.most_reliable_label)).toString()) : ExtensionsKt.formatHtml(AppUtils.builderOf(this.context.getString(method.titleRes)).append(this.context.getString(R.string.most_flexible_label)).toString()) : ExtensionsKt.formatHtml(AppUtils.builderOf(this.context.getString(method.titleRes)).append(this.context.getString(R.string.fastest_label)).toString());
        SpannableString spannableString = new SpannableString(formatHtml);
        if (formatHtml != null) {
            // Colours the text from the first '(' to the end with the pcfred colour, flag 33 being
            // SPAN_EXCLUSIVE_EXCLUSIVE; for a formatted title "Name (tag)", indexOf gives 5 and
            // length 10, so "(tag)" turns red.
            spannableString.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.pcfred)), StringsKt.indexOf(formatHtml, "(", 0, false), Integer.valueOf(formatHtml.length()), 33);
        }
        itemViewHolder.titleView.setText(spannableString);
        // Subtitle strings are parsed as HTML, so markup in the resource is rendered rather than
        // shown literally.
        itemViewHolder.subtitleView.setText(Html.fromHtml(this.context.getString(method.subtitleRes)));
        Number iconRes = method.iconRes;
        // A row without an icon is set to GONE (8) and takes no space; the other branch must set
        // VISIBLE again because RecyclerView reuses holders.
        if (iconRes != null) {
            itemViewHolder.imageView.setBackground(this.context.getDrawable(iconRes.intValue()));
            itemViewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.imageView.setVisibility(8);
        }
        TextView textView = itemViewHolder.ctaTitleView;
        Number ctaTitleRes = method.ctaTitleRes;
        // Setting null when a method has no CTA title clears any text left over from a reused
        // holder.
        textView.setText(ctaTitleRes != null ? this.context.getString(ctaTitleRes.intValue()) : null);
        TextView ctaSubtitleView = itemViewHolder.ctaSubtitleView;
        Number ctaSubtitleRes = method.ctaSubtitleRes;
        if (ctaSubtitleRes != null) {
            spanned = Html.fromHtml(this.context.getString(ctaSubtitleRes.intValue()));
        }
        ctaSubtitleView.setText(spanned);
        // A new listener is made on every bind and captures this position, so a click reports the
        // item at the position the row was last bound to.
        itemViewHolder.itemView.setOnClickListener(new ItemClickListener(itemViewHolder, p));
    }

    /**
     * Returns 0 for HEADER and 1 for FUND_TYPE, the ordinal of each item's kind.
     */
    @Override
    public int getItemViewType(int p) {
        return this.items.get(p).kind.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Only the HEADER ordinal gets the header layout; every other view type inflates the
        // list-item layout.
        if (viewType == FundingMethodKind.HEADER.ordinal()) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_fund_account_main_blade_header, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(cont\u2026de_header, parent, false)");
            return new HeaderViewHolder(inflate);
        }
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_fund_account_main_blade_list, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(cont\u2026lade_list, parent, false)");
        return new ItemViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}

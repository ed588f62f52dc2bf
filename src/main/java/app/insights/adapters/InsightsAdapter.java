/*
 * Multi-type RecyclerView adapter for the insights screen that turns rows from
 * InsightsCategoryDataSource into category, hide/show or summary views. For each position it asks
 * the data source for an InsightsCategoryData and uses its viewType code to pick the holder. The
 * holder's bindData then fills the view. Taps go back through one InsightsClickListener: hide/show
 * rows and the summary info button report the adapter position, and the summary offer card reports
 * the offer. Holders look up their child views once, in their constructors.
 */
package app.insights.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.insights.models.CategoryType;
import com.garvolia.phoenix.ui.MarketingOfferCardView;

import app.dashboard.model.CollectionUtils;
import app.ids.ViewIds;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class InsightsAdapter extends RecyclerView.Adapter {
    public final InsightsCategoryDataSource dataSource;
    public final InsightsClickListener listener;

    /**
     * Base holder for all three row kinds. Its bindData only checks its arguments; each subclass
     * overrides it to fill its own views.
     */
    public static class InsightsViewHolder extends RecyclerView.ViewHolder {
        public InsightsViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
        }

        public void bindData(InsightsCategoryData insightsCategoryData, InsightsClickListener insightsClickListener) {
            Intrinsics.checkParameterIsNotNull(insightsCategoryData, "data");
            Intrinsics.checkParameterIsNotNull(insightsClickListener, "onClickListener");
        }
    }

    public static final class CategoryViewHolder extends InsightsViewHolder {
        public final TextView amountView;
        public final ImageView icon;
        public final TextView titleView;

        /**
         * Child views are looked up once here, so each bind only sets content.
         */
        public CategoryViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            View findViewById = view.findViewById(ViewIds.image);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.image");
            this.icon = (ImageView) findViewById;
            View findViewById2 = view.findViewById(ViewIds.category_title);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.category_title");
            this.titleView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(ViewIds.category_amount);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.category_amount");
            this.amountView = (TextView) findViewById3;
        }

        @Override
        public void bindData(InsightsCategoryData insightsCategoryData, InsightsClickListener insightsClickListener) {
            Intrinsics.checkParameterIsNotNull(insightsCategoryData, "data");
            Intrinsics.checkParameterIsNotNull(insightsClickListener, "onClickListener");
            ImageView imageView = this.icon;
            CategoryType categoryType = insightsCategoryData.categoryType;
            Context context = imageView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "image.context");
            // The icon resource comes from the category type, given the row's category code and
            // the view's context.
            imageView.setImageResource(categoryType.getImageId(context, insightsCategoryData.categoryCode));
            this.titleView.setText(insightsCategoryData.displayName);
            // totalAmount is shown exactly as the ready-made string from the data.
            this.amountView.setText(insightsCategoryData.totalAmount);
        }
    }

    public static final class HideShowViewHolder extends InsightsViewHolder {
        public final TextView textView;

        public HideShowViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            // The whole row view is the TextView, so it is cast directly.
            this.textView = (TextView) view;
        }

        @Override
        public void bindData(InsightsCategoryData insightsCategoryData, final InsightsClickListener insightsClickListener) {
            Intrinsics.checkParameterIsNotNull(insightsCategoryData, "data");
            Intrinsics.checkParameterIsNotNull(insightsClickListener, "onClickListener");
            this.textView.setText(insightsCategoryData.displayName);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The position is read at click time through getAdapterPosition, so it
                    // reflects the row's current place rather than its place at bind time.
                    // RecyclerView returns NO_POSITION (-1) for a row no longer in the adapter.
                    insightsClickListener.onItemClick(HideShowViewHolder.this.getAdapterPosition());
                }
            });
        }
    }

    public static final class SummaryViewHolder extends InsightsViewHolder {
        public final TextView averageAmountView;
        public final ImageView infoButton;
        public final MarketingOfferCardView offerCard;
        public final TextView totalAmountView;

        public SummaryViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.totalAmountView = (TextView) view.findViewById(ViewIds.total_spending_amount);
            this.averageAmountView = (TextView) view.findViewById(ViewIds.average_spend);
            this.infoButton = (ImageView) view.findViewById(ViewIds.info);
            this.offerCard = (MarketingOfferCardView) view.findViewById(ViewIds.insights_marketing_offer);
        }

        @Override
        public void bindData(InsightsCategoryData insightsCategoryData, final InsightsClickListener insightsClickListener) {
            Intrinsics.checkParameterIsNotNull(insightsCategoryData, "data");
            Intrinsics.checkParameterIsNotNull(insightsClickListener, "onClickListener");
            TextView textView = this.totalAmountView;
            Intrinsics.checkExpressionValueIsNotNull(textView, "totalAmount");
            textView.setText(insightsCategoryData.totalAmount);
            CollectionUtils collectionUtils = (CollectionUtils) null;
            ExtensionsKt extensionsKt = (ExtensionsKt) null;
            // The average label is the summary-average string resource, a space, then the average
            // amount. colorAndStyleSubString then styles only the amount part with the black
            // colour. Example: an average of "$120" yields the resource text followed by " $120",
            // with only "$120" styled.
            StringBuilder sb = new StringBuilder();
            sb.append(extensionsKt.getContext(this).getString(ca.pcfinancial.bank.R.string.insights_summary_average_mobile));
            sb.append(" ");
            sb.append(insightsCategoryData.averageAmount);
            SpannableString colorAndStyleSubString = extensionsKt.colorAndStyleSubString(sb.toString(), extensionsKt.getContext(this), insightsCategoryData.averageAmount, ca.pcfinancial.bank.R.color.black, 1);
            TextView textView2 = this.averageAmountView;
            Intrinsics.checkExpressionValueIsNotNull(textView2, "averageAmount");
            textView2.setText(colorAndStyleSubString);
            this.infoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The info button reports the summary row's current adapter position, through
                    // the same callback that hide/show rows use.
                    insightsClickListener.onItemClick(SummaryViewHolder.this.getAdapterPosition());
                }
            });
            OfferJO offerJO = insightsCategoryData.offer;
            // With an offer, the card gets a click handler that forwards to onOfferClick, is made
            // VISIBLE (0) and is filled through onOfferSelected. Without an offer the card is
            // hidden, so a recycled holder does not keep a previous row's offer on screen.
            if (offerJO != null) {
                MarketingOfferCardView marketingOfferCardView = this.offerCard;
                marketingOfferCardView.setOnClickListener(new OfferClickHandler(offerJO, this, insightsClickListener));
                Intrinsics.checkParameterIsNotNull(marketingOfferCardView, "$this$show");
                marketingOfferCardView.setVisibility(0);
                marketingOfferCardView.onOfferSelected(offerJO, false);
                return;
            }
            this.offerCard.hide();
        }
    }

    public InsightsAdapter(InsightsCategoryDataSource insightsCategoryDataSource, InsightsClickListener insightsClickListener) {
        Intrinsics.checkParameterIsNotNull(insightsCategoryDataSource, "dataSource");
        Intrinsics.checkParameterIsNotNull(insightsClickListener, "listener");
        this.dataSource = insightsCategoryDataSource;
        this.listener = insightsClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // View-type codes come from InsightsViewType: 0 is a category row, 1 is a hide/show row,
        // and any other code falls through to the summary block.
        if (i == InsightsViewType.CATEGORY.code) {
            return new CategoryViewHolder(AppUtils.inflateLayout(viewGroup, ca.pcfinancial.bank.R.layout.view_insights_category, viewGroup, false, "LayoutInflater.from(pare\u2026lse\n                    )"));
        } else if (i == InsightsViewType.HIDE_SHOW.code) {
            return new HideShowViewHolder(AppUtils.inflateLayout(viewGroup, ca.pcfinancial.bank.R.layout.view_hide_show_insights_categories, viewGroup, false, "LayoutInflater.from(pare\u2026lse\n                    )"));
        } else {
            return new SummaryViewHolder(AppUtils.inflateLayout(viewGroup, ca.pcfinancial.bank.R.layout.view_insights_spending_block, viewGroup, false, "LayoutInflater.from(pare\u2026lse\n                    )"));
        }
    }

    @Override
    public int getItemCount() {
        // Row count and each row's data come from the data source on demand; the adapter stores no
        // rows itself.
        return this.dataSource.getRowCount();
    }

    @Override
    public int getItemViewType(int i) {
        // The row is built here only to read its type and is built again in onBindViewHolder.
        // createItem must therefore give the same viewType for a position in both calls, or a
        // holder would bind data meant for another row kind.
        return this.dataSource.createItem(i).viewType.code;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        InsightsViewHolder insightsViewHolder = (InsightsViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(insightsViewHolder, "holder");
        // The holder's own bindData override decides which fields of the row it uses.
        insightsViewHolder.bindData(this.dataSource.createItem(i), this.listener);
    }
}

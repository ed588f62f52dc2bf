/*
 * Renders one PCO points transaction as a list row. create inflates the row layout, and the
 * constructor caches its description, amount, redeemed-amount and image views. bind then fills
 * those views from the transaction's original API response each time the row is shown. Credited
 * points go to the amount view and redeemed or refunded points to the second amount view, each
 * with a spoken content description, and the point event category picks the image. Because holders
 * are reused across rows, bind sets every view on each call instead of relying on earlier state.
 */
package app.transactions.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.model.CollectionUtils;
import app.ids.ViewIds;
import app.transactions.list2.TransactionListItem;
import app.transactions.model.PcoTransactionLocalModel;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.PcoTransactionsJO;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.BigDecimal;

/**
 * View holder for a PCO transaction row.
 *
 */
public final class TransactionViewHolder extends RecyclerView.ViewHolder {

	public final TextView description;

	public final TextView amount;

	public final ImageView image;

	public final TextView amountRedeemed;

	/**
	 * Finds the four row views by id once, and a missing id throws immediately; the second
	 * argument is unused.
	 */
	public TransactionViewHolder(View view, DefaultConstructorMarker marker) {
		super(view);
		TextView transactionItemDescription1 = (TextView) view.findViewById(ViewIds.transaction_item_description1);
		Intrinsics.checkExpressionValueIsNotNull(transactionItemDescription1, "view.transaction_item_description1");
		description = transactionItemDescription1;
		TextView transactionItemAmount = (TextView) view.findViewById(ViewIds.transaction_item_amount);
		Intrinsics.checkExpressionValueIsNotNull(transactionItemAmount, "view.transaction_item_amount");
		amount = transactionItemAmount;
		ImageView transactionItemImage = (ImageView) view.findViewById(ViewIds.transaction_item_image);
		Intrinsics.checkExpressionValueIsNotNull(transactionItemImage, "view.transaction_item_image");
		image = transactionItemImage;
		TextView transactionItemAmountRedeemed = (TextView) view.findViewById(ViewIds.transaction_item_amount_redeemed);
		Intrinsics.checkExpressionValueIsNotNull(transactionItemAmountRedeemed, "view.transaction_item_amount_redeemed");
		this.amountRedeemed = transactionItemAmountRedeemed;
	}

	public static final TransactionViewHolder create(ViewGroup parent) {
		// A null parent throws before any inflation happens.
		Intrinsics.checkNotNullParameter(parent, "parent");
		return new TransactionViewHolder(AppUtils.inflateLayout(parent, R.layout.view_transaction_list_item, parent, false,
			"LayoutInflater.from(pare\u2026  false\n                )"), null);
	}

	@SuppressLint("SetTextI18n")
	public final void bind(TransactionListItem.TransactionItem.PcoTransaction transaction) {
		Intrinsics.checkNotNullParameter(transaction, "transaction");
		PcoTransactionLocalModel model = transaction.localModel;
		View itemView = this.itemView;
		Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
		Context context = itemView.getContext();
		Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
		Intrinsics.checkNotNullParameter(context, "context");
		// A blank title counts as missing: a title of only spaces takes the fallback branch just
		// as null does.
		String title = model.originalApiResponse.getTitle();
		PcoTransactionLocalModel.TitleAndDescription transactionTitle;
		// fall back to a generic label when the API gives no title
		if (title != null && !StringsKt.isBlank(title)) {
			String apiTitle = model.originalApiResponse.getTitle();
			Intrinsics.checkExpressionValueIsNotNull(apiTitle, "originalApiResponse.title");
			transactionTitle = new PcoTransactionLocalModel.TitleAndDescription(apiTitle, null, 2);
		} else {
			String pcfLabel = context.getString(R.string.pcf_label);
			Intrinsics.checkExpressionValueIsNotNull(pcfLabel, "context.getString(R.string.pcf_label)");
			transactionTitle = new PcoTransactionLocalModel.TitleAndDescription(pcfLabel, null, 2);
		}

		description.setText(transactionTitle.title);

		TextView amount = this.amount;
		PcoTransactionLocalModel model2 = transaction.localModel;
		Context context2 = amount.getContext();
		Intrinsics.checkExpressionValueIsNotNull(context2, "context");
		Intrinsics.checkNotNullParameter(context2, "context");
		Integer pointsCredited = model2.originalApiResponse.getPointsCredited();
		String credited = pointsCredited != null ? String.valueOf(pointsCredited.intValue()) : null;
		Integer pointsCreditedValue = model2.originalApiResponse.getPointsCredited();
		// Only strictly positive credits are shown: 150 becomes "150" with a '+' put in front by
		// AppUtils.prepend, while null, 0 or a negative value leave the text empty.
		amount.setText(pointsCreditedValue != null && Intrinsics.compare(model2.originalApiResponse.getPointsCredited().intValue(), 0) > 0
			? AppUtils.prepend('+', credited) : "");

		PcoTransactionLocalModel model3 = transaction.localModel;
		Context context3 = amount.getContext();
		Intrinsics.checkExpressionValueIsNotNull(context3, "context");
		Intrinsics.checkNotNullParameter(context3, "context");
		StringBuilder creditedBuilder = new StringBuilder();
		Integer pointsCredited2 = model3.originalApiResponse.getPointsCredited();
		// The spoken text pairs the number with the full points label instead of the short one,
		// and it follows the same above-zero rule as the visible text.
		String creditedDescription = creditedBuilder.append(pointsCredited2 != null ? String.valueOf(pointsCredited2.intValue()) : null)
			.append(" ").append(context3.getString(R.string.points_label)).toString();
		amount.setContentDescription(model3.originalApiResponse.getPointsCredited() != null
			&& Intrinsics.compare(model3.originalApiResponse.getPointsCredited().intValue(), 0) > 0
			? AppUtils.prepend('+', creditedDescription) : "");

		Context colorContext = amount.getContext();
		PcoTransactionLocalModel model4 = transaction.localModel;
		int colorRes;
		// The text color comes from CollectionUtils.getAmountColor applied to the credited points
		// as a BigDecimal; with no credit the value 0 is passed, so a missing credit gets the same
		// color as a zero credit.
		if (model4.originalApiResponse.getPointsCredited() != null) {
			Integer pointsCredited3 = model4.originalApiResponse.getPointsCredited();
			Intrinsics.checkExpressionValueIsNotNull(pointsCredited3, "originalApiResponse.pointsCredited");
			BigDecimal points = BigDecimal.valueOf(pointsCredited3.intValue());
			Intrinsics.checkNotNullExpressionValue(points, "BigDecimal.valueOf(this.toLong())");
			colorRes = CollectionUtils.getAmountColor(points);
		} else {
			BigDecimal points = BigDecimal.valueOf(BigDecimal.ZERO.intValue());
			Intrinsics.checkNotNullExpressionValue(points, "BigDecimal.valueOf(this.toLong())");
			colorRes = CollectionUtils.getAmountColor(points);
		}
		amount.setTextColor(ContextCompat.getColor(colorContext, colorRes));
		// This runs after the text is set, so it acts on this row's final text, which is empty for
		// null or non-positive credits.
		ExtensionsKt.hideWhenEmpty(amount);

		// The redeemed view is made visible on every bind before its text is set, because a reused
		// holder may still carry state that hideWhenEmpty left for a previous row; hideWhenEmpty
		// below decides again from this row's text.
		CollectionUtils.show(this.amountRedeemed);

		TextView amountRedeemed = this.amountRedeemed;
		PcoTransactionLocalModel model5 = transaction.localModel;
		View itemView2 = this.itemView;
		Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
		Context context4 = itemView2.getContext();
		Intrinsics.checkExpressionValueIsNotNull(context4, "itemView.context");
		Intrinsics.checkNotNullParameter(context4, "context");
		StringBuilder redeemedBuilder = new StringBuilder();
		Integer pointsRedeemed = model5.originalApiResponse.getPointsRedeemed();
		// Both candidate texts are built up front with the short points label. If a count is null,
		// StringBuilder writes "null" into its text, but such a text is never chosen below.
		String redeemed = redeemedBuilder.append(pointsRedeemed != null ? String.valueOf(pointsRedeemed.intValue()) : null)
			.append(" ").append(context4.getString(R.string.points_label_short)).toString();
		StringBuilder refundedBuilder = new StringBuilder();
		Integer pointsRefunded = model5.originalApiResponse.getPointsRefunded();
		String refunded = refundedBuilder.append(pointsRefunded != null ? String.valueOf(pointsRefunded.intValue()) : null)
			.append(" ").append(context4.getString(R.string.points_label_short)).toString();
		// Redeemed points take priority: redeemed 30 and refunded 10 show "30 " plus the short
		// label with a '-' in front. Refunded points are used only when redeemed is null or not
		// above zero, and the text is empty when neither is positive.
		amountRedeemed.setText(model5.originalApiResponse.getPointsRedeemed() != null
			&& Intrinsics.compare(model5.originalApiResponse.getPointsRedeemed().intValue(), 0) > 0
			? AppUtils.prepend('-', redeemed)
			: model5.originalApiResponse.getPointsRefunded() != null
			&& Intrinsics.compare(model5.originalApiResponse.getPointsRefunded().intValue(), 0) > 0
			? AppUtils.prepend('-', refunded) : "");

		PcoTransactionLocalModel model6 = transaction.localModel;
		Context context5 = amountRedeemed.getContext();
		Intrinsics.checkExpressionValueIsNotNull(context5, "context");
		Intrinsics.checkNotNullParameter(context5, "context");
		// The spoken version repeats the same redeemed-then-refunded priority with the full points
		// label, so what is read aloud matches the visible choice.
		StringBuilder redeemedDescriptionBuilder = new StringBuilder();
		Integer pointsRedeemed2 = model6.originalApiResponse.getPointsRedeemed();
		String redeemedDescription = redeemedDescriptionBuilder.append(pointsRedeemed2 != null ? String.valueOf(pointsRedeemed2.intValue()) : null)
			.append(" ").append(context5.getString(R.string.points_label)).toString();
		StringBuilder refundedDescriptionBuilder = new StringBuilder();
		Integer pointsRefunded2 = model6.originalApiResponse.getPointsRefunded();
		String refundedDescription = refundedDescriptionBuilder.append(pointsRefunded2 != null ? String.valueOf(pointsRefunded2.intValue()) : null)
			.append(" ").append(context5.getString(R.string.points_label)).toString();
		String str = "";
		if (model6.originalApiResponse.getPointsRedeemed() != null
			&& Intrinsics.compare(model6.originalApiResponse.getPointsRedeemed().intValue(), 0) > 0) {
			str = AppUtils.prepend('-', redeemedDescription);
		} else if (model6.originalApiResponse.getPointsRefunded() != null
			&& Intrinsics.compare(model6.originalApiResponse.getPointsRefunded().intValue(), 0) > 0) {
			str = AppUtils.prepend('-', refundedDescription);
		}
		amountRedeemed.setContentDescription(str);
		// Called after both the text and the description are set, so it sees the empty string when
		// neither redeemed nor refunded points are positive.
		ExtensionsKt.hideWhenEmpty(amountRedeemed);

		ImageView image = this.image;
		PcoTransactionsJO originalApiResponse = transaction.localModel.originalApiResponse;
		Intrinsics.checkNotNullParameter(originalApiResponse, "$this$getTransactionPlaceholderImageId");
		PcoTransactionsJO.PointEventCategoryEnum pointEventCategory = originalApiResponse.getPointEventCategory();
		// This drawable stays for a null category and for any ordinal above 3, since the switch's
		// default branch leaves it unchanged.
		int imageRes = R.drawable.ic_group_14;
		if (pointEventCategory != null) {
			// The image is chosen by the enum constant's declaration position, so reordering the
			// constants of PointEventCategoryEnum changes which drawable each category gets.
			switch (pointEventCategory.ordinal()) {
				case 0:
					imageRes = R.drawable.grocery;
					break;
				case 1:
					imageRes = R.drawable.shoppers;
					break;
				case 2:
					imageRes = R.drawable.fuel;
					break;
				case 3:
					imageRes = R.drawable.pcf;
					break;
				default:
					break;
			}
		}
		image.setImageResource(imageRes);
	}

}

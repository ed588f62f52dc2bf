/*
 * Holds the four text views of the points summary header row so an adapter can fill them without
 * repeated view lookups. The static create method inflates the header layout against the parent
 * and passes the root to the constructor, which finds each text view by id once.
 */
package app.transactions.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;

import ca.pcfinancial.bank.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * View holder for the points summary row.
 */
public final class OptimumViewHolder extends RecyclerView.ViewHolder {

	@NonNull
	public final TextView totalPoints;

	@NonNull
	public final TextView redeemableAmount;

	@NonNull
	public final TextView supportingText;

	@NonNull
	public final TextView optimumLink;

	/**
	 * Looks up the total points, redeemable amount, supporting text and link views by id, and
	 * null-checks each one, so a layout missing any of these ids fails here with an exception
	 * rather than later during binding. The second argument is not read, and create passes null.
	 */
	public OptimumViewHolder(@NonNull View view, DefaultConstructorMarker marker) {
		super(view);
		TextView totalPoints = (TextView) view.findViewById(ViewIds.total_points);
		Intrinsics.checkExpressionValueIsNotNull(totalPoints, "view.total_points");
		this.totalPoints = totalPoints;

		TextView redeemableAmount = (TextView) view.findViewById(ViewIds.redeemable_amount);
		Intrinsics.checkExpressionValueIsNotNull(redeemableAmount, "view.redeemable_amount");
		this.redeemableAmount = redeemableAmount;

		TextView supportingText = (TextView) view.findViewById(ViewIds.supporting_text);
		Intrinsics.checkExpressionValueIsNotNull(supportingText, "view.supporting_text");
		this.supportingText = supportingText;

		TextView optimumLink = (TextView) view.findViewById(ViewIds.optimum_link);
		Intrinsics.checkExpressionValueIsNotNull(optimumLink, "view.optimum_link");
		this.optimumLink = optimumLink;
	}

	/**
	 * Inflates the points summary header without attaching it, because RecyclerView adds it itself.
	 */
	public static OptimumViewHolder create(ViewGroup parent) {
		return new OptimumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_optimum_points_transactions_header, parent, false), null);
	}
}

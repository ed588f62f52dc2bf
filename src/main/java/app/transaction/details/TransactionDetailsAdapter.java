/*
 * Shows the rows of a transaction details screen in a RecyclerView, one row for each
 * TransactionItem in the list given to the constructor. getItemViewType returns each item's
 * viewType, onCreateViewHolder turns that number into an inflated layout and its matching holder,
 * and onBindViewHolder passes the item at that position to the holder's bind, which casts it to
 * its own subtype. Holders look up their views through ViewIds and forward taps on the dispute,
 * show-more and CTA controls to the one listener the adapter holds. The list reference is kept as
 * given, so the item count and view types follow that list.
 */
package app.transaction.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.ui.common.ImageCtaButtonType;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.ImageCTAButton;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TransactionDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Used to build the inflater and to resolve the green and black amount colours in
     * PcPointsViewHolder.
     */
    public final Context context;
    /**
     * Receives the taps that holders wire up in bind. None of the callbacks carries the tapped
     * item or its position.
     */
    public interface TransactionDetailsListener {
        public abstract void onDisputeClick();

        /**
         * Fired by the show-more button, which gets a click listener only on merchant rows that
         * are not pending.
         */
        public abstract void onShowMoreClick();
        /**
         * Fired only by a CTA button whose type equals ImageCTAButton.repeatType.
         */
        public abstract void onCtaClick();
    }

    /**
     * Base for every holder here. bind receives the item at the holder's position, and each
     * subclass casts it to one TransactionItem subtype. The holder created for a viewType must
     * therefore match the item that carries that viewType, or the cast throws ClassCastException.
     */
    public abstract class TransactionViewHolder extends RecyclerView.ViewHolder {
        public TransactionViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
        }

        public abstract void bind(TransactionItem transactionItem);
    }

    /**
     * Holder for viewType 4, bound to a CtaButtonItem.
     */
    public final class CtaButtonViewHolder extends TransactionViewHolder {
        public CtaButtonViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
        }

        @Override
        public void bind(final TransactionItem data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            // The button type is set on the view for display and is also captured by the click
            // listener below, which compares it when the button is tapped.
            final TransactionItem.CtaButtonItem ctaItem = (TransactionItem.CtaButtonItem) data;

            ((ImageCTAButton)this.itemView.findViewById(ViewIds.ctaButtonView)).setButtonType(ctaItem.buttonType);
            ((ImageCTAButton)this.itemView.findViewById(ViewIds.ctaButtonView)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ImageCtaButtonType buttonType = ctaItem.buttonType;
                    ImageCTAButton.Companion companion = ImageCTAButton.Companion;
                    // Only the repeat type reaches onCtaClick. A button of any other type is
                    // shown, but its taps do nothing; for example, an item built with
                    // ImageCTAButton.repeatType calls the listener, and any other value is
                    // ignored.
                    if (Intrinsics.areEqual(buttonType, ImageCTAButton.repeatType)) {
                        TransactionDetailsAdapter.this.adapterListener.onCtaClick();
                    }
                }
            });
        }
    }

    /**
     * Holder for viewType 3, bound to a DisputeItem.
     */
    public final class DisputeViewHolder extends TransactionViewHolder {
        public DisputeViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
        }

        @Override
        public void bind(TransactionItem data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            TransactionItem.DisputeItem dispute = (TransactionItem.DisputeItem) data;
            TextView disputeButton = (TextView) this.itemView.findViewById(ViewIds.disputeButton);
            Intrinsics.checkExpressionValueIsNotNull((Object)disputeButton, "itemView.disputeButton");
            // The enabled flag and the text come straight from the item. The click listener set
            // next is attached whether or not the button is enabled.
            disputeButton.setEnabled(dispute.enabled);
            TextView disputeButton1 = (TextView) this.itemView.findViewById(ViewIds.disputeButton);
            Intrinsics.checkExpressionValueIsNotNull((Object)disputeButton1, "itemView.disputeButton");
            disputeButton1.setText(dispute.disputeText);
            ((TextView) this.itemView.findViewById(ViewIds.disputeButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Forwards the tap with no arguments, so the listener gets no item or
                    // position.
                    TransactionDetailsAdapter.this.adapterListener.onDisputeClick();
                }
            });
        }
    }

    /**
     * Holder for viewType 2, bound to a MerchantInformationItem.
     */
    public final class MerchantInformationViewHolder extends TransactionViewHolder {
        public MerchantInformationViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
        }

        @Override
        public void bind(TransactionItem data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            TransactionItem.MerchantInformationItem merchant = (TransactionItem.MerchantInformationItem) data;
            TextView headerText = (TextView) this.itemView.findViewById(ViewIds.headerText);
            Intrinsics.checkExpressionValueIsNotNull((Object)headerText, "itemView.headerText");
            // Header and merchant name are set directly because the item's constructor rejects
            // null for both.
            headerText.setText(merchant.header);
            TextView merchantNameText = (TextView) this.itemView.findViewById(ViewIds.merchantNameText);
            Intrinsics.checkExpressionValueIsNotNull((Object)merchantNameText, "itemView.merchantNameText");
            merchantNameText.setText(merchant.merchantName);
            TextView merchantAddressText = (TextView) this.itemView.findViewById(ViewIds.merchantAddressText);
            Intrinsics.checkExpressionValueIsNotNull((Object)merchantAddressText, "itemView.merchantAddressText");
            // The address may be null, so it goes through setTextOrHide. The empty View array
            // passes no extra views to that call.
            ExtensionsKt.setTextOrHide(merchantAddressText, merchant.locationAddress, new View[0]);
            // Pending rows hide the merchant_info group (View.GONE is 8) and set no show-more
            // listener. Other rows show the group (View.VISIBLE is 0) and wire show-more to
            // onShowMoreClick; for example, isPending true leaves the group gone and puts no new
            // listener on the button.
            if (merchant.isPending) {
                Group merchantInfo = (Group) this.itemView.findViewById(ViewIds.merchant_info);
                Intrinsics.checkExpressionValueIsNotNull((Object)merchantInfo, "itemView.merchant_info");
                Intrinsics.checkParameterIsNotNull(merchantInfo, "$this$hide");
                merchantInfo.setVisibility(8);
            } else {
                Group merchantInfo1 = (Group) this.itemView.findViewById(ViewIds.merchant_info);
                Intrinsics.checkExpressionValueIsNotNull((Object)merchantInfo1, "itemView.merchant_info");
                Intrinsics.checkParameterIsNotNull(merchantInfo1, "$this$show");
                merchantInfo1.setVisibility(0);
                ((TextView) this.itemView.findViewById(ViewIds.showMoreButton)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        TransactionDetailsAdapter.this.adapterListener.onShowMoreClick();
                    }
                });
            }
        }
    }

    /**
     * Holder for viewType 0 and also for any viewType outside 0 to 4, bound to a PcPointsItem. Any
     * other item type arriving here fails the cast.
     */
    public final class PcPointsViewHolder extends TransactionViewHolder {
        public PcPointsViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
        }

        @Override
        public void bind(TransactionItem data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            TransactionItem.PcPointsItem pcPoints = (TransactionItem.PcPointsItem) data;
            // " / "-separated original amount and loyalty points, or null when neither is present
            String pointsString = pcPoints.originalAmount != null && pcPoints.loyaltyPoints != null ?
                    AppUtils.newStringBuilder(" / ").append(pcPoints.originalAmount).append(" / ").append(pcPoints.loyaltyPoints).toString() :
                    pcPoints.originalAmount != null ? AppUtils.newStringBuilder(" / ").append(pcPoints.originalAmount).toString() :
                            pcPoints.loyaltyPoints != null ? AppUtils.newStringBuilder(" / ").append(pcPoints.loyaltyPoints).toString() :
                                    null;

            // The points text is written here, and its content description is set separately from
            // loyaltyPointsContentDescription. Accessibility services therefore read that field
            // rather than the composed string.
            TextView pointsText = (TextView) this.itemView.findViewById(ViewIds.pointsText);
            Intrinsics.checkExpressionValueIsNotNull((Object)pointsText, "itemView.pointsText");
            ExtensionsKt.setTextOrHide(pointsText, pointsString, new View[0]);
            TextView pointsText1 = (TextView) this.itemView.findViewById(ViewIds.pointsText);
            Intrinsics.checkExpressionValueIsNotNull((Object)pointsText1, "itemView.pointsText");
            pointsText1.setContentDescription(pcPoints.loyaltyPointsContentDescription);
            TextView amountText = (TextView) this.itemView.findViewById(ViewIds.amountText);
            Intrinsics.checkExpressionValueIsNotNull((Object)amountText, "itemView.amountText");
            // signedAmount is set directly because PcPointsItem's constructor rejects null for it.
            amountText.setText(pcPoints.signedAmount);
            // Both branches set a colour, so a recycled holder never keeps the previous row's
            // colour. isAmountGreen true gives R.color.all_good_green, and false gives
            // R.color.black.
            if (pcPoints.isAmountGreen) {
                ((TextView) this.itemView.findViewById(ViewIds.amountText)).setTextColor(ContextCompat.getColor(TransactionDetailsAdapter.this.context, R.color.all_good_green));
            } else {
                ((TextView) this.itemView.findViewById(ViewIds.amountText)).setTextColor(ContextCompat.getColor(TransactionDetailsAdapter.this.context, R.color.black));
            }
            TextView supportingText1 = (TextView) this.itemView.findViewById(ViewIds.supportingText1);
            Intrinsics.checkExpressionValueIsNotNull((Object)supportingText1, "itemView.supportingText1");
            // The two supporting lines are nullable, and each goes through setTextOrHide on its
            // own.
            ExtensionsKt.setTextOrHide(supportingText1, pcPoints.firstSupporting, new View[0]);
            TextView supportingText2 = (TextView) this.itemView.findViewById(ViewIds.supportingText2);
            Intrinsics.checkExpressionValueIsNotNull((Object)supportingText2, "itemView.supportingText2");
            ExtensionsKt.setTextOrHide(supportingText2, pcPoints.secondSupporting, new View[0]);
        }
    }

    /**
     * Holder for viewType 1, bound to a TransactionDetailsItem, whose fields may all be null.
     */
    public final class TransactionDetailsViewHolder extends TransactionViewHolder {
        public TransactionDetailsViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
        }

        @Override
        public void bind(TransactionItem data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            TransactionItem.TransactionDetailsItem details = (TransactionItem.TransactionDetailsItem) data;
            TextView infoContainer = (TextView) this.itemView.findViewById(ViewIds.infoContainer);
            Intrinsics.checkExpressionValueIsNotNull((Object)infoContainer, "itemView.infoContainer");
            // The info, card and other-party strings each go through setTextOrHide independently,
            // so any of them may be null.
            ExtensionsKt.setTextOrHide(infoContainer, details.infoString, new View[0]);
            TextView cardContainer = (TextView) this.itemView.findViewById(ViewIds.cardContainer);
            Intrinsics.checkExpressionValueIsNotNull((Object)cardContainer, "itemView.cardContainer");
            ExtensionsKt.setTextOrHide(cardContainer, details.cardString, new View[0]);
            TextView otherPartyContainer = (TextView) this.itemView.findViewById(ViewIds.otherPartyContainer);
            Intrinsics.checkExpressionValueIsNotNull((Object)otherPartyContainer, "itemView.otherPartyContainer");
            ExtensionsKt.setTextOrHide(otherPartyContainer, details.otherPartyString, new View[0]);
            String transactionTime = details.transactionTime;
            String postedDate = details.postedDate;
            // The calendar block is hidden only when both the time and the posted date are null or
            // blank, and isBlank counts whitespace-only text as blank. For example, time "  " with
            // date null hides it, while time null with a non-blank date shows it, and each text
            // view then handles its own value.
            if ((transactionTime == null || StringsKt.isBlank(transactionTime)) && (postedDate == null || StringsKt.isBlank(postedDate))) {
                ConstraintLayout calendarContainer = (ConstraintLayout) this.itemView.findViewById(ViewIds.calendarContainer);
                Intrinsics.checkExpressionValueIsNotNull((Object)calendarContainer, "itemView.calendarContainer");
                Intrinsics.checkParameterIsNotNull(calendarContainer, "$this$hide");
                calendarContainer.setVisibility(8);
            } else {
                ConstraintLayout calendarContainer1 = (ConstraintLayout) this.itemView.findViewById(ViewIds.calendarContainer);
                // Made visible explicitly because a recycled holder may have had this container
                // hidden by an earlier row.
                calendarContainer1.setVisibility(0);
                TextView transactionTimeText = (TextView) this.itemView.findViewById(ViewIds.transactionTimeText);
                Intrinsics.checkExpressionValueIsNotNull((Object)transactionTimeText, "itemView.transactionTimeText");
                ExtensionsKt.setTextOrHide(transactionTimeText, transactionTime, new View[0]);
                TextView postedDateText = (TextView) this.itemView.findViewById(ViewIds.postedDateText);
                Intrinsics.checkExpressionValueIsNotNull((Object)postedDateText, "itemView.postedDateText");
                ExtensionsKt.setTextOrHide(postedDateText, postedDate, new View[0]);
            }
            TextView frequencyContainer = (TextView) this.itemView.findViewById(ViewIds.frequencyContainer);
            Intrinsics.checkExpressionValueIsNotNull((Object)frequencyContainer, "itemView.frequencyContainer");
            ExtensionsKt.setTextOrHide(frequencyContainer, details.frequencyString, new View[0]);
            // The pending message is shown or hidden on every bind, so it never keeps the state
            // the previous row left.
            if (details.isPending) {
                TextView textView1 = (TextView) this.itemView.findViewById(ViewIds.pending_transaction_message);
                Intrinsics.checkExpressionValueIsNotNull((Object)textView1, "itemView.pending_transaction_message");
                Intrinsics.checkParameterIsNotNull(textView1, "$this$show");
                textView1.setVisibility(0);
            } else {
                TextView textView2 = (TextView) this.itemView.findViewById(ViewIds.pending_transaction_message);
                Intrinsics.checkExpressionValueIsNotNull((Object)textView2, "itemView.pending_transaction_message");
                Intrinsics.checkParameterIsNotNull(textView2, "$this$hide");
                textView2.setVisibility(8);
            }
        }
    }

    /**
     * Read by position in getItemCount, getItemViewType and onBindViewHolder. It is the caller's
     * list, not a copy.
     */
    public final List<TransactionItem> transactionDataList;
    /**
     * Built once from context in the constructor and reused for every row that is inflated.
     */
    public final LayoutInflater inflater;
    /**
     * Shared by all holders through TransactionDetailsAdapter.this. It is set once and is never
     * null after construction.
     */
    public final TransactionDetailsListener adapterListener;

    /**
     * Throws if any argument is null. The cast only widens the list's generic type, and the
     * adapter only reads from the list.
     */
    public TransactionDetailsAdapter(Context context, List<? extends TransactionItem> transactionDataList, TransactionDetailsListener listener) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(transactionDataList, "transactionDataList");
        Intrinsics.checkParameterIsNotNull(listener, "adapterListener");
        this.context = context;
        this.transactionDataList = (List<TransactionItem>) transactionDataList;
        this.adapterListener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * RecyclerView only passes holders that onCreateViewHolder built, so the cast to
     * TransactionViewHolder holds. The position indexes the list directly.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        TransactionItem data = this.transactionDataList.get(position);
        viewHolder.bind(data);
    }

    /**
     * Maps a viewType to a layout and holder: 0 and any unlisted value give the points row, 1
     * gives details, 2 merchant information, 3 dispute and 4 the CTA button. Each layout is
     * inflated with attachToRoot false because RecyclerView attaches the item view itself. For
     * example, a DisputeItem reports 3 from getItemViewType and gets a DisputeViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    if (viewType != 3) {
                        if (viewType != 4) {
                            View view = this.inflater.inflate(R.layout.view_transaction_details_pc_points, parent, false);
                            Intrinsics.checkExpressionValueIsNotNull((Object)view, "inflater.inflate(R.layou…pc_points, parent, false)");
                            return new PcPointsViewHolder(view);
                        } else {
                            View view = this.inflater.inflate(R.layout.view_transaction_details_cta_button, parent, false);
                            Intrinsics.checkExpressionValueIsNotNull((Object)view, "inflater.inflate(R.layou…ta_button, parent, false)");
                            return new CtaButtonViewHolder(view);
                        }
                    } else {
                        View view = this.inflater.inflate(R.layout.view_transaction_details_dispute_transaction, parent, false);
                        Intrinsics.checkExpressionValueIsNotNull((Object)view, "inflater.inflate(R.layou…ansaction, parent, false)");
                        return new DisputeViewHolder(view);
                    }
                } else {
                    View view = this.inflater.inflate(R.layout.view_transaction_details_merchant_information, parent, false);
                    Intrinsics.checkExpressionValueIsNotNull((Object)view, "inflater.inflate(R.layou…formation, parent, false)");
                    return new MerchantInformationViewHolder(view);
                }
            } else {
                View view = this.inflater.inflate(R.layout.view_transaction_details_transaction_details, parent, false);
                Intrinsics.checkExpressionValueIsNotNull((Object)view, "inflater.inflate(R.layou…n_details, parent, false)");
                return new TransactionDetailsViewHolder(view);
            }
        } else {
            View view = this.inflater.inflate(R.layout.view_transaction_details_pc_points, parent, false);
            Intrinsics.checkExpressionValueIsNotNull((Object)view, "inflater.inflate(R.layou…pc_points, parent, false)");
            return new PcPointsViewHolder(view);
        }
    }

    /**
     * Counts every item in the list, so each item gets exactly one row.
     */
    @Override
    public int getItemCount() {
        return this.transactionDataList.size();
    }

    /**
     * Returns the number fixed by the item's subclass constructor, which onCreateViewHolder turns
     * back into a layout.
     */
    @Override
    public int getItemViewType(int position) {
        return this.transactionDataList.get(position).viewType;
    }
}

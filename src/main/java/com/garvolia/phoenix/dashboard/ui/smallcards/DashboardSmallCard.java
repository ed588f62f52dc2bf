/*
 * Renders a small dashboard card for several card data types, switching between a content panel, a
 * loading animation and an info panel for errors. setCardData is the entry point: it stores the
 * data, calls setCardState so that at most one panel is visible, then fills the shown panel by
 * data type, partly through the setup helpers. Every helper reaches child views through
 * findCachedView, which shares one id-to-view map. Touch interception depends on the state and
 * data from the last setCardData call.
 */
package com.garvolia.phoenix.dashboard.ui.smallcards;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;

import app.ids.ViewIds;
import app.common.ui.AccountNameData;
import app.common.ui.Logger2;
import app.dashboard.model.CollectionUtils;
import app.dashboard.CardState;
import app.dashboard.DashboardAccountData;
import app.dashboard.DashboardCard;
import app.dashboard.DashboardCardData;
import app.dashboard.DashboardCreditCardData;
import app.dashboard.DashboardEmptyGoalStateCardData;
import app.dashboard.DashboardGoalCardData;
import app.dashboard.OptimumCardData;
import app.account.summary.AccountItem;
import app.dashboard.card.view.CachedFrameView;
import app.util2.ExtensionsKt;

import java.util.HashMap;

public final class DashboardSmallCard extends CachedFrameView {
    /**
     * Last data passed to setCardData. onInterceptTouchEvent reads it to decide whether taps go to
     * the card or to its children.
     */
    public DashboardCard cardData;
    /**
     * Starts as NONE and is replaced through setCardState on each setCardData call. setCardData
     * then branches on the updated value.
     */
    public CardState cardState;
    public final TextView learnMoreView;
    public final ImageButton retryButton;
    public HashMap viewCache4;

    /**
     * Hides all three panels first so that no panel from the previous state stays visible, then
     * shows only the panel for the new ordinal (GONE is 8, VISIBLE is 0). Any ordinal other than
     * 1, 2 or 3 leaves every panel hidden.
     */
    private final void setCardState(CardState newState) {
        this.cardState = newState;
        ((LottieAnimationView) findCachedView(ViewIds.loadingView)).cancelAnimation();
        View normalView = (ConstraintLayout) findCachedView(ViewIds.normalView);
        normalView.setVisibility(8);
        View loadingView = (LottieAnimationView) findCachedView(ViewIds.loadingView);
        loadingView.setVisibility(8);
        View infoView = (ConstraintLayout) findCachedView(ViewIds.infoView);
        infoView.setVisibility(8);
        // Ordinal 1 shows the content, 2 the loading animation, 3 the info view.
        int ordinal = newState.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    View shownInfoView = (ConstraintLayout) findCachedView(ViewIds.infoView);
                    shownInfoView.setVisibility(0);
                }
            } else {
                View shownLoadingView = (LottieAnimationView) findCachedView(ViewIds.loadingView);
                shownLoadingView.setVisibility(0);
                ((LottieAnimationView) findCachedView(ViewIds.loadingView)).playAnimation();
            }
        } else {
            View shownNormalView = (ConstraintLayout) findCachedView(ViewIds.normalView);
            shownNormalView.setVisibility(0);
        }
    }

    /**
     * Resolves the string resource, runs it through formatHtml so that markup in the text is
     * rendered, and sets it as the info panel title.
     */
    private final void setErrorTitle(int i) {
        TextView textView = (TextView) findCachedView(ViewIds.infoViewTitle);
        String string = getContext().getString(i);
        textView.setText(ExtensionsKt.formatHtml(string));
    }

    /**
     * A null argument leaves the title and subtitle untouched. Without a subtitle the title may
     * wrap to two lines and the subtitle view is GONE. With a subtitle the title is cut to one
     * line and the subtitle is shown.
     */
    private final void setTitleSubTitle(AccountNameData accountNameData) {
        if (accountNameData != null) {
            TextView textView = (TextView) findCachedView(ViewIds.dashboardCardTitle);
            textView.setText(accountNameData.title);
            TextView textView2 = (TextView) findCachedView(ViewIds.dashboardCardTitle);
            textView2.setMaxLines(2);
            String str = accountNameData.subtitle;
            if (str != null) {
                TextView textView3 = (TextView) findCachedView(ViewIds.dashboardCardTitle);
                textView3.setMaxLines(1);
                TextView textView4 = (TextView) findCachedView(ViewIds.dashboardCardSubtitle);
                textView4.setText(str);
                TextView textView5 = (TextView) findCachedView(ViewIds.dashboardCardSubtitle);
                textView5.setVisibility(0);
            } else {
                TextView subtitleView = (TextView) findCachedView(ViewIds.dashboardCardSubtitle);
                subtitleView.setVisibility(8);
            }
        }
    }

    /**
     * Fills the content panel for a goal card: the title comes from a string resource, followed by
     * the subtitle, the formatted balance and the total savings description.
     */
    private final void setupGoalCard(DashboardGoalCardData dashboardGoalCardData) {
        TextView textView = (TextView) findCachedView(ViewIds.dashboardCardTitle);
        textView.setText(getContext().getString(dashboardGoalCardData.titleResId));
        TextView subtitleView = (TextView) findCachedView(ViewIds.dashboardCardSubtitle);
        subtitleView.setText(dashboardGoalCardData.subTitle);
        TextView balanceView = (AppCompatTextView) findCachedView(ViewIds.balance);
        balanceView.setText(dashboardGoalCardData.formattedBalance);
        TextView supportingTextView = (TextView) findCachedView(ViewIds.balanceSupportingText);
        supportingTextView.setText(dashboardGoalCardData.totalSavingsDesc);
        TextView textView5 = (TextView) findCachedView(ViewIds.balanceSupportingText);
        // Unit 2 is scaled pixels, so 4sp is converted to pixels using the system display metrics
        // and added as extra line spacing with a multiplier of 1.0.
        Resources system = Resources.getSystem();
        textView5.setLineSpacing(TypedValue.applyDimension(2, 4.0f, system.getDisplayMetrics()), 1.0f);
    }

    /**
     * Hides the subtitle, shows the HTML-formatted account title, and passes the point count to
     * the balance view together with a short and a full points label.
     */
    private final void setupOptimumCard(OptimumCardData optimumCardData) {
        View subtitleView = (TextView) findCachedView(ViewIds.dashboardCardSubtitle);
        subtitleView.setVisibility(8);
        TextView textView = (TextView) findCachedView(ViewIds.dashboardCardTitle);
        AccountNameData accountNameData = optimumCardData.accountNameData;
        String title;
        CharSequence formatHtml;
        // Uses an empty title when the name data, its title or the formatted result is null, which
        // also clears any text left over from an earlier card.
        if (accountNameData == null || (title = accountNameData.title) == null || (formatHtml = ExtensionsKt.formatHtml(title)) == null) {
            formatHtml = "";
        }
        textView.setText(formatHtml);
        TextView supportingTextView = (TextView) findCachedView(ViewIds.balanceSupportingText);
        supportingTextView.setText(optimumCardData.redeemableAmount);
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.balance);
        Integer pointsBalance = optimumCardData.balance;
        // A missing points balance is shown as 0.
        int intValue = pointsBalance != null ? pointsBalance.intValue() : 0;
        String shortPointsLabel = getContext().getString(R.string.points_label_short);
        String pointsLabel = getContext().getString(R.string.points_label);
        ExtensionsKt.setAccessibleShortPointsLabel(appCompatTextView, intValue, shortPointsLabel, pointsLabel);
    }

    @Override
    public View findCachedView(int i) {
        if (this.viewCache4 == null) {
            this.viewCache4 = new HashMap();
        }
        View view = (View) this.viewCache4.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache4.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public ImageButton getRetryButton() {
        return this.retryButton;
    }

    @Override
    public TextView getLearnMore() {
        return this.learnMoreView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning true makes the card itself take the gesture, so its children get no touches.
        // This happens only in the NORMAL state for data that is neither a goal nor an empty-goal
        // card. In every other case, touches reach children such as the retry button and the
        // learn-more view.
        return this.cardState == CardState.NORMAL && !(this.cardData instanceof DashboardEmptyGoalStateCardData) && !(this.cardData instanceof DashboardGoalCardData);
    }

    public DashboardSmallCard(Context context) {
        this(context, null, 0);
    }

    public DashboardSmallCard(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The state is NONE until data arrives. The layout must be inflated before the retry button
     * and learn-more view are looked up, because neither child exists earlier.
     */
    public DashboardSmallCard(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.cardState = CardState.NONE;
        LayoutInflater.from(context).inflate(R.layout.view_dashboard_card_small, this, true);
        this.retryButton = (ImageButton) findCachedView(ViewIds.infoViewRetryButton);
        this.learnMoreView = (TextView) findCachedView(ViewIds.db_large_card_empty_goal_learn_more);
    }

    @Override
    public void setCardData(DashboardCard dashboardCard) {
        this.cardData = dashboardCard;
        // Applies the state first, so the branch below reads the updated cardState and fills only
        // the panel that is now visible.
        setCardState(dashboardCard.getCardState());
        int ordinal = this.cardState.ordinal();
        // Only ordinals 1 and 3 fill in data. Every other ordinal only changes which panel is
        // visible.
        if (ordinal != 1) {
            if (ordinal == 3) {
                // Types are tested in this order, and the first match supplies the error title
                // resource. An unknown type is only logged, but the supporting text and the retry
                // button below are still set.
                if (dashboardCard instanceof DashboardGoalCardData) {
                    setErrorTitle(((DashboardGoalCardData) dashboardCard).errorTitleResId);
                } else if (dashboardCard instanceof OptimumCardData) {
                    setErrorTitle(((OptimumCardData) dashboardCard).errorTitleResId);
                } else if (dashboardCard instanceof DashboardCardData) {
                    setErrorTitle(((DashboardCardData) dashboardCard).getErrorTitleResId());
                } else {
                    Logger2.logInfo("Received an invalid CardData type in DashboardSmallCard Error State!");
                }
                TextView textView = (TextView) findCachedView(ViewIds.infoViewSupporting);
                textView.setText(R.string.dashboard_card_loading_error_text);
                ImageButton imageButton = (ImageButton) findCachedView(ViewIds.infoViewRetryButton);
                imageButton.setImageResource(R.drawable.ic_reload);
                // On every error, the retry button gets the reload icon and is made visible.
                imageButton.setVisibility(0);
            }
        } else if (dashboardCard instanceof DashboardCardData) {
            View balanceView = (AppCompatTextView) findCachedView(ViewIds.balance);
            // Made visible again because the empty-goal branch sets this view to GONE, and the
            // same view is reused on the next call.
            balanceView.setVisibility(0);
            TextView supportingTextView = (TextView) findCachedView(ViewIds.balanceSupportingText);
            CollectionUtils.resetText(supportingTextView);
            supportingTextView.setText(supportingTextView.getContext().getString(((DashboardCardData) dashboardCard).getBalanceSupportingTextResId()));
            if (dashboardCard instanceof DashboardAccountData) {
                setTitleSubTitle(((DashboardCardData) dashboardCard).getAccountNameData());
                TextView balanceText = (AppCompatTextView) findCachedView(ViewIds.balance);
                AccountItem transactionData = ((DashboardAccountData) dashboardCard).getTransactionData();
                // With no transaction data, the balance text is set to null.
                balanceText.setText(transactionData != null ? transactionData.formattedBalance : null);
            } else if (dashboardCard instanceof DashboardCreditCardData) {
                setTitleSubTitle(((DashboardCardData) dashboardCard).getAccountNameData());
                TextView balanceText = (AppCompatTextView) findCachedView(ViewIds.balance);
                AccountItem accountItem = ((DashboardCreditCardData) dashboardCard).creditAccountTransactionData;
                balanceText.setText(accountItem != null ? accountItem.formattedBalance : null);
            }
        } else if (dashboardCard instanceof OptimumCardData) {
            setupOptimumCard((OptimumCardData) dashboardCard);
        } else if (dashboardCard instanceof DashboardGoalCardData) {
            setupGoalCard((DashboardGoalCardData) dashboardCard);
        } else if (dashboardCard instanceof DashboardEmptyGoalStateCardData) {
            // For the empty-goal placeholder, the subtitle, balance and supporting text are
            // hidden, and the empty-goal group, the savings icon and the goals title are shown
            // instead.
            TextView subtitleView = (TextView) findCachedView(ViewIds.dashboardCardSubtitle);
            subtitleView.setVisibility(8);
            View balanceView = (AppCompatTextView) findCachedView(ViewIds.balance);
            balanceView.setVisibility(8);
            TextView supportingTextView = (TextView) findCachedView(ViewIds.balanceSupportingText);
            supportingTextView.setVisibility(8);
            View constraintLayout = (ConstraintLayout) findCachedView(ViewIds.smallEmptyGoalParent);
            constraintLayout.setVisibility(0);
            ((ImageView) findCachedView(ViewIds.dashboard_card_image)).setImageResource(R.drawable.ic_saving);
            TextView titleView = (TextView) findCachedView(ViewIds.dashboardCardTitle);
            titleView.setText(getContext().getText(R.string.my_goals_title));
        }
    }
}

/*
 * Dashboard card for an additional-user account. The constructor inflates its layout and hands the
 * title, balance, error and loading views to BaseLargeCard, and bindData fills them from a
 * DashboardAdditionalCardData. The avatar depends on the viewer's role: an additional user sees
 * their own picture or name, and anyone else sees the first other user's picture or name. Parts
 * that bindData skips, such as missing name data or an empty user list, keep whatever an earlier
 * bind put there.
 */
package com.garvolia.phoenix.dashboard.ui.largecards;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CompositeAccountImageView;

import app.common.ui.AccountNameData;
import app.dashboard.model.CollectionUtils;
import app.dashboard.CardState;
import app.dashboard.DashboardAdditionalCardData;
import app.dashboard.DashboardCardData;
import app.account.summary.AccountItem;
import app.dashboard.card.large.BaseLargeCard;
import app.profile.UserRole;

import app.util2.d;

import java.util.Collection;

public final class AdditionalAccountLargeCard extends BaseLargeCard<DashboardAdditionalCardData> {

    /**
     * Subtitle line kept by this card rather than the base class, so setTitleSubTitle controls its
     * visibility directly.
     */
    public final TextView subtitle;

    /**
     * Avatar, filled either from a bitmap or through d.a with a first name.
     */
    public final CompositeAccountImageView avatar;

    /**
     * Bit 2 of mask drops attrs and bit 4 drops defStyleAttr. The one-argument constructor passes
     * 6, so both defaults apply.
     */
    public AdditionalAccountLargeCard(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * A null subtitle hides the view. A later non-null subtitle sets the text and shows the view
     * again.
     */
    private final void setTitleSubTitle(AccountNameData ds) {
        getTitle$app_prodRelease().setText(ds.title);
        String cs = ds.subtitle;
        if (cs != null) {
            subtitle.setText(cs);
            subtitle.setVisibility(View.VISIBLE);
        } else {
            CollectionUtils.hide(subtitle);
        }
    }

    @Override
    public void bindData(DashboardAdditionalCardData cardData) {
        Intrinsics.checkNotNullParameter(cardData, "data");
        DashboardAdditionalCardData dashboardAdditionalCardData = (DashboardAdditionalCardData)cardData;
        AccountNameData nd = dashboardAdditionalCardData.accountNameData;
        // With no name data, the title and subtitle keep the text from the previous bind.
        if (nd != null) {
            setTitleSubTitle(nd);
        }
        TextView textView = getBalance$app_prodRelease();
        AccountItem accountItem = dashboardAdditionalCardData.chequingAccountTransactionData;
        // A missing chequing account sets the balance text to null, which clears it.
        textView.setText(accountItem != null ? accountItem.formattedBalance : null);

        // An additional user is shown their own avatar. Their first name comes from the network
        // config rather than the card data, with null replaced by an empty string.
        if (dashboardAdditionalCardData.currentUserRole == UserRole.ADDITIONAL_USER) {
            String userFirstName = App.component.getNetworkConfig().getFirstName();
            if (userFirstName == null) {
                userFirstName = "";
            }
            Bitmap currentUserProfileImage = dashboardAdditionalCardData.currentUserProfileImage;
            // A profile bitmap takes priority; without one, the first name is passed to d.a.
            if (currentUserProfileImage != null) {
                avatar.setImageFromBitmap(currentUserProfileImage);
            } else {
                d.a(avatar, userFirstName, null, 2, null);
            }
        } else {
            Collection collection = dashboardAdditionalCardData.otherUsers;
            // With no other users, whether the list is null or empty, the avatar is left as it
            // was.
            if (!(collection == null || collection.isEmpty())) {
                Bitmap partnerProfileImage = dashboardAdditionalCardData.partnerProfileImage;
                // Only the first entry of otherUsers is used. A null first name throws from the
                // check below instead of reaching d.a.
                String partnerFirstName = dashboardAdditionalCardData.otherUsers.get(0).getFirstName();
                Intrinsics.checkExpressionValueIsNotNull(partnerFirstName, "data.otherUsers[0].firstName");
                if (partnerProfileImage != null) {
                    avatar.setImageFromBitmap(partnerProfileImage);
                } else {
                    d.a(avatar, partnerFirstName, null, 2, null);
                }

            }
        }
    }

    @Override
    public CharSequence getErrorText() {
        // The error text is always the fixed account-card title string, whatever data is bound.
        CharSequence text = getContext().getText(R.string.dashboard_card_account_title);
        return text;
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this card, then
     * registers each view with the base class. Every lookup is checked and throws if the layout
     * lacks that id. The card starts in CardState.NONE.
     */
    public AdditionalAccountLargeCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_dashboard_card_additional, this, true);
        View normalParent = findViewById(R.id.db_card_large_additional_normal_parent);
        Intrinsics.checkExpressionValueIsNotNull(normalParent, "findViewById(R.id.db_car…additional_normal_parent)");
        setNormalParentView$app_prodRelease(normalParent);
        View errorParent = findViewById(R.id.db_card_large_error_parent);
        Intrinsics.checkExpressionValueIsNotNull(errorParent, "findViewById(R.id.db_card_large_error_parent)");
        setErrorView$app_prodRelease(errorParent);
        View errorTitleView = getErrorView$app_prodRelease().findViewById(R.id.db_large_card_error_title);
        Intrinsics.checkExpressionValueIsNotNull(errorTitleView, "errorView.findViewById(R…b_large_card_error_title)");
        setErrorViewTitle$app_prodRelease((TextView) errorTitleView);
        View errorRetryView = getErrorView$app_prodRelease().findViewById(R.id.db_large_card_error_retry);
        Intrinsics.checkExpressionValueIsNotNull(errorRetryView, "errorView.findViewById(R…b_large_card_error_retry)");
        setErrorRetry$app_prodRelease((TextView) errorRetryView);
        View loadingAnimation = findViewById(R.id.db_card_large_loading);
        Intrinsics.checkExpressionValueIsNotNull(loadingAnimation, "findViewById(R.id.db_card_large_loading)");
        setLoadingView$app_prodRelease((LottieAnimationView) loadingAnimation);
        View titleView = findViewById(R.id.db_card_large_additional_title);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "findViewById(R.id.db_card_large_additional_title)");
        setTitle$app_prodRelease((TextView) titleView);
        View subtitleView = findViewById(R.id.db_card_large_additional_subtitle);
        Intrinsics.checkExpressionValueIsNotNull(subtitleView, "findViewById(R.id.db_car…arge_additional_subtitle)");
        subtitle = (TextView) subtitleView;
        View balanceTextView = findViewById(R.id.db_card_large_additional_balance);
        Intrinsics.checkExpressionValueIsNotNull(balanceTextView, "findViewById(R.id.db_car…large_additional_balance)");
        setBalance$app_prodRelease((TextView) balanceTextView);
        View avatarView = findViewById(R.id.db_card_large_additional_image);
        Intrinsics.checkExpressionValueIsNotNull(avatarView, "findViewById(R.id.db_card_large_additional_image)");
        avatar = (CompositeAccountImageView) avatarView;
        setCardState(CardState.NONE);
    }

    public AdditionalAccountLargeCard(Context context) {
        this(context, null, 0, 6, null);
    }

    public AdditionalAccountLargeCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}

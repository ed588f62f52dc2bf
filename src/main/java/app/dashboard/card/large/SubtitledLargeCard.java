/*
 * Large card for account data that shows a title, an optional subtitle and a formatted balance.
 * onFinishInflate finds every view in the inflated layout, assigns it through the base class
 * setters and resets the state to NONE. bindData, which setCardData calls only for NORMAL, then
 * fills the title, subtitle and balance from the account data. The error title is a fixed string
 * resource.
 */
package app.dashboard.card.large;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;

import app.common.ui.AccountNameData;
import app.dashboard.model.CollectionUtils;
import app.account.summary.AccountItem;
import app.dashboard.CardState;
import app.dashboard.DashboardAccountData;

public abstract class SubtitledLargeCard<T extends DashboardAccountData> extends BaseLargeCard<T> {
    public TextView subtitle;

    public SubtitledLargeCard(@NonNull final Context context) {
        this(context, null);
    }


    public SubtitledLargeCard(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubtitledLargeCard(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public CharSequence getErrorText() {
        // The check that follows throws if getText returned null.
        CharSequence errorText = getContext().getText(R.string.dashboard_card_chequing_upsell_title);
        Intrinsics.checkExpressionValueIsNotNull(errorText, "context.getText(R.string…rd_chequing_upsell_title)");
        return errorText;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // errorView is assigned before its title and retry children are looked up inside it.
        // setCardState runs last because it reads the loading, normal and error views and throws
        // if any is unassigned.
        setNormalParentView$app_prodRelease(findViewById(R.id.db_card_large_phx_normal_parent));
        setErrorView$app_prodRelease(findViewById(R.id.db_card_large_error_parent));
        setErrorViewTitle$app_prodRelease((TextView) getErrorView$app_prodRelease().findViewById(R.id.db_large_card_error_title));
        setErrorRetry$app_prodRelease((TextView) getErrorView$app_prodRelease().findViewById(R.id.db_large_card_error_retry));
        setLoadingView$app_prodRelease((LottieAnimationView) findViewById(R.id.db_card_large_loading));
        setTitle$app_prodRelease((TextView) findViewById(R.id.db_card_large_phx_title));
        subtitle = (TextView) findViewById(R.id.db_card_large_phx_subtitle);
        setBalance$app_prodRelease((TextView) findViewById(R.id.db_card_large_phx_balance));
        setCardState(CardState.NONE);
    }

    @Override
    public void bindData(T data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Missing name data leaves the title and subtitle as they were, while the balance is
        // always rewritten, to null text when there is no transaction data.
        AccountNameData accountNameData = data.getAccountNameData();
        if (accountNameData != null) {
            setTitleSubTitle(accountNameData);
        }

        TextView balance = getBalance$app_prodRelease();
        AccountItem transactionData = data.getTransactionData();
        balance.setText(transactionData != null ? transactionData.formattedBalance : null);
    }

    /**
     * A null subtitle hides the subtitle view, and a non-null one sets its text and makes it
     * visible again, so a card rebound with other data does not keep a stale subtitle.
     */
    private final void setTitleSubTitle(@NonNull final AccountNameData accountNameData) {
        getTitle$app_prodRelease().setText(accountNameData.title);
        String subTitle = accountNameData.subtitle;
        if (subTitle != null) {
            this.subtitle.setText(subTitle);
            this.subtitle.setVisibility(View.VISIBLE);
        } else {
            CollectionUtils.hide(this.subtitle);
        }
    }
}

/*
 * Base for large dashboard cards that switch among a loading animation, a normal content area and
 * an error area, driven by the card state in their data. A subclass finds the views and assigns
 * them through the setters. Callers then pass data to setCardData, which stores it, calls
 * setCardState to show at most one area, sets the error title from getErrorText, and calls
 * bindData only for NORMAL. getCardState reads the state back from the stored data. Every view
 * field must be assigned before setCardState or setCardData runs, because reading an unassigned
 * view throws.
 */
package app.dashboard.card.large;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;

import app.dashboard.model.CollectionUtils;
import app.dashboard.CardState;
import app.dashboard.DashboardCardData;

public abstract class BaseLargeCard<T extends DashboardCardData> extends CardFrameLayout<T> {
    /**
     * Shown and played only while the state's ordinal is 2; cancelled and hidden on every state
     * change.
     */
    public LottieAnimationView loadingView;

    /**
     * Container of the normal content, shown only for ordinal 1.
     */
    public View normalParentView;
    public TextView title;
    public TextView balance;

    public View errorView;

    public TextView errorViewTitle;
    public TextView errorRetry;

    /**
     * Last data given to setCardData, and the source of getCardState.
     */
    public T cardData;

    public BaseLargeCard(@NonNull final Context context) {
        this(context, null);
    }

    public BaseLargeCard(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLargeCard(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Text put into errorViewTitle on every setCardData call, whatever the state.
     */
    public abstract CharSequence getErrorText();

    /**
     * Binds the data to this card. It is called from setCardData,
     * only when the CardState of the data is NORMAL.
     *
     * @param data the card data
     */
    public abstract void bindData(T data);

    // <editor-fold desc="Public API">

    @Override
    public CardState getCardState() {
        // A missing data object and a data object with a null state both yield NONE.
        T tempData = cardData;
        if (tempData != null) {
            CardState state = tempData.getCardState();

            return (state != null) ? state : CardState.NONE;
        }
        else {
            return CardState.NONE;
        }
    }

    /**
     * This method sets the wrapping class that represents the card data.
     * You must call this and set the data.
     *
     * @param data parameterized data object
     */
    public final void setCardData(final T data) {
        // Null data is rejected before anything is stored, and a null state from the data is
        // treated as NONE, so setCardState never receives null from here.
        Intrinsics.checkNotNullParameter(data, "data");
        cardData = data;

        CardState cardState = data.getCardState();
        if (cardState == null) {
            cardState = CardState.NONE;
        }

        // Visibility is switched before binding, so bindData fills views that are already shown or
        // hidden for the new state.
        setCardState(cardState);

        // Set Error texts (error depend on card type)
        errorViewTitle.setText(getErrorText());

        // Populate the card data
        if (cardState == CardState.NORMAL) {
            bindData(data);
        }


    }

    public final void setCardState(CardState cardState) {
        Intrinsics.checkNotNullParameter(cardState, "cardState");
        // Each call first resets all three areas: the animation is cancelled and set to 8
        // (View.GONE), and the normal and error areas are hidden, so a loading or error view from
        // an earlier state never stays on screen. Each field read throws if the view was never
        // assigned.
        LottieAnimationView lottieAnimationView = this.loadingView;
        if (lottieAnimationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setVisibility(8);
        View view = this.normalParentView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("normalParentView");
            throw null;
        }
        CollectionUtils.hide(view);
        View view2 = this.errorView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorView");
            throw null;
        }
        CollectionUtils.hide(view2);
        // The ordinal picks the one area to show: 1 shows normalParentView, 2 shows and plays
        // loadingView, 3 shows errorView. For example, ordinal 2 passes the first check, fails
        // "ordinal != 2" and reaches the loading branch.
        int ordinal = cardState.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    View view6 = this.errorView;
                    if (view6 != null) {
                        CollectionUtils.show(view6);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("errorView");
                        throw null;
                    }
                }
                // Ordinals other than 1, 2 and 3 end here with all three areas hidden.
                return;
            }
            View view3 = this.loadingView;
            if (view3 != null) {
                CollectionUtils.show(view3);
                this.loadingView.playAnimation();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                throw null;
            }
        }
        View view4 = this.normalParentView;
        if (view4 != null) {
            CollectionUtils.show(view4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("normalParentView");
            throw null;
        }
    }


    // <editor-fold desc="Getters and Setters">

    public final View getNormalParentView$app_prodRelease() {
        View view = this.normalParentView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("normalParentView");
        throw null;
    }

    public final TextView getTitle$app_prodRelease() {
        TextView textView = this.title;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        throw null;
    }

    public final TextView getBalance$app_prodRelease() {
        TextView textView = this.balance;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("balance");
        throw null;
    }

    public final View getErrorView$app_prodRelease() {
        View view = this.errorView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorView");
        throw null;
    }

    public final TextView getErrorViewTitle$app_prodRelease() {
        TextView textView = this.errorViewTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorViewTitle");
        throw null;
    }

    public final TextView getErrorRetry$app_prodRelease() {
        TextView textView = this.errorRetry;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorRetry");
        throw null;
    }

    public final LottieAnimationView getLoadingView$app_prodRelease() {
        LottieAnimationView lottieAnimationView = this.loadingView;
        if (lottieAnimationView != null) {
            return lottieAnimationView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        throw null;
    }

    /**
     * These setters reject null, so through them a view can only be replaced, never cleared.
     */
    public final void setNormalParentView$app_prodRelease(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.normalParentView = view;
    }

    public final void setTitle$app_prodRelease(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.title = textView;
    }

    public final void setBalance$app_prodRelease(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.balance = textView;
    }

    public final void setErrorView$app_prodRelease(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.errorView = view;
    }

    public final void setErrorViewTitle$app_prodRelease(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.errorViewTitle = textView;
    }

    public final void setErrorRetry$app_prodRelease(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.errorRetry = textView;
    }

    public final void setLoadingView$app_prodRelease(LottieAnimationView lottieAnimationView) {
        Intrinsics.checkNotNullParameter(lottieAnimationView, "<set-?>");
        this.loadingView = lottieAnimationView;
    }

    public final T getCardData$app_prodRelease() {
        return cardData;
    }

    /**
     * Replaces the data without a null check or any view update: getCardState reflects it, but
     * nothing on screen changes.
     */
    public final void setCardData$app_prodRelease(T t) {
        this.cardData = t;
    }

}

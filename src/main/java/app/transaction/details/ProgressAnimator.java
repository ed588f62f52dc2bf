/*
 * Scales the transaction details header elements from a scroll offset each time a view attaches.
 * The scrolled distance is taken as -offset and compared against three ranges: the footer shrinks
 * from startPosition to startPosition + length, and the amount shrinks from length to endPosition.
 * The subtitle grows from fadeEndPosition to endPosition, together with a title size update. Each
 * scale is cubed before it is applied, and the top margin follows the offset at the end.
 */
package app.transaction.details;

import com.android.tools.r8.GeneratedOutlineSupport;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class ProgressAnimator<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final TransactionDetailsPresenter2 view;
    /**
     * These fields are final, so every attach of this instance applies the same offset.
     */
    public final int startPosition;
    public final int offset;
    public final int length;
    public final int endPosition;
    public final int fadeEndPosition;
    public final float curveFactor;
    public final int offsetAdjust;

    @Override
    public final void onAttach(PresenterHost presenterHost) {
        // Before the footer range starts, every element sits at its resting size: footer and
        // amount full, subtitle hidden.
        if (-this.offset < this.startPosition) {
            TransactionDetailsView transactionDetailsView = this.view.getView();
            if (transactionDetailsView != null) {
                transactionDetailsView.setFooterSize(1.0f);
            }
            transactionDetailsView = this.view.getView();
            if (transactionDetailsView != null) {
                transactionDetailsView.setAmountSize(1.0f);
            }
            transactionDetailsView = this.view.getView();
            if (transactionDetailsView != null) {
                transactionDetailsView.setSubtitleSize(0.0f);
            }
        } else {
            // Each header element scales only while the scrolled distance lies inside its own range
            boolean inFooterRange = !(this.startPosition > -this.offset || this.length + this.startPosition < -this.offset);
            boolean beforeLength = -this.offset < this.length;
            if (inFooterRange) {
                // Falls from 1 at the range start to 0 at its end. For example, startPosition 100,
                // length 200 and offset -150 give (100 + 200 - 150) / 200 = 0.75, applied as
                // 0.421875. length must be nonzero for a finite value, since float division yields
                // Infinity or NaN rather than an exception.
                float footerScale = ((float) (this.startPosition + this.length + this.offset)) / this.length;
                TransactionDetailsView transactionDetailsView = this.view.getView();
                if (transactionDetailsView != null) {
                    transactionDetailsView.setFooterSize((float) Math.pow(footerScale, 3));
                }
            }
            // Until the scrolled distance reaches length, the amount stays full and the subtitle
            // stays hidden.
            if (beforeLength) {
                TransactionDetailsView transactionDetailsView = this.view.getView();
                if (transactionDetailsView != null) {
                    transactionDetailsView.setAmountSize(1.0f);
                }
                transactionDetailsView = this.view.getView();
                if (transactionDetailsView != null) {
                    transactionDetailsView.setSubtitleSize(0.0f);
                }
            } else {
                boolean inAmountRange = !(this.length > -this.offset || this.endPosition < -this.offset);
                boolean inSubtitleRange = this.fadeEndPosition <= -this.offset && this.endPosition >= -this.offset;
                if (inAmountRange) {
                    // With length 200, endPosition 400 and offset -300 this is 100 / 200 = 0.5,
                    // applied as 0.125. It reaches 0 at endPosition.
                    float amountScale = ((float) (this.offset + this.endPosition)) / (this.endPosition - this.length);
                    TransactionDetailsView transactionDetailsView = this.view.getView();
                    if (transactionDetailsView != null) {
                        transactionDetailsView.setAmountSize((float) Math.pow(amountScale, 3));
                    }
                }
                if (inSubtitleRange) {
                    // Rises from 0 at fadeEndPosition to 1 at endPosition. For example,
                    // fadeEndPosition 300, endPosition 400 and offset -350 give 1 - 50 / 100 =
                    // 0.5.
                    float subtitleScale = 1.0f - ((float) (this.offset + this.endPosition)) / (this.endPosition - this.fadeEndPosition);
                    float titleSize = GeneratedOutlineSupport.a(1.0f, subtitleScale, this.startPosition, this.curveFactor);
                    TransactionDetailsView transactionDetailsView = this.view.getView();
                    if (transactionDetailsView != null) {
                        transactionDetailsView.setSubtitleSize((float) Math.pow(subtitleScale, 3));
                    }
                    transactionDetailsView = this.view.getView();
                    if (transactionDetailsView != null) {
                        transactionDetailsView.setTitleSize(titleSize);
                    }
                }
            }
        }
        TransactionDetailsView transactionDetailsView = this.view.getView();
        if (transactionDetailsView != null) {
            // Runs on every path. endPosition 400, offset -300 and offsetAdjust 16 give a margin
            // of 116.
            transactionDetailsView.setTopMargin(this.endPosition + this.offset + this.offsetAdjust);
        }
    }

    public ProgressAnimator(TransactionDetailsPresenter2 transactionDetailsPresenter2, int startPosition, int offset, int length, int endPosition, int fadeEndPosition, float curveFactor, int offsetAdjust) {
        this.view = transactionDetailsPresenter2;
        this.startPosition = startPosition;
        this.offset = offset;
        this.length = length;
        this.endPosition = endPosition;
        this.fadeEndPosition = fadeEndPosition;
        this.curveFactor = curveFactor;
        this.offsetAdjust = offsetAdjust;
    }
}

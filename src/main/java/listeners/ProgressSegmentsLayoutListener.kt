package listeners

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.garvolia.phoenix.api.swagger.models.PcoOfferProgressJO
import com.garvolia.phoenix.pcooffers.ui.PcoOffersTextInfo

/**
 * Waits for the offer view's first layout (its width guideline is then measured), adds the visit
 * progress segments once and stops listening.
 */
class ProgressSegmentsLayoutListener(
    private val offerView: PcoOffersTextInfo,
    private val segments: LinearLayout,
    private val progress: PcoOfferProgressJO
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        offerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (segments.childCount > 0) {
            segments.removeAllViews()
        }
        offerView.addProgressSegments(segments, progress)
    }
}

/*
 * Navigation listener that refreshes the offer terms screen. It restarts the terms load and then,
 * if a view is attached, fills the title, header and call-to-action text from the presenter's
 * offer. The header and call-to-action come from the first presentation entry in the offer's
 * media. Each text is shown only when found, so missing data just skips that view call. The offer
 * must be set, since loadTerms and each read throw while it is null.
 */
package terms.consent;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.mvp.lifecycle.PresenterHost;
import app.mvp.lifecycle.Presenter;

import com.garvolia.phoenix.api.swagger.models.MediaJO;
import com.garvolia.phoenix.api.swagger.models.MediaPhraseJO;
import com.garvolia.phoenix.api.swagger.models.MoreInfoJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.api.swagger.models.PresentationJO;

import java.util.List;

import unnamed.FontLoader;

public final class ViewRefreshListener<V extends PresenterHost> implements Presenter.NavigationListener {

    public final TermsAndConditionsPresenter presenter;

    @Override
    public void onNavigate(PresenterHost hostProvider, boolean z, boolean z2) {
        // The host is only null-checked; the texts go to the presenter's current view.
        Intrinsics.checkParameterIsNotNull((TermsView) hostProvider, "<anonymous parameter 0>");
        // Runs before the texts are set and throws first if the offer is unset.
        presenter.loadTerms();
        TermsAndConditionsPresenter presenter2 = presenter;
        TermsView view2 = (TermsView) presenter2.getView();
        if (view2 != null) {
            OfferJO offerJO = presenter2.offer;
            String cta1 = null;
            if (offerJO == null) {
                Intrinsics.throwUninitializedPropertyAccessException("offer");
                throw null;
            }
            String title = FontLoader.getTitle(offerJO);
            // A null title skips showTitle.
            if (title != null) {
                view2.showTitle(title);
            }
            OfferJO offerJO2 = presenter2.offer;
            if (offerJO2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("offer");
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(offerJO2, "$this$mr4");
            MediaJO media = offerJO2.getMedia();
            List<PresentationJO> presentationList;
            PresentationJO presentation;
            MediaPhraseJO mediaPhrases;
            String mr4;
            // getOrNull returns null for an empty presentation list instead of throwing. A null at
            // any step leaves the header null and skips showHeader.
            if (media != null && (presentationList = media.getPresentationList()) != null
                    && (presentation = CollectionsKt.getOrNull(presentationList, 0)) != null
                    && (mediaPhrases = presentation.getMediaPhrases()) != null) {
                mr4 = mediaPhrases.get3();
            } else {
                mr4 = null;
            }
            if (mr4 != null) {
                view2.showHeader(mr4);
            }
            OfferJO offerJO3 = presenter2.offer;
            if (offerJO3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("offer");
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(offerJO3, "$this$cta1");
            // Follows the same media and first-presentation path as the header but reads the
            // more-info entry. Any null step leaves cta1 null, so showCtaText is skipped.
            MediaJO media2 = offerJO3.getMedia();
            if (media2 != null) {
                List<PresentationJO> presentationList2 = media2.getPresentationList();
                if (presentationList2 != null) {
                    PresentationJO presentation2 = CollectionsKt.getOrNull(presentationList2, 0);
                    if (presentation2 != null) {
                        MoreInfoJO moreInfo = presentation2.getMoreInfo();
                        if (moreInfo != null) {
                            cta1 = moreInfo.get0();
                        }
                    }
                }
            }
            if (cta1 != null) {
                view2.showCtaText(cta1);
            }
        }
    }

    public ViewRefreshListener(TermsAndConditionsPresenter kTermsAndConditionsPresenter) {
        this.presenter = kTermsAndConditionsPresenter;
    }
}

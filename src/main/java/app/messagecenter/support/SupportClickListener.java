/*
 * Routes every support-screen control through one listener class, keyed by an action code from 0
 * to 7. SupportFragment creates one instance per control and passes itself. On a click, the
 * listener fetches the fragment's presenter and asks the presenter's current view to perform the
 * matching action. Codes 0 to 3 and 7 first log a linkClick analytics event with a cd.linkName
 * value, while codes 4 to 6 go straight to the view.
 */
package app.messagecenter.support;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.ActionAnalyticsData;
import app.analytics.AnalyticsManager;

import java.util.HashMap;

public final class SupportClickListener implements View.OnClickListener {
    /**
     * This code picks the branch in onClick; any value outside 0 to 7 makes onClick throw.
     */
    public final int action;
    /**
     * Stored as an Object and cast to SupportFragment on each click, so any other type throws a
     * ClassCastException when clicked.
     */
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        SupportPresenter patt;
        AnalyticsManager analyticsManager;
        SupportView supportView;
        switch (this.action) {
            // This code is wired to the FAQ search button. The click is tracked before the FAQ URL
            // is opened.
            case 0: {
                patt = ((SupportFragment) fragment).requirePresenter();
                analyticsManager = patt.analyticsManager;
                Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
                HashMap<String, String> data = new HashMap<>();
                data.put("cd.linkName", "support faq");
                analyticsManager.trackActionData(new ActionAnalyticsData("linkClick", data));

                supportView = (SupportView) patt.getView();
                if (supportView != null) {
                    supportView.openFaqUrl();
                }

                return;
            }
            // This code is wired to the about row; it is tracked and then opens the about-us page.
            case 1: {
                patt = ((SupportFragment) fragment).requirePresenter();
                analyticsManager = patt.analyticsManager;
                Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
                HashMap<String, String> localHashMap = new HashMap<>();
                localHashMap.put("cd.linkName", "support about us");
                analyticsManager.trackActionData(new ActionAnalyticsData("linkClick", localHashMap));

                supportView = (SupportView) patt.getView();
                if (supportView != null) {
                    supportView.openAboutUs();
                }

                return;
            }
            // This code is wired to the rewards row; it is tracked and then opens the rewards URL.
            case 2: {
                patt = ((SupportFragment) fragment).requirePresenter();
                analyticsManager = patt.analyticsManager;
                Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
                HashMap<String, String> localHashMap = new HashMap<>();
                localHashMap.put("cd.linkName", "support maximize rewards");
                analyticsManager.trackActionData(new ActionAnalyticsData("linkClick", localHashMap));

                supportView = (SupportView) patt.getView();
                if (supportView != null) {
                    supportView.openRewardsUrl();
                }

                return;
            }
            // This code is wired to the contact row; it is tracked and then opens the contact URL.
            case 3: {
                patt = ((SupportFragment) fragment).requirePresenter();
                analyticsManager = patt.analyticsManager;
                Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
                HashMap<String, String> localHashMap = new HashMap<>();
                localHashMap.put("cd.linkName", "support contact us");
                analyticsManager.trackActionData(new ActionAnalyticsData("linkClick", localHashMap));

                supportView = (SupportView) patt.getView();
                if (supportView != null) {
                    supportView.openContactUrl();
                }

                return;
            }
            // Codes 4 to 6, for privacy policy, terms and the support number, call the view
            // directly without logging analytics.
            case 4:
                supportView = (SupportView) ((SupportFragment) fragment).requirePresenter().getView();
                if (supportView != null) {
                    supportView.openPrivacyPolicy();
                }

                return;
            case 5:
                supportView = (SupportView) ((SupportFragment) fragment).requirePresenter().getView();
                if (supportView != null) {
                    supportView.openTermsUrl();
                }

                return;
            case 6:
                supportView = (SupportView) ((SupportFragment) fragment).requirePresenter().getView();
                if (supportView != null) {
                    supportView.callSupport();
                }

                return;
            // This code is wired to the tutorial row. It toggles the switch, and the switch's own
            // listener in SupportFragment then saves the new value.
            case 7: {
                patt = ((SupportFragment) fragment).requirePresenter();
                analyticsManager = patt.analyticsManager;
                Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
                HashMap<String, String> localHashMap = new HashMap<>();
                localHashMap.put("cd.linkName", "support tutorial");
                analyticsManager.trackActionData(new ActionAnalyticsData("linkClick", localHashMap));

                supportView = (SupportView) patt.getView();
                if (supportView != null) {
                    supportView.toggleTutorial();
                }

                return;
            }
            default:
                // Throwing null raises a NullPointerException for any unknown action code.
                throw null;
        }
    }

    public SupportClickListener(final int action, final Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }
}

/*
 * Handles a click on one of the in-app message dialog's three CTA buttons. The type set by
 * InAppMessageShowListener picks the branch; each branch maps the CTA's action to a CtaAction,
 * falling back to FINISH, runs it through DialogHelper.handleInAppAction, records analytics when a
 * manager is present and then dismisses the dialog. The dialog, analytics manager and message
 * title all come from the show listener that created this listener.
 */
package app.common.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.analytics.AnalyticsAction;
import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsState;
import app.inapp.message.CallToAction;
import app.inapp.message.CtaAction;
import app.util2.ExtensionsKt;

import com.garvolia.phoenix.api.swagger.models.InAppMessageCtaJO;

import java.util.HashMap;

// type 0: primary CTA, 1: secondary CTA, 2: dismiss CTA
public final class InAppMessageCtaListener implements View.OnClickListener {
    /**
     * Values other than 0, 1 and 2 make onClick throw a NullPointerException before anything runs.
     */
    public final int type;
    /**
     * Held as Object but cast to CallToAction in every branch; any other type fails with
     * ClassCastException on click.
     */
    public final Object cta;
    /**
     * Cast to InAppMessageShowListener on click; its dialog, analytics and inAppMessage fields are
     * what this listener reads.
     */
    public final Object showListener;

    @Override
    public final void onClick(View view) {
        // Fallback link name when the CTA label is null.
        String str = "";
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                AlertDialog alertDialog = ((InAppMessageShowListener) this.showListener).dialog;
                InAppMessageCtaJO.ActionEnum actionEnum = ((CallToAction) this.cta).action;
                CtaAction ctaAction = CtaAction.FINISH;
                // toCtaAction may return null, so both a missing action and an unmapped one end as
                // FINISH.
                if (actionEnum == null || (ctaAction = ExtensionsKt.toCtaAction(actionEnum)) == null) {
                    ctaAction = CtaAction.FINISH;
                }
                // The action runs before analytics and the final dismiss; for the URL action,
                // which leaves the dialog open, the dismiss below is what closes it, and when
                // handleInAppAction already dismissed it, the second dismiss does nothing.
                DialogHelper.handleInAppAction(dialogHelper, alertDialog, ctaAction, ((CallToAction) this.cta).url);
                AnalyticsManager analyticsManager = ((InAppMessageShowListener) this.showListener).analytics;
                if (analyticsManager != null) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("primaryCategory", ((InAppMessageShowListener) this.showListener).inAppMessage.title);
                    ExtensionsKt.trackStateWithDefaults$default(analyticsManager, AnalyticsState.IN_APP_MSG_DISMISS, hashMap, null, 4, null);
                }
                AnalyticsManager analyticsManager2 = ((InAppMessageShowListener) this.showListener).analytics;
                if (analyticsManager2 != null) {
                    // The dismiss action carries no link name, unlike the two CTA actions.
                    ExtensionsKt.trackActionWithDefaults$default(analyticsManager2, AnalyticsAction.IN_APP_MSG_DISMISS, null, 2, null);
                }
                ((InAppMessageShowListener) this.showListener).dialog.dismiss();
                return;
            }
            // Secondary CTA (type 1): same steps, recorded as IN_APP_MSG_CTA2 with the label, or
            // an empty string, as linkName.
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            AlertDialog alertDialog = ((InAppMessageShowListener) this.showListener).dialog;
            InAppMessageCtaJO.ActionEnum actionEnum = ((CallToAction) this.cta).action;
            CtaAction ctaAction = CtaAction.FINISH;
            if (actionEnum == null || (ctaAction = ExtensionsKt.toCtaAction(actionEnum)) == null) {
                ctaAction = CtaAction.FINISH;
            }
            DialogHelper.handleInAppAction(dialogHelper, alertDialog, ctaAction, ((CallToAction) this.cta).url);
            AnalyticsManager analyticsManager = ((InAppMessageShowListener) this.showListener).analytics;
            if (analyticsManager != null) {
                HashMap hashMap = new HashMap();
                hashMap.put("primaryCategory", ((InAppMessageShowListener) this.showListener).inAppMessage.title);
                ExtensionsKt.trackStateWithDefaults$default(analyticsManager, AnalyticsState.IN_APP_MSG_CTA2, hashMap, null, 4, null);
            }
            AnalyticsManager analyticsManager2 = ((InAppMessageShowListener) this.showListener).analytics;
            if (analyticsManager2 != null) {
                AnalyticsAction analyticsAction = AnalyticsAction.IN_APP_MSG_CTA2;
                HashMap<String, Object> hashMap2 = new HashMap<>();
                String label = ((CallToAction) this.cta).label;
                hashMap2.put("linkName", label != null ? label : str);
                analyticsManager2.trackAction(analyticsAction, hashMap2);
            }
            ((InAppMessageShowListener) this.showListener).dialog.dismiss();
            return;
        }
        // Primary CTA (type 0): same steps, recorded as IN_APP_MSG_CTA1.
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        AlertDialog alertDialog = ((InAppMessageShowListener) this.showListener).dialog;
        InAppMessageCtaJO.ActionEnum actionEnum = ((CallToAction) this.cta).action;
        CtaAction ctaAction = CtaAction.FINISH;
        if (actionEnum == null || (ctaAction = ExtensionsKt.toCtaAction(actionEnum)) == null) {
            ctaAction = CtaAction.FINISH;
        }
        DialogHelper.handleInAppAction(dialogHelper, alertDialog, ctaAction, ((CallToAction) this.cta).url);
        AnalyticsManager analyticsManager = ((InAppMessageShowListener) this.showListener).analytics;
        if (analyticsManager != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("primaryCategory", ((InAppMessageShowListener) this.showListener).inAppMessage.title);
            ExtensionsKt.trackStateWithDefaults$default(analyticsManager, AnalyticsState.IN_APP_MSG_CTA1, hashMap, null, 4, null);
        }
        AnalyticsManager analyticsManager2 = ((InAppMessageShowListener) this.showListener).analytics;
        if (analyticsManager2 != null) {
            AnalyticsAction analyticsAction = AnalyticsAction.IN_APP_MSG_CTA1;
            HashMap<String, Object> hashMap2 = new HashMap<>();
            String label = ((CallToAction) this.cta).label;
            hashMap2.put("linkName", label != null ? label : str);
            analyticsManager2.trackAction(analyticsAction, hashMap2);
        }
        ((InAppMessageShowListener) this.showListener).dialog.dismiss();
    }

    /**
     * Nothing is checked here; a wrong type value or object type shows up only when the button is
     * clicked.
     */
    public InAppMessageCtaListener(int type, Object cta, Object showListener) {
        this.type = type;
        this.cta = cta;
        this.showListener = showListener;
    }
}

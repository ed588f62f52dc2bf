package app.common.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.analytics.AnalyticsManager;
import app.inapp.message.CallToAction;
import app.inapp.message.InAppMessage;
import app.ui.common.ButtonStyle;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.CTAButton;

/**
 * Wires the CTA buttons when the dialog shows, since they are looked up through the dialog itself.
 */
public final class InAppMessageShowListener implements DialogInterface.OnShowListener {
    public final InAppMessage inAppMessage;
    public final AlertDialog dialog;
    public final AnalyticsManager analytics;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ButtonStyle buttonStyle;
        CallToAction callToAction = this.inAppMessage.primaryCta;
        // A button is made visible and clickable only when its CTA exists and the layout has it. A
        // null label shows as empty text.
        if (callToAction != null) {
            CTAButton cTAButton = (CTAButton) this.dialog.findViewById(R.id.primary_cta_button);
            if (cTAButton != null) {
                String str2 = callToAction.label;
                if (str2 == null) {
                    str2 = "";
                }
                cTAButton.setText(str2);
                cTAButton.setVisibility(0);
                cTAButton.setOnClickListener(new InAppMessageCtaListener(0, callToAction, this));
            }
        }
        CallToAction callToAction2 = this.inAppMessage.secondaryCta;
        if (callToAction2 != null) {
            CTAButton cTAButton2 = (CTAButton) this.dialog.findViewById(R.id.secondary_cta_button);
            if (cTAButton2 != null) {
                InAppMessage inAppMessage = this.inAppMessage;
                // Secondary style is TEAL when primary and dismiss both exist, NONE when only
                // primary exists, and PRIMARY_RED whenever primary is missing.
                if (inAppMessage.primaryCta == null || inAppMessage.dismissCta == null) {
                    InAppMessage inAppMessage2 = this.inAppMessage;
                    if (inAppMessage2.primaryCta == null || inAppMessage2.dismissCta != null) {
                        buttonStyle = ButtonStyle.PRIMARY_RED;
                    } else {
                        buttonStyle = ButtonStyle.NONE;
                    }
                } else {
                    buttonStyle = ButtonStyle.TEAL;
                }
                cTAButton2.setType(buttonStyle);
                String str3 = callToAction2.label;
                if (str3 == null) {
                    str3 = "";
                }
                cTAButton2.setText(str3);
                cTAButton2.setVisibility(0);
                cTAButton2.setOnClickListener(new InAppMessageCtaListener(1, callToAction2, this));
            }
        }
        CallToAction callToAction3 = this.inAppMessage.dismissCta;
        if (callToAction3 != null) {
            CTAButton cTAButton3 = (CTAButton) this.dialog.findViewById(R.id.dismiss_cta_button);
            if (cTAButton3 != null) {
                // PRIMARY_RED only when neither the primary nor the secondary CTA exists,
                // otherwise NONE.
                cTAButton3.setType(this.inAppMessage.primaryCta == null && this.inAppMessage.secondaryCta == null ? ButtonStyle.PRIMARY_RED : ButtonStyle.NONE);
                String str4 = callToAction3.label;
                if (str4 == null) {
                    str4 = "";
                }
                cTAButton3.setText(str4);
                cTAButton3.setVisibility(0);
                cTAButton3.setOnClickListener(new InAppMessageCtaListener(2, callToAction3, this));
            }
        }
    }

    public InAppMessageShowListener(InAppMessage inAppMessage, AlertDialog alertDialog, AnalyticsManager analyticsManager) {
        this.inAppMessage = inAppMessage;
        this.dialog = alertDialog;
        this.analytics = analyticsManager;
    }
}

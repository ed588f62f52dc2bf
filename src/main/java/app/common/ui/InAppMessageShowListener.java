/*
 * Sets up the in-app message dialog's CTA buttons once it is shown. For each CTA present in the
 * message it finds the matching button in the dialog, sets its label (empty when null) and style,
 * makes it visible and attaches an InAppMessageCtaListener of type 0, 1 or 2 that points back
 * here. The message, dialog and analytics manager stored here are the state those click listeners
 * read.
 */
package app.common.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.analytics.AnalyticsManager;
import app.inapp.message.CallToAction;
import app.inapp.message.InAppMessage;
import app.ui.common.ButtonStyle;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.CTAButton;

public final class InAppMessageShowListener implements DialogInterface.OnShowListener {
    public final InAppMessage inAppMessage;
    public final AlertDialog dialog;
    public final AnalyticsManager analytics;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ButtonStyle buttonStyle;
        // A button missing from the dialog is skipped without error, and a null CTA leaves its
        // button as the layout defines it; the primary button's style is not changed here.
        CallToAction primaryCta = this.inAppMessage.primaryCta;
        if (primaryCta != null) {
            CTAButton primaryButton = (CTAButton) this.dialog.findViewById(R.id.primary_cta_button);
            if (primaryButton != null) {
                String label = primaryCta.label;
                if (label == null) {
                    label = "";
                }
                primaryButton.setText(label);
                primaryButton.setVisibility(0);
                primaryButton.setOnClickListener(new InAppMessageCtaListener(0, primaryCta, this));
            }
        }
        CallToAction secondaryCta = this.inAppMessage.secondaryCta;
        if (secondaryCta != null) {
            CTAButton secondaryButton = (CTAButton) this.dialog.findViewById(R.id.secondary_cta_button);
            if (secondaryButton != null) {
                InAppMessage inAppMessage = this.inAppMessage;
                // Secondary style: TEAL when primary and dismiss CTAs both exist, NONE when a
                // primary exists but no dismiss, PRIMARY_RED whenever there is no primary.
                // Example: primary plus secondary only gives NONE.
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
                secondaryButton.setType(buttonStyle);
                String label = secondaryCta.label;
                if (label == null) {
                    label = "";
                }
                secondaryButton.setText(label);
                secondaryButton.setVisibility(0);
                secondaryButton.setOnClickListener(new InAppMessageCtaListener(1, secondaryCta, this));
            }
        }
        CallToAction dismissCta = this.inAppMessage.dismissCta;
        if (dismissCta != null) {
            CTAButton dismissButton = (CTAButton) this.dialog.findViewById(R.id.dismiss_cta_button);
            if (dismissButton != null) {
                // The dismiss button is PRIMARY_RED only when it is the sole CTA, otherwise NONE.
                dismissButton.setType(this.inAppMessage.primaryCta == null && this.inAppMessage.secondaryCta == null ? ButtonStyle.PRIMARY_RED : ButtonStyle.NONE);
                String label = dismissCta.label;
                if (label == null) {
                    label = "";
                }
                dismissButton.setText(label);
                dismissButton.setVisibility(0);
                dismissButton.setOnClickListener(new InAppMessageCtaListener(2, dismissCta, this));
            }
        }
    }

    /**
     * analyticsManager may be null; the click listeners then skip all tracking.
     */
    public InAppMessageShowListener(InAppMessage inAppMessage, AlertDialog alertDialog, AnalyticsManager analyticsManager) {
        this.inAppMessage = inAppMessage;
        this.dialog = alertDialog;
        this.analytics = analyticsManager;
    }
}

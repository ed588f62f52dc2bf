package com.garvolia.phoenix.pcooffers.link;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.ui.pages.SingleCtaAcknowledgeData;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.pcooffers.link.PcoOfferLinkActivity.Companion.LinkingCalledFrom;

/**
 * From the PC Optimum offers the customer signs in with a PC id; the account is linked and
 * the success page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PcoOfferLinkActivityTest {

    private PcoOfferLinkActivity activity;
    private String pcId;

    /** Opens the link screen from the offers, taps the card's CTA and runs the PC id screen it opens. */
    private ShadowActivity.IntentForResult linkThrough(int card) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PcoOfferLinkActivity.class)
                .putExtra("startFlow", LinkingCalledFrom.PCO_OFFERS);
        activity = Robolectric.buildActivity(PcoOfferLinkActivity.class, open).setup().get();
        ShadowActivity screen = shadowOf(activity);
        // the page says what linking does, with no loading overlay over it
        app.jobs.SignedInApp.usable(activity.findViewById(R.id.linkPcoDescription));
        org.junit.Assert.assertFalse(activity.findViewById(R.id.linkAccountLoading).isShown());

        app.jobs.SignedInApp.usable(activity.findViewById(card).findViewById(R.id.add_account_item_account_learn_more)).performClick();
        ShadowActivity.IntentForResult flow = screen.getNextStartedActivityForResult();
        assertEquals(PcIdActivity.class.getName(), flow.intent.getComponent().getClassName());
        PcIdActivity pcIdScreen = Robolectric.buildActivity(PcIdActivity.class, flow.intent).create().get();
        pcId = shadowOf(pcIdScreen).getResultIntent().getStringExtra("pcId");
        screen.receiveResult(flow.intent, shadowOf(pcIdScreen).getResultCode(), shadowOf(pcIdScreen).getResultIntent());
        return screen.getNextStartedActivityForResult();
    }

    @Test
    public void signingInWithAPcIdLinksTheAccount() {
        ShadowActivity.IntentForResult next = linkThrough(R.id.existingDigitalAccount);

        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(135, next.requestCode);
        SingleCtaAcknowledgeData page = next.intent.getParcelableExtra("intent_extra_key_data");
        assertEquals(R.string.pco_linking_success_title, page.toolbarTitle);
        assertEquals(pcId, activity.presenterHolder.presenter.getPcId());
    }

    // A PC id created on the way links the account too and ends on the create-account success page.
    @Test
    public void creatingAPcIdLinksTheAccountWithItsOwnSuccessPage() {
        ShadowActivity.IntentForResult next = linkThrough(R.id.createDigitalAccount);

        assertEquals(146, next.requestCode);
        SingleCtaAcknowledgeData page = next.intent.getParcelableExtra("intent_extra_key_data");
        assertEquals(R.string.pco_linking_success_p3_title, page.toolbarTitle);
        assertEquals(pcId, activity.presenterHolder.presenter.getPcId());
    }
}

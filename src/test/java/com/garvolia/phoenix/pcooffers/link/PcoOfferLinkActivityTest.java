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
 * Job 137: from the PC Optimum offers the customer signs in with a PC id; the account is linked and
 * the success page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PcoOfferLinkActivityTest {

    @Test
    public void signingInWithAPcIdLinksTheAccount() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PcoOfferLinkActivity.class)
                .putExtra("startFlow", LinkingCalledFrom.PCO_OFFERS);
        PcoOfferLinkActivity activity = Robolectric.buildActivity(PcoOfferLinkActivity.class, open).setup().get();
        ShadowActivity screen = shadowOf(activity);

        activity.findViewById(R.id.existingDigitalAccount).findViewById(R.id.add_account_item_account_learn_more).performClick();
        ShadowActivity.IntentForResult signIn = screen.getNextStartedActivityForResult();
        assertEquals(PcIdActivity.class.getName(), signIn.intent.getComponent().getClassName());
        PcIdActivity pcId = Robolectric.buildActivity(PcIdActivity.class, signIn.intent).create().get();
        screen.receiveResult(signIn.intent, shadowOf(pcId).getResultCode(), shadowOf(pcId).getResultIntent());

        ShadowActivity.IntentForResult next = screen.getNextStartedActivityForResult();
        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(135, next.requestCode);
        SingleCtaAcknowledgeData page = next.intent.getParcelableExtra("intent_extra_key_data");
        assertEquals(R.string.pco_linking_success_title, page.toolbarTitle);
        assertEquals(shadowOf(pcId).getResultIntent().getStringExtra("pcId"), activity.presenterHolder.presenter.getPcId());
    }
}

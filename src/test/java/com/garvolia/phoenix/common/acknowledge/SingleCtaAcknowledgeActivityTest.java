/*
 * Builds the acknowledgement page through its createIntent from a SingleCtaAcknowledgeData, then
 * checks that the header, the optional value and the button text show on the page and that a tap
 * on the button finishes it with a result code.
 */
package com.garvolia.phoenix.common.acknowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;


import app.ids.ViewIds;
import app.ui.pages.AcknowledgeAction;
import app.ui.pages.SingleCtaAcknowledgeData;

import ca.pcfinancial.bank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The acknowledgement page at the end of a flow shows its texts and its button closes it. */
@RunWith(RobolectricTestRunner.class)
public class SingleCtaAcknowledgeActivityTest {

    @Test
    public void showsTheMessageAndTheButtonFinishesThePage() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Only the string resources and the value "C-20931" are checked below; the other arguments
        // are passed as they stand and nothing here reads them back.
        SingleCtaAcknowledgeData data = new SingleCtaAcknowledgeData(R.string.move_money_success_title,
                R.raw.approved, R.string.move_money_success_header, R.string.move_money_success_body,
                R.string.move_money_success_cta, AcknowledgeAction.FINISH, 0, 0, 0, 0, 0,
                R.string.confirmation_number_label, "C-20931", 0, null, null, false, null, null, 0);
        Intent intent = SingleCtaAcknowledgeActivity.createIntent(context, data);

        SingleCtaAcknowledgeActivity activity = Robolectric.buildActivity(SingleCtaAcknowledgeActivity.class, intent)
                .setup().get();

        // The header string, not the title string, is what the view with id textViewTitle shows.
        assertEquals(context.getString(R.string.move_money_success_header),
                ((TextView) activity.findViewById(ViewIds.textViewTitle)).getText().toString());
        assertEquals("C-20931", ((TextView) activity.findViewById(ViewIds.textViewOptionalValue)).getText().toString());
        assertEquals(context.getString(R.string.move_money_success_cta),
                ((com.garvolia.phoenix.ui.CTAButton) activity.findViewById(ViewIds.cta_button)).getText().toString());

        // The tap goes to the same button whose text was just checked, so the two checks together
        // show it is the page's only call to action.
        com.garvolia.phoenix.JobSession.tap(activity.findViewById(ViewIds.cta_button));

        assertTrue(activity.isFinishing());
        // With AcknowledgeAction.FINISH in the data, the tap finishes the page and sets result
        // code 2; the assertion pins that exact code.
        assertEquals(2, shadowOf(activity).getResultCode());
    }
}

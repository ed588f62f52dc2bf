package app.errorstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.ids.ViewIds;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.common.states.UserAccountSingleButtonErrorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 143: a blocking error opens the error page with the state's texts; its button closes it. */
@RunWith(RobolectricTestRunner.class)
public class ErrorStatesTest {

    @Test
    public void blockedStateOpensTheErrorPage() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        ErrorStates.Navigator.startErrorActivity(screen, ErrorStates.ErrorState.BLOCKED, false, null, null);

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserAccountSingleButtonErrorActivity.class.getName(), started.getComponent().getClassName());
        UserAccountSingleButtonErrorActivity page = Robolectric.buildActivity(UserAccountSingleButtonErrorActivity.class, started)
                .setup().get();
        assertEquals(page.getString(R.string.er_02_0002_title),
                ((TextView) page.findViewById(ViewIds.user_account_error_title)).getText().toString());
        assertTrue(((TextView) page.findViewById(ViewIds.user_account_error_subtitle)).getText().toString()
                .startsWith(page.getString(R.string.er_02_0002_body)));

        page.findViewById(ViewIds.user_account_error_cta_button).findViewById(ViewIds.button_cta).performClick();

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}

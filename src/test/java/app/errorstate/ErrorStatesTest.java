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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A blocking error opens the error page with the state's texts; its button closes it.
 * A locked user who asks, from the login screen's link, to reset the password gets it.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorStatesTest {
    private Activity forgot;

    /**
     * The forgot-password screen is finished, as a user leaving it does: it lets go of its flow's
     * component (App.tokenVault), which a later test's forgot-password screen would else take up
     * with this test's session.
     */
    @After
    public void leave() {
        if (forgot != null) {
            forgot.finish();
        }
    }

    /** Where a dialog's or page's body is followed by its reference line (Ref. NN-NNN), the body does not give the code again. */
    @Test
    public void bodiesLeaveTheReferenceToItsLine() throws IllegalAccessException {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        StringBuilder twice = new StringBuilder();
        for (java.lang.reflect.Field body : R.string.class.getFields()) {
            String name = body.getName();
            // its bodies (_body, or _body_1 and _body_2), with the code alone or numbered (NN-NNN-1)
            int rn = context.getResources().getIdentifier(name.replaceAll("_body(_\\d)?$", "_rn"), "string", context.getPackageName());
            if (name.startsWith("er_") && name.matches(".*_body(_\\d)?") && rn != 0 && context.getString(body.getInt(null))
                    .matches("(?s).*\\(" + java.util.regex.Pattern.quote(context.getString(rn).replace("Ref. ", "")) + "(-\\d)?\\).*")) {
                twice.append(name).append(' ');
            }
        }
        assertEquals("", twice.toString());
    }

    @Test
    public void blockedStateOpensTheErrorPage() {
        app.jobs.SignedInApp.serve();
        com.google.gson.JsonObject login = app.jobs.SignedInApp.SERVER.bank().obj("login");
        login.addProperty("locked", true);
        Activity[] forgotScreen = new Activity[1];
        try {
            com.garvolia.phoenix.login.LoginActivity screen = com.garvolia.phoenix.JobSession.loginScreen();
            app.jobs.SignedInApp.usable(screen.findViewById(ViewIds.login_password_input_view).findViewById(ViewIds.cta_button)).performClick();
            forgot = Robolectric.buildActivity(com.garvolia.phoenix.forgot_password.ForgotPasswordActivity.class,
                    app.jobs.SignedInApp.nextStarted(screen)).setup().get();
            forgotScreen[0] = forgot;
            com.garvolia.phoenix.JobSession.type(app.jobs.SignedInApp.poll(() -> {
                android.view.View form = forgot.findViewById(ViewIds.form_recycler_view);
                return form != null && form.isShown() ? form : null;
            }), "jordan.lee");
            com.garvolia.phoenix.JobSession.tap(forgot.findViewById(ViewIds.cta_button_continue));

            Intent started = app.jobs.SignedInApp.nextStarted(forgot);
            assertEquals(UserAccountSingleButtonErrorActivity.class.getName(), started.getComponent().getClassName());
            UserAccountSingleButtonErrorActivity page = Robolectric.buildActivity(UserAccountSingleButtonErrorActivity.class, started)
                    .setup().get();
            assertEquals(page.getString(R.string.er_02_0002_title),
                    ((TextView) page.findViewById(ViewIds.user_account_error_title)).getText().toString());
            assertTrue(((TextView) page.findViewById(ViewIds.user_account_error_subtitle)).getText().toString()
                    .startsWith(page.getString(R.string.er_02_0002_body)));
            // its reference is given once
            String subtitle = ((TextView) page.findViewById(ViewIds.user_account_error_subtitle)).getText().toString();
            assertEquals(subtitle, subtitle.indexOf("02-0002"), subtitle.lastIndexOf("02-0002"));

            com.garvolia.phoenix.JobSession.tap(page.findViewById(ViewIds.user_account_error_cta_button));

            assertTrue(page.isFinishing());
            assertEquals(UserAccountSingleButtonErrorActivity.RESULT_BUTTON, shadowOf(page).getResultCode());
        } finally {
            // the reset screen, left, lets its component go (App.tokenVault), as leaving it does
            if (forgotScreen[0] != null) {
                forgotScreen[0].finish();
            }
            login.remove("locked");
        }
    }
}

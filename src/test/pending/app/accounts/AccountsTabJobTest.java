package app.accounts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.jobs.SignedInApp;
import app.ui.common.NavigationTab;
import com.garvolia.phoenix.main.MainActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.chequing.ChequingAccountManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 28. Waits for the build to pack the AARs' assets into the resource APK (ThreeTenABP's
 * TZDB.dat, which the accounts list's date arithmetic needs; /work/tools/jobsa-pom-assets.patch):
 * without them LocalDate.now() throws and the list never shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTabJobTest {
    static {
        SignedInApp.SERVER.url();
    }

    // Job 28: the Accounts & Cards tab lists the accounts; the chequing one opens its management.
    @Test
    public void accountsTabListsTheAccounts() {
        SignedInApp.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.factory.createIntent(RuntimeEnvironment.getApplication(), NavigationTab.ACCOUNTS_AND_CARDS)).setup().get();
        SignedInApp.tap(main, "Everyday chequing");
        Intent next = SignedInApp.nextStarted(main);
        assertEquals(ChequingAccountManagementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ACC-CHQ-1", next.getStringExtra("intent_extra_account_id"));
    }

}

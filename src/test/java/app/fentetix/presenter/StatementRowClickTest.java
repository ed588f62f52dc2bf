/*
 * Calls the eStatements list's click listeners directly, with no adapter or RecyclerView, handing
 * each one a holder or view item and a StatementListener. That listener turns every callback into
 * a tagged string in heard, and the assertions read only that list. JUnit makes a new instance for
 * each test, so heard starts empty every time.
 */
package app.fentetix.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garvolia.phoenix.api.swagger.models.EStatementSearchRecordJO;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The eStatements list's rows (job: view a statement): the header's info icon shows its tooltip as
 * title and body, a header without one shows nothing, and a statement row opens its document.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatementRowClickTest {

    /**
     * Assertions match these exact formats, e.g. "dialog:" + title + "/" + body.
     */
    private final List<String> heard = new ArrayList<>();

    private final StatementListener listener = new StatementListener() {
        @Override public void onRetry() { heard.add("retry"); }
        @Override public void openStatement(EStatementSearchRecordJO record) { heard.add("open:" + record.getAffFileName()); }
        @Override public void refresh() { heard.add("refresh"); }
        @Override public void showDialog(String title, String body) { heard.add("dialog:" + title + "/" + body); }
        @Override public void showMessage(String message) { heard.add("message:" + message); }
        @Override public void onEnrollClicked() { heard.add("enroll"); }
    };

    /**
     * The same bare View is used as the holder's item view and as the view passed to onClick.
     */
    private final View row = new View(RuntimeEnvironment.getApplication());

    @Test
    public void theHeaderTooltipShowsItsTitleAndBody() {
        FenteTixAdapter.HeaderViewHolder holder = new FenteTixAdapter.HeaderViewHolder(row);
        // The Pair holds two string resource ids; the expected "dialog:OK/Cancel" shows the first
        // becomes the title and the second the body, the platform's ok and cancel strings
        // resolving to "OK" and "Cancel".
        new TooltipClickListener(holder, new FenteTixAdapter.ViewItem.HeaderItem(0, null,
                new Pair<>(android.R.string.ok, android.R.string.cancel)), listener).onClick(row);
        // A header with a null tooltip pair must report nothing, which the later size check of 1
        // enforces.
        new TooltipClickListener(holder, new FenteTixAdapter.ViewItem.HeaderItem(0, null, null), listener).onClick(row);

        assertEquals(1, heard.size());
        assertEquals("dialog:OK/Cancel", heard.get(0));
    }

    @Test
    public void aStatementRowOpensItsDocument() {
        EStatementSearchRecordJO record = new EStatementSearchRecordJO();
        record.affFileName = "2024-03.pdf";

        // The DocumentItem carries the record, and the click hands it to openStatement, so heard
        // gains "open:" plus its affFileName.
        new ItemClickListener(listener, new FenteTixAdapter.ViewItem.DocumentItem("March 2024", record)).onClick(row);

        assertTrue(heard.contains("open:2024-03.pdf"));
    }
}

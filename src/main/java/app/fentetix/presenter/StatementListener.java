/*
 * Callbacks through which the row click handlers and the reload function report user actions back
 * to whoever implements this interface.
 */
package app.fentetix.presenter;

import com.garvolia.phoenix.api.swagger.models.EStatementSearchRecordJO;

public interface StatementListener {
    void onRetry();

    void openStatement(EStatementSearchRecordJO eStatementSearchRecordJO);

    void refresh();

    void showDialog(String str, String str2);

    void showMessage(String str);

    void onEnrollClicked();
}

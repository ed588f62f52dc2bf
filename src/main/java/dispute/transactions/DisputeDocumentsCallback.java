/*
 * Links a document upload to the dispute submission. On success it passes the uploaded document
 * ids, and the comment held since construction, to submitDispute. On failure it runs
 * ViewHideLoadingAction, which hides progress and shows an error.
 */
package dispute.transactions;

import com.garvolia.phoenix.api.swagger.models.DocumentIdJO;

import app.file.upload.FileUploadPresenter;

import java.util.List;

public final class DisputeDocumentsCallback implements FileUploadPresenter.UploadCallback<DocumentIdJO> {
    public final DisputeTransactionsPresenter presenter;
    public final String comment;

    public DisputeDocumentsCallback(DisputeTransactionsPresenter presenter, String comment) {
        this.presenter = presenter;
        this.comment = comment;
    }

    @Override
    public void onSuccess(List<? extends DocumentIdJO> documentIds) {
        presenter.submitDispute(documentIds, comment);
    }

    @Override
    public void onFailure() {
        presenter.runAction(ViewHideLoadingAction.INSTANCE);
    }
}

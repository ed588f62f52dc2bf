/*
 * Handles the result of a statement document request. A Success whose document, content and
 * Base64-decoded bytes are all present saves the bytes under the document's name through the view.
 * Any result that is not a Success shows the download error. A Success missing one of those parts,
 * or arriving with no attached view, ends with no visible change.
 */
package app.fentetix.presenter;

import com.garvolia.phoenix.api.swagger.models.DocumentJO;
import com.garvolia.phoenix.api.swagger.models.EStatementSearchRecordJO;

import app.network.result.ApiResult;
import app.util2.ExtensionsKt;

import io.reactivex.functions.Consumer;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class StatementDownloadConsumer<T> implements Consumer {
    public final FenteTixPresenter presenter;

    public StatementDownloadConsumer(FenteTixPresenter fenteTixPresenter, EStatementSearchRecordJO eStatementSearchRecordJO) {
        this.presenter = fenteTixPresenter;
    }

    @Override
    public void accept(Object obj) throws IOException {
        ApiResult result = (ApiResult) obj;
        if (result instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) result;
            if (((DocumentJO) success.value) != null) {
                String content = ((DocumentJO) success.value).getContent();
                if (content != null) {
                    // A null from decodeBase64 is treated like missing content and ends silently.
                    byte[] decodeBase64 = ExtensionsKt.decodeBase64(content);
                    if (decodeBase64 != null) {
                        FenteTixView view = this.presenter.getView();
                        if (view != null) {
                            String name = ((DocumentJO) success.value).getName();
                            // A null document name fails this check and throws before anything is
                            // saved.
                            Intrinsics.checkExpressionValueIsNotNull(name, "response.value.name");
                            view.saveDocument(decodeBase64, name);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Reached for every result that is not ApiResult.Success, including Failure.
        FenteTixView view2 = this.presenter.getView();
        if (view2 != null) {
            view2.showDownloadError();
        }
    }
}

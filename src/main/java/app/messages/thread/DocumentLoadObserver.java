/*
 * Handles the result of a document download for the thread detail screen. The presenter's loading
 * flag is cleared first, whatever the result. A successful response's Base64 content is decoded
 * and passed, with the document name, to the view. Any result other than a success shows the
 * document error instead.
 */
package app.messages.thread;

import app.network.result.ApiResult;
import com.garvolia.phoenix.api.swagger.models.DocumentJO;
import app.util2.ExtensionsKt;
import io.reactivex.functions.Consumer;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentLoadObserver<T> implements Consumer {
    public final MessageThreadPresenter presenter;

    public DocumentLoadObserver(MessageThreadPresenter messageThreadPresenter) {
        this.presenter = messageThreadPresenter;
    }

    @Override
    public void accept(Object o) throws IOException {
        ApiResult apiResult = (ApiResult) o;
        this.presenter.setLoading(false);
        if (apiResult instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) apiResult;
            DocumentJO documentJO = (DocumentJO) success.value;
            String content = documentJO != null ? documentJO.getContent() : null;
            // A success with no body, with no content, with content that does not decode, or with
            // no attached view ends without showing anything.
            if (content != null) {
                byte[] decodeBase64 = ExtensionsKt.decodeBase64(content);
                if (decodeBase64 != null) {
                    ThreadDetailView view = this.presenter.getView();
                    if (view != null) {
                        String name = ((DocumentJO) success.value).getName();
                        // The document name must be non-null, or this check throws.
                        Intrinsics.checkExpressionValueIsNotNull(name, "response.value.name");
                        view.showDocument(decodeBase64, name);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        ThreadDetailView view2 = this.presenter.getView();
        if (view2 != null) {
            view2.showDocumentError();
        }
    }
}

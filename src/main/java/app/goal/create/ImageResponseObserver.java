/*
 * Shows a fetched account image on the presenter's current view. When no view is attached the
 * reply is dropped, and the null check runs only while a view is attached.
 */
package app.goal.create;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ImageResponseObserver<T> implements Consumer {
    public final CreateGoalPresenter owner;

    public ImageResponseObserver(CreateGoalPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        AccountImageAndDataView.ImageApiResponse imageResponse = (AccountImageAndDataView.ImageApiResponse) o;
        CreateGoalView view = this.owner.getView();
        if (view != null) {
            Intrinsics.checkExpressionValueIsNotNull(imageResponse, "imageResponse");
            view.showAccountImage(imageResponse);
        }
    }
}

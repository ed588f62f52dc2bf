/*
 * Kotlin one-argument function that puts the given image data on the schedule view, which it
 * reaches through the presenter of the owning GoalsSelectionAction. It does nothing when no view
 * is attached and returns Unit.
 */
package app.transfer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class ImageDataHandler extends Lambda implements Function1 {
    public final SchedulePresenter.GoalsSelectionAction owner;

    public ImageDataHandler(SchedulePresenter.GoalsSelectionAction goalsSelectionAction) {
        // Declares arity 1 to Kotlin's Lambda base.
        super(1);
        this.owner = goalsSelectionAction;
    }

    @Override
    public Object invoke(Object obj) {
        AccountImageAndDataView.ImageData imageData = (AccountImageAndDataView.ImageData) obj;
        // Null image data throws here and never reaches the view.
        Intrinsics.checkNotNullParameter(imageData, "imageData");
        ScheduleView view = (ScheduleView) this.owner.presenter.getView();
        if (view != null) {
            view.showAccountImage(imageData);
        }
        return Unit.INSTANCE;
    }
}

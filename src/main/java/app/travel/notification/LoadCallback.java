/*
 * Handles the province fetch result for AddDetailsPresenter. It hides loading, copies the
 * repository's provinces and states into the presenter only on success, then fills the details.
 */
package app.travel.notification;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoadCallback<T> implements Consumer {
    public final AddDetailsPresenter owner;

    public LoadCallback(AddDetailsPresenter addDetailsPresenter) {
        this.owner = addDetailsPresenter;
    }

    @Override
    public void accept(Object o) {
        Boolean bool = (Boolean) o;
        this.owner.setLoading(false);
        Intrinsics.checkExpressionValueIsNotNull(bool, "success");
        // On failure the province fields keep their previous values, which may be null.
        if (bool.booleanValue()) {
            this.owner.fromProvinces = this.owner.provinceRepository.getCanadianProvinces();
            this.owner.untilProvinces = this.owner.provinceRepository.getUsStates();
        }
        this.owner.fillDetails();
    }
}

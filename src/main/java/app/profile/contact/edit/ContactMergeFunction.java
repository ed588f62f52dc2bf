/*
 * Combines two network results into one step for the owning presenter. apply rejects a null
 * result, wraps both results together with this function in a PhonesValidationHandler, appends it
 * to the presenter's viewActions queue and runs the queue. It always returns Unit, so the combined
 * stream carries no data and the queued action does the work; the two phone contacts are kept in
 * fields.
 */
package app.profile.contact.edit;

import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;

import app.network.result.ApiResult;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContactMergeFunction<T1, T2, R> implements io.reactivex.functions.BiFunction {
    public final EmploymentPresenter owner;
    public final PhoneContactJO primaryPhone;
    public final PhoneContactJO alternatePhone;

    public ContactMergeFunction(EmploymentPresenter presenter, PhoneContactJO phoneContactJO, PhoneContactJO phoneContactJO2) {
        this.owner = presenter;
        this.primaryPhone = phoneContactJO;
        this.alternatePhone = phoneContactJO2;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        ApiResult apiResult = (ApiResult) obj;
        ApiResult apiResult2 = (ApiResult) obj2;
        Intrinsics.checkNotNullParameter(apiResult, "t1");
        Intrinsics.checkNotNullParameter(apiResult2, "t2");
        // Queue the combined results for the view, then run the queued actions
        this.owner.viewActions.add(new PhonesValidationHandler(this, apiResult, apiResult2));
        EmploymentPresenter.runViewActions(this.owner);
        return Unit.INSTANCE;
    }
}

/*
 * Filter predicate whose id picks a session check on the target TwoFactorPresenter. Id 0 passes
 * items while isSessionValid() holds, and id 1 while isSessionReady() holds. attachView uses 0 on
 * observeSession and 1 on observeErrors.
 */
package app.presenter;

public final class TaggedPredicate<T> implements io.reactivex.functions.Predicate<Object> {
    public final int id;
    public final Object target;

    @Override
    public final boolean test(Object obj) {
        int i = this.id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            return ((TwoFactorPresenter) this.target).sessionInteractor.apiSessionManager.isSessionReady();
        }
        return ((TwoFactorPresenter) this.target).sessionInteractor.apiSessionManager.isSessionValid();
    }

    public TaggedPredicate(int id, Object target) {
        this.id = id;
        this.target = target;
    }
}

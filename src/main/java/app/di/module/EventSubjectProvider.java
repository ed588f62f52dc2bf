/*
 * Dagger factory that hands out the module's event subject, returning the same PublishSubject
 * instance on every call.
 */
package app.di.module;

import app.util.AppUtils;

public final class EventSubjectProvider implements dagger.internal.Factory {
    public final NetworkModule module;

    public EventSubjectProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override
    public Object get() {
        // There is no explicit module null check here, unlike the sibling factories; a null module
        // fails on this field access with a NullPointerException.
        io.reactivex.subjects.PublishSubject<Object> subject = this.module.eventSubject;
        AppUtils.requireNonNullReturn(subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }
}

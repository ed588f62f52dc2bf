/*
 * Owns the single event PublishSubject shared by the factories that read it, and adds
 * DevHeaderInterceptor to any OkHttp client builder passed to configureClient.
 */
package app.di.module;

public final class NetworkModule {
    public final io.reactivex.subjects.PublishSubject<Object> eventSubject;

    public NetworkModule() {
        // The subject is created once per module instance and the field is final, so every reader
        // of this module sees the same stream.
        io.reactivex.subjects.PublishSubject<Object> subject = io.reactivex.subjects.PublishSubject.create();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
        this.eventSubject = subject;
    }

    /**
     * Mutates the caller's builder in place. PublicSiteApiProvider calls it before building its
     * client, which is why its requests pass through DevHeaderInterceptor.
     */
    public final void configureClient(okhttp3.OkHttpClient.Builder builder) {
        builder.addInterceptor(new DevHeaderInterceptor());
    }
}

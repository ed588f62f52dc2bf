package app.di.module;

public final class NetworkModule {
    public final a1.b.s.a<Object> eventSubject;

    public NetworkModule() {
        a1.b.s.a<Object> subject = new a1.b.s.a<>();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
        this.eventSubject = subject;
    }

    /**
     * Appends a new DevHeaderInterceptor to the given builder on every call.
     */
    public final void configureClient(okhttp3.OkHttpClient.Builder builder) {
        builder.addInterceptor(new DevHeaderInterceptor());
    }
}

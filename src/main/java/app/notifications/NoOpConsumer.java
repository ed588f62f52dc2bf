package app.notifications;

/**
 * Stateless, so the single shared INSTANCE can be reused for every subscription.
 */
public final class NoOpConsumer<T> implements a1.b.o.c {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

    @Override
    public void a(Object obj) {
        // The result is ignored.
    }
}

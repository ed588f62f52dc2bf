/*
 * A Consumer that discards whatever it receives, shared through the single INSTANCE.
 */
package app.notifications;

public final class NoOpConsumer<T> implements io.reactivex.functions.Consumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

    @Override
    public void accept(Object obj) {
        // The result is ignored.
    }
}

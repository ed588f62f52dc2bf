package app.network.request;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A graph factory whose get() builds a new call from five providers, handed to the call's
 * constructor in the order given.
 */
public class CallFactory<A, B, C, D, E, T> implements Factory<T> {
    /** A call's constructor taking the five values. */
    public interface Constructor<A, B, C, D, E, T> {
        T create(A a, B b, C c, D d, E e);
    }

    private final Constructor<A, B, C, D, E, T> constructor;
    private final Provider<A> a;
    private final Provider<B> b;
    private final Provider<C> c;
    private final Provider<D> d;
    private final Provider<E> e;

    public CallFactory(Constructor<A, B, C, D, E, T> constructor, Provider<A> a, Provider<B> b, Provider<C> c,
                       Provider<D> d, Provider<E> e) {
        this.constructor = constructor;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public T get() {
        return constructor.create(a.get(), b.get(), c.get(), d.get(), e.get());
    }
}

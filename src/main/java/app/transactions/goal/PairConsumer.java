/*
 * RxJava consumer that unpacks a Pair result into the two arguments of the stored callback.
 */
package app.transactions.goal;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class PairConsumer<T> implements io.reactivex.functions.Consumer {
    public final Function2 callback;

    public PairConsumer(String key, String data, Function2 callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object response) {
        Pair goalImageResponse = (Pair) response;
        // The pair's first value becomes the first argument and its second the second; a value
        // that is not a Pair throws ClassCastException.
        this.callback.invoke(goalImageResponse.getFirst(), goalImageResponse.getSecond());
    }
}

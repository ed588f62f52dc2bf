package app.network.result;

/**
 * Outcome of one API request, handed to callers as a value: Success carries the body, Failure the
 * error (an ApiError). E is the error type, T the body type.
 */
public abstract class ApiResult<E, T> {

    ApiResult() {
    }

    public static class Success<E, T> extends ApiResult<E, T> {
        public final T value;
        public final T data;

        public Success(T value) {
            this.value = value;
            this.data = value;
        }

        public T getValue() {
            return value;
        }

        public T getData() {
            return data;
        }

        @Override
        public String toString() {
            return "Success(value=" + value + ")";
        }
    }

    public static class Failure<E, T> extends ApiResult<E, T> {
        public final E error;
        public final E value;
        public final E errorRef;
        /** The error under the name the balance-transfer screen reads it by. */
        public final E data;

        public Failure(E error) {
            this.error = error;
            this.value = error;
            this.errorRef = error;
            this.data = error;
        }

        public E getError() {
            return error;
        }

        public E getValue() {
            return error;
        }

        @Override
        public String toString() {
            return "Failure(error=" + error + ")";
        }
    }

    /** A Success under the name some callers give it. */
    public static final class Value<E, T> extends Success<E, T> {
        public Value(T value) {
            super(value);
        }
    }

    /** A Failure under the name some callers give it. */
    public static final class Error<E, T> extends Failure<E, T> {
        public Error(E error) {
            super(error);
        }
    }
}

package app.network.error;

/**
 * The user to add exists already.
 */
public final class DuplicateUserError extends GenericError {
    public static final DuplicateUserError INSTANCE = new DuplicateUserError();

    private DuplicateUserError() {
    }
}

package app.network.result;

/**
 * Outcome of a command that returns no body: it either went through or failed.
 */
public abstract class CommandResult {

    CommandResult() {
    }

    public static final class Success extends CommandResult {
        public static final Success INSTANCE = new Success();

        private Success() {
        }
    }

    public static final class Failure extends CommandResult {
        public static final Failure INSTANCE = new Failure();

        private Failure() {
        }
    }
}

/*
 * Reasons a goal close can fail, as three nested singleton kinds. The protected base constructor
 * limits who can subclass it, and each kind's private constructor keeps its INSTANCE the only
 * value, so identity checks work.
 */
package app.network.error;

/**
 * Why a goal could not be closed.
 */
public abstract class CloseGoalError extends GenericError {

    protected CloseGoalError() {
    }

    public static final class GoalClosed extends app.network.error.CloseGoalError {
        public static final GoalClosed INSTANCE = new GoalClosed();

        private GoalClosed() {
        }
    }

    public static final class GoalHasFunds extends app.network.error.CloseGoalError {
        public static final GoalHasFunds INSTANCE = new GoalHasFunds();

        private GoalHasFunds() {
        }
    }

    public static final class GoalNotFound extends app.network.error.CloseGoalError {
        public static final GoalNotFound INSTANCE = new GoalNotFound();

        private GoalNotFound() {
        }
    }
}

/*
 * Declares a final class with no members apart from its implicit constructor.
 */
package goal.create.util;

public final class GoalCreationHelper {

}

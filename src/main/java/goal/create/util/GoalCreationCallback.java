/*
 * Declares an interface with no methods, so implementing it adds no obligations.
 */
package goal.create.util;

public interface GoalCreationCallback {

}

/*
 * Declares no members, so implementing it adds no methods or state.
 */
package app.authorizeduser.navigation.di;

public interface ComponentContract {

}

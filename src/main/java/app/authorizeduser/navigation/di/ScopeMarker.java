package app.authorizeduser.navigation.di;

/**
 * Module instance that {@link NavigatorProvider} requires before it hands out a navigator.
 */
public final class ScopeMarker {

}

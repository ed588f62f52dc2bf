package app.account.di;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent binds on it (nothing).
 */
public interface AccountComponent {
}

package app.goals.create.selection.di;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public class AccountSelectionModule {
}

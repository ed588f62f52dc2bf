package app.shared.core.di.components;

/**
 * The type the screens hold the application graph under before they cast it back to AppComponent
 * (app.di.markers.Marker extends it, so AppComponent is one).
 */
public interface BaseComponent {
}

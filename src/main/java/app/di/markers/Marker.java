package app.di.markers;

/**
 * Has no methods, so implementing it only tags a type and adds no behavior.
 */
public interface Marker extends app.shared.core.di.components.BaseComponent {
    /** The card detail screen's graph (AppComponent builds it over itself). */
    AppComponent.AddressFactory make_addAccountFactory(app.addaccount.contract.AddAccountFactory module);
}

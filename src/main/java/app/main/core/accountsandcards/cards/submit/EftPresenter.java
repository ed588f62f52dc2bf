package app.main.core.accountsandcards.cards.submit;

/**
 * The card submit flow's presenter as the accounts component names it; only its view type is named
 * (the component's router field, which nothing assigns yet).
 */
public abstract class EftPresenter {

    /** The screen the card submit flow drives. */
    public interface EftView {
    }
}

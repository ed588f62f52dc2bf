/*
 * Stand-in for the showcase library's listener (outside code that no registry serves; see
 * MaterialShowcaseView).
 */
package uk.co.deanwild.materialshowcaseview;

public interface IShowcaseListener {
    void onShowcaseDisplayed(MaterialShowcaseView showcaseView);

    void onShowcaseDismissed(MaterialShowcaseView showcaseView);
}

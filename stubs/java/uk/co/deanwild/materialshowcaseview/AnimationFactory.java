/*
 * Stand-in for the showcase library's show/hide animation (see MaterialShowcaseView).
 */
package uk.co.deanwild.materialshowcaseview;

public interface AnimationFactory {
}

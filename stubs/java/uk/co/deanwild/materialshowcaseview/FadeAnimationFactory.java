/*
 * Stand-in for the showcase library's fade animation (see MaterialShowcaseView).
 */
package uk.co.deanwild.materialshowcaseview;

public class FadeAnimationFactory implements AnimationFactory {
}

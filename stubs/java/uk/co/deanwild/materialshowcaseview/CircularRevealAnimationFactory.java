/*
 * Stand-in for the showcase library's circular-reveal animation (see MaterialShowcaseView).
 */
package uk.co.deanwild.materialshowcaseview;

public class CircularRevealAnimationFactory implements AnimationFactory {
}

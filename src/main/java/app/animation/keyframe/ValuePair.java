/*
 * Mutable holder for a start and an end value of one type.
 */
package app.animation.keyframe;

public class ValuePair<T> {
    public T startValue;
    public T endValue;
}

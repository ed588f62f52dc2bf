/*
 * Returns one fixed value whatever frames or progress are passed in, while recording the latest
 * start and end values in its valuePair for later reading.
 */
package app.animation.keyframe;

public class ValueCallback<T> {
    public final ValuePair<T> valuePair = new ValuePair<>();
    public T value = null;

    public ValueCallback(T value) {
        this.value = value;
    }

    public final T computeValue(float startFrame, float endFrame, T startValue, T endValue, float linearProgress,
                                float interpolatedProgress, float overallProgress) {
        this.valuePair.startValue = startValue;
        this.valuePair.endValue = endValue;
        return this.value;
    }
}

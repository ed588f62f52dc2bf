/*
 * Describes one animation segment: a start and end value, the interpolator that blends them, and
 * the frames they span. It also converts that frame span to the composition's 0-to-1 progress
 * scale. The progress bounds are computed on first request from the composition's start frame and
 * duration, then cached, so containsProgress can test many values cheaply. Without a composition a
 * keyframe covers the whole 0-to-1 range, and without an interpolator it reports itself static.
 */
package app.animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import app.animation.AnimationComposition;
import app.util.AppUtils;

public class Keyframe<T> {
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public Float endFrame;
    public final AnimationComposition composition;
    /**
     * Float.MIN_VALUE marks a bound not yet computed; the progress getters replace it on their
     * first call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public PointF startPath = null;
    public PointF endPath = null;

    public float cachedStartValue = -3.9876458E06F;
    public float cachedEndValue = -3.9876458E06F;
    public int cachedStartInt = 784923401;
    public int cachedEndInt = 784923401;

    public Keyframe(AnimationComposition composition, T startValue, T endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Creates a static keyframe that holds a single value.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public boolean isStatic() {
        return interpolator == null;
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        // With composition start frame 0, a duration of 100 frames and startFrame 25, this stores
        // 0.25.
        if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - composition.startFrame) / composition.getDurationFrames();
        }
        return startProgress;
    }


    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A null endFrame means the segment runs to the end, progress 1.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Continuing the example, endFrame 50 adds 25 / 100, so endProgress becomes 0.5.
                float startProgress = getStartProgress();
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / composition.getDurationFrames();
                endProgress = startProgress + durationProgress;
            }
        }
        return endProgress;
    }

    /**
     * Returns whether the keyframe contains the given progress.
     */
    public boolean containsProgress(float progress) {
        // The end bound is exclusive, so two keyframes that meet at progress 0.5 do not both
        // contain it.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    @Override public String toString() {
        return AppUtils.builderOf("Keyframe{" + "startValue=")
                .append(startValue)
                .append(", endValue=")
                .append(endValue)
                .append(", startFrame=")
                .append(startFrame)
                .append(", endFrame=")
                .append(endFrame)
                .append(", interpolator=")
                .append(interpolator)
                .append('}')
                .toString();
    }
}

/*
 * Mutable pair of horizontal and vertical scale factors; the no-argument form starts both at 1,
 * leaving size unchanged.
 */
package app.animation.keyframe;

public class ScaleXY {
    public float scaleX, scaleY;

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public ScaleXY() {
        scaleX = 1;
        scaleY = 1;
    }

    @Override
    public String toString() {
        return scaleX + "x" + scaleY;
    }
}

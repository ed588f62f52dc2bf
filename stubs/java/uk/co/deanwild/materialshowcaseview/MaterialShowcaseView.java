/*
 * Stand-in for the showcase library's overlay (outside code that no registry serves): a full-window
 * layer in the mask colour, put over the activity after the set delay, holding the tooltip's view
 * and telling its listeners when it is shown and hidden. The target's shape is kept but no hole is
 * cut in the mask.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.shape.Shape;
import uk.co.deanwild.materialshowcaseview.target.Target;

public class MaterialShowcaseView extends FrameLayout {
    /** Told when the showcase is shown and hidden. */
    public final List<IShowcaseListener> listeners = new ArrayList<>();

    private Target target;
    private Shape shape;
    private AnimationFactory animationFactory;
    private ShowcaseTooltip toolTip;
    private int maskColour;
    private long delayMillis;
    private int shapePadding;
    private int gravity;
    private boolean dismissOnTouch = true;
    private boolean useFadeAnimation;
    private boolean shown;

    public MaterialShowcaseView(Context context) {
        super(context);
        setClickable(true);
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public Target getTarget() {
        return target;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }

    public Shape getShape() {
        return shape;
    }

    public void setAnimationFactory(AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    public AnimationFactory getAnimationFactory() {
        return animationFactory;
    }

    /** Whether a fade is used instead of the circular reveal. */
    public boolean isUseFadeAnimation() {
        return useFadeAnimation;
    }

    public void setMaskColour(int colour) {
        this.maskColour = colour;
        setBackgroundColor(colour);
    }

    public void setDelay(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public void setShapePadding(int padding) {
        this.shapePadding = padding;
    }

    public int getShapePadding() {
        return shapePadding;
    }

    /** Where the tooltip sits against the target (android.view.Gravity). */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setToolTip(ShowcaseTooltip toolTip) {
        this.toolTip = toolTip;
    }

    public void setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
    }

    /** Puts the showcase over the activity after the delay; false when the activity is finishing. */
    public boolean show(final Activity activity) {
        if (activity.isFinishing()) {
            return false;
        }
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (toolTip != null && toolTip.c.getCustomView() != null && toolTip.c.getCustomView().getParent() == null) {
            addView(toolTip.c.getCustomView());
        }
        postDelayedOn(root, new Runnable() {
            @Override
            public void run() {
                root.addView(MaterialShowcaseView.this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                shown = true;
                for (IShowcaseListener listener : new ArrayList<>(listeners)) {
                    listener.onShowcaseDisplayed(MaterialShowcaseView.this);
                }
            }
        });
        return true;
    }

    /** Takes the showcase away and tells the listeners. */
    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (shown) {
            shown = false;
            for (IShowcaseListener listener : new ArrayList<>(listeners)) {
                listener.onShowcaseDismissed(this);
            }
        }
    }

    private void postDelayedOn(ViewGroup root, Runnable action) {
        if (delayMillis > 0) {
            root.postDelayed(action, delayMillis);
        } else {
            action.run();
        }
    }
}

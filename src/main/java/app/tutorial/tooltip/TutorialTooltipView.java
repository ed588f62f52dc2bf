/*
 * Builds and shows a one-off tutorial tooltip that highlights a target view. Companion.show
 * inflates a TutorialTooltipView with a title, description and optional Lottie animation or
 * drawable, wraps it in a ShowcaseTooltip, builds a MaterialShowcaseView around the target, and
 * only then stores that showcase in a shared Ref.ObjectRef and shows it. The close-button callback
 * and the overlay touch listener both read that ref to hide the showcase, so they work only after
 * show has filled it. containsPoint lets the touch listener tell taps on the tooltip from taps
 * elsewhere.
 */
package app.tutorial.tooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;

import app.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip;

public final class TutorialTooltipView extends RelativeLayout {
    public static final Companion Companion = new Companion(null);
    public final ImageView closeButton;
    public final TextView descriptionView;
    public final LottieAnimationView imageView;
    /**
     * Invoked by TooltipCloseListener when the close button is clicked; null makes the click do
     * nothing.
     */
    public Function0<Unit> onCloseClick;
    public final TextView titleView;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * mask picks defaults: bit 2 RECTANGLE_FULL_WIDTH, 4 no target padding, 8 distance 0, 64
         * no animation, 128 no drawable, 256 no tooltip padding, 512 showMask false, 1024 AUTO
         * position, 4096 no listener. For example mask 520 (8 + 512) uses distance 0 and a
         * transparent mask. Bits 1, 16, 32 and 2048 are not consulted, so targetView, both text
         * ids and activity are taken as passed.
         */
        public static void show(Companion companion, View targetView, TargetShape targetViewShape, TooltipPadding targetViewPadding, int distance, int titleResId, int descriptionResId, Integer animationResId, Integer drawableResId, TooltipPadding tooltipViewPadding, boolean showMask, TooltipPosition position, Activity activity, uk.co.deanwild.materialshowcaseview.IShowcaseListener listener, int mask) {
            targetViewShape = (mask & 2) != 0 ? TargetShape.RECTANGLE_FULL_WIDTH : targetViewShape;
            targetViewPadding = (mask & 4) != 0 ? TooltipPadding.NONE : targetViewPadding;
            distance = (mask & 8) != 0 ? 0 : distance;
            animationResId = (mask & 64) != 0 ? null : animationResId;
            drawableResId = (mask & 128) != 0 ? null : drawableResId;
            tooltipViewPadding = (mask & 256) != 0 ? TooltipPadding.NONE : tooltipViewPadding;
            showMask = (mask & 512) != 0 ? false : showMask;
            position = (mask & 1024) != 0 ? TooltipPosition.AUTO : position;
            listener = (mask & 4096) != 0 ? null : listener;
            if (companion == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(targetView, "targetView");
            Intrinsics.checkNotNullParameter(targetViewShape, "targetViewShape");
            Intrinsics.checkNotNullParameter(targetViewPadding, "targetViewPadding");
            Intrinsics.checkNotNullParameter(tooltipViewPadding, "tooltipViewPadding");
            Intrinsics.checkNotNullParameter(position, "position");
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Shared by HideShowcaseAction and TooltipTouchListener; it stays empty until the
            // showcase is fully configured, just before show.
            Ref.ObjectRef showcaseViewRef = new Ref.ObjectRef();
            showcaseViewRef.element = null;
            final TutorialTooltipView tutorialTooltipView = new TutorialTooltipView(activity, null, 0, 6);
            TextView titleTextView = tutorialTooltipView.titleView;
            Context context = tutorialTooltipView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            titleTextView.setText(context.getResources().getString(titleResId));
            TextView descriptionTextView = tutorialTooltipView.descriptionView;
            Context descriptionContext = tutorialTooltipView.getContext();
            Intrinsics.checkNotNullExpressionValue(descriptionContext, "context");
            descriptionTextView.setText(descriptionContext.getResources().getString(descriptionResId));
            // The animation wins when both ids are given; the drawable is used only without an
            // animation id, and with neither the image keeps its constructor setup.
            if (animationResId != null) {
                tutorialTooltipView.setAnim(animationResId.intValue());
            } else if (drawableResId != null) {
                tutorialTooltipView.setDrawable(drawableResId.intValue());
            }
            tutorialTooltipView.setOnCloseClickListener(new HideShowcaseAction(titleResId, descriptionResId, animationResId, drawableResId, showcaseViewRef));
            // The tooltip is styled white with a 40 by 40 arrow, the requested distance from the
            // target and equal padding on all four sides; SLIM, for example, gives 10 per side.
            ShowcaseTooltip tooltip = new ShowcaseTooltip(activity);
            tooltip.c.setCustomView(tutorialTooltipView);
            int color = activity.getResources().getColor(R.color.white);
            tooltip.c.setColor(color);
            tooltip.c.setArrowHeight(40);
            tooltip.c.setArrowWidth(40);
            tooltip.c.setDistanceWithView(distance);
            int padding = tooltipViewPadding.getPadding();
            ShowcaseTooltip.TooltipView tooltipConfig = tooltip.c;
            tooltipConfig.paddingTop = padding;
            tooltipConfig.paddingBottom = padding;
            tooltipConfig.paddingLeft = padding;
            tooltipConfig.paddingRight = padding;
            // showMask only picks the overlay colour, default mask or transparent; the showcase
            // and its touch listener are set up either way.
            int maskColorResId = showMask ? R.color.tutorial_mask_color_default : R.color.transparent;
            uk.co.deanwild.materialshowcaseview.MaterialShowcaseView showcaseView = new uk.co.deanwild.materialshowcaseview.MaterialShowcaseView(activity);
            // Rectangle shapes use shape type 1; only RECTANGLE_FULL_WIDTH spans the full width
            int ordinal = targetViewShape.ordinal();
            int shapeType;
            boolean fullWidth;
            // CIRCLE (ordinal 0) and any other ordinal give shape type 0, which later selects a
            // CircleShape.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    shapeType = 1;
                    fullWidth = false;
                } else if (ordinal == 2) {
                    shapeType = 1;
                    fullWidth = true;
                } else {
                    shapeType = 0;
                    fullWidth = false;
                }
            } else {
                shapeType = 0;
                fullWidth = false;
            }
            // The listener is added only when the showcase's listener list exists; otherwise it is
            // dropped without error.
            if (listener != null) {
                List<uk.co.deanwild.materialshowcaseview.IShowcaseListener> listeners = showcaseView.listeners;
                if (listeners != null) {
                    listeners.add(listener);
                }
            }
            showcaseView.setTarget(new uk.co.deanwild.materialshowcaseview.target.ViewTarget(targetView));
            showcaseView.setMaskColour(androidx.core.content.ContextCompat.getColor(activity, maskColorResId));
            showcaseView.setDelay(20L);
            showcaseView.setShapePadding(targetViewPadding.getPadding());
            showcaseView.setGravity(position.getGravity());
            showcaseView.setToolTip(tooltip);
            // Touches do not dismiss the showcase by themselves; hiding goes through
            // TooltipTouchListener and the close button.
            showcaseView.setDismissOnTouch(false);
            // A shape is chosen only if none is set: type 1 gives a RectangleShape over the
            // target's bounds using fullWidth, and type 0 falls through to a CircleShape around
            // the target.
            if (showcaseView.getShape() == null) {
                if (shapeType != 1) {
                    if (shapeType != 2) {
                        if (shapeType != 3) {
                            showcaseView.setShape(new uk.co.deanwild.materialshowcaseview.shape.CircleShape(showcaseView.getTarget()));
                        } else {
                            showcaseView.setShape(new uk.co.deanwild.materialshowcaseview.shape.OvalShape(showcaseView.getTarget()));
                        }
                    } else {
                        showcaseView.setShape(new uk.co.deanwild.materialshowcaseview.shape.NoShape());
                    }
                } else {
                    showcaseView.setShape(new uk.co.deanwild.materialshowcaseview.shape.RectangleShape(showcaseView.getTarget().getBounds(), fullWidth));
                }
            }
            // A fade animation is used when the view is set for it, a circular reveal otherwise,
            // again only if no factory is set yet.
            if (showcaseView.getAnimationFactory() == null) {
                int sdkInt = Build.VERSION.SDK_INT;
                if (!showcaseView.isUseFadeAnimation()) {
                    showcaseView.setAnimationFactory(new uk.co.deanwild.materialshowcaseview.CircularRevealAnimationFactory());
                } else {
                    showcaseView.setAnimationFactory(new uk.co.deanwild.materialshowcaseview.FadeAnimationFactory());
                }
            }
            showcaseView.getShape().setPadding(showcaseView.getShapePadding());
            Intrinsics.checkNotNullExpressionValue(showcaseView, "showcaseViewBuilder\n    \u2026\n                .build()");
            // Published to the shared ref only now, so the close action and touch listener can
            // hide it from here on.
            showcaseViewRef.element = showcaseView;
            showcaseView.setOnTouchListener(new TooltipTouchListener(tutorialTooltipView, showcaseViewRef));
            Object shownView = showcaseViewRef.element;
            if (shownView != null) {
                ((uk.co.deanwild.materialshowcaseview.MaterialShowcaseView) shownView).show(activity);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("showcaseView");
                throw null;
            }
        }

        /**
         * Used for both targetViewPadding, passed to setShapePadding, and tooltipViewPadding,
         * applied to all four tooltip sides.
         */
        public enum TooltipPadding {
            NONE(0),
            SLIM(10),
            THICK(20);
            
            private final int padding;

            private TooltipPadding(int padding) {
                this.padding = padding;
            }

            public final int getPadding() {
                return this.padding;
            }
        }

        /**
         * Each value goes unchanged to the showcase's setGravity; AUTO passes 0.
         */
        public enum TooltipPosition {
            AUTO(0),
            TOP(48),
            BOTTOM(80),
            START(8388611),
            END(8388613);
            
            private final int gravity;

            private TooltipPosition(int gravity) {
                this.gravity = gravity;
            }

            public final int getGravity() {
                return this.gravity;
            }
        }

        /**
         * show maps these by ordinal, so reordering them changes which shape is drawn.
         */
        public enum TargetShape {
            CIRCLE,
            RECTANGLE,
            RECTANGLE_FULL_WIDTH
        }
    }

    /**
     * Bit 2 of mask drops attributeSet and bit 4 forces defStyleAttr to 0; show passes 6 to take
     * both defaults. The inflated layout must hold the close, title, description and image ids
     * with the types cast here, or the null checks or casts fail.
     */
    public TutorialTooltipView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        super(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_tutorial_tooltip, this, true);
        setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
        View closeView = findViewById(R.id.tutorial_tooltip_close);
        Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(R.id.tutorial_tooltip_close)");
        this.closeButton = (ImageView) closeView;
        // The listener reads onCloseClick at click time, so a callback set after construction
        // still takes effect.
        this.closeButton.setOnClickListener(new TooltipCloseListener(this));
        View titleTextView = findViewById(R.id.tutorial_tooltip_title);
        Intrinsics.checkNotNullExpressionValue(titleTextView, "findViewById(R.id.tutorial_tooltip_title)");
        this.titleView = (TextView) titleTextView;
        View descriptionTextView = findViewById(R.id.tutorial_tooltip_description);
        Intrinsics.checkNotNullExpressionValue(descriptionTextView, "findViewById(R.id.tutorial_tooltip_description)");
        this.descriptionView = (TextView) descriptionTextView;
        View imageAnimationView = findViewById(R.id.tutorial_tooltip_image);
        Intrinsics.checkNotNullExpressionValue(imageAnimationView, "findViewById(R.id.tutorial_tooltip_image)");
        this.imageView = (LottieAnimationView) imageAnimationView;
        ViewExtensionsKt.setupImageView(this.imageView);
    }

    private final void setAnim(int animationResId) {
        ViewExtensionsKt.requireImageView(this.imageView);
        this.imageView.setAnimation(animationResId);
    }

    private final void setDrawable(int drawableResId) {
        ViewExtensionsKt.requireImageView(this.imageView);
        LottieAnimationView lottieAnimationView = this.imageView;
        lottieAnimationView.setImageDrawable(getContext().getDrawable(drawableResId));
    }

    private final void setOnCloseClickListener(Function0<Unit> onCloseClick) {
        this.onCloseClick = onCloseClick;
    }

    /**
     * Builds the tooltip's window rectangle from getLocationInWindow plus its measured size. A
     * view at (100, 200) measuring 300 by 150 gives Rect(100, 200, 400, 350); contains includes
     * the left and top edges but not right and bottom, so (400, 250) lies outside.
     */
    public static final boolean containsPoint(TutorialTooltipView tooltipView, Point point) {
        int[] location = new int[2];
        tooltipView.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int right = tooltipView.getMeasuredWidth() + location[0];
        int bottom = tooltipView.getMeasuredHeight() + location[1];
        return new Rect(left, top, right, bottom).contains(point.x, point.y);
    }
}

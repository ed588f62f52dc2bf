package app.travel.notification;

import android.view.animation.Animation;

/* Empty animation used to skip the fragment transition. */
public final class NoOpAnimation extends Animation {
}

package app.extensions;

import android.view.View;

/**
 * View helpers of the tutorial tooltip: its image area stays hidden until an animation or a
 * drawable is set on it.
 */
public final class ViewExtensionsKt {
    private ViewExtensionsKt() {
    }

    public static void setupImageView(View imageView) {
        imageView.setVisibility(View.GONE);
    }

    public static void requireImageView(View imageView) {
        imageView.setVisibility(View.VISIBLE);
    }
}

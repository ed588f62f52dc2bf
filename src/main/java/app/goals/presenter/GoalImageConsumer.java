/*
 * Turns a goal image response into a bitmap for GoalsListPresenter. It decodes the image string
 * carried in the pair's second element. If that string is missing or cannot be decoded, it builds
 * a bitmap from a placeholder drawable instead, then passes the result to the callback.
 */
package app.goals.presenter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.util2.ExtensionsKt;

import ca.pcfinancial.bank.R;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import unnamed.FontLoader;

public final class GoalImageConsumer<T> implements Consumer {
    public final Function1 $bitmapCallback;
    public final GoalsListPresenter this$0;

    public GoalImageConsumer(GoalsListPresenter goalsListPresenter, Function1 function1) {
        this.this$0 = goalsListPresenter;
        this.$bitmapCallback = function1;
    }

    @Override
    public void accept(Object obj) {
        // The pair's first element is not read here.
        String str = (String) ((Pair) obj).getSecond();
        Bitmap bitmap = null;
        Bitmap decoded;
        if (str != null && (decoded = ExtensionsKt.decodeBase64Bitmap(str)) != null) {
            bitmap = decoded;
        } else {
            // Fall back to the placeholder image when no usable image was returned
            Drawable drawable = this.this$0.resourceProvider.getDrawable(R.drawable.ic_goal_failed_round);
            if (drawable != null) {
                bitmap = FontLoader.toBitmap(drawable, 0, 0, null, 7);
            }
        }
        // The callback still runs with a null bitmap when the placeholder drawable is unavailable.
        this.$bitmapCallback.invoke(bitmap);
    }
}

/*
 * Wraps an optional view callback as a one-argument function that takes a bitmap, which may be
 * null. GoalImageConsumer invokes it with either the decoded image or the fallback image.
 */
package app.goals.presenter;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoalImageCallback extends Lambda implements Function1 {
    public final Function1 callback;

    public GoalImageCallback(Function1 function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // Only loaded bitmaps are passed on; the view callback may be absent
        if (bitmap != null) {
            Function1 function1 = this.callback;
            if (function1 != null) {
                function1.invoke(bitmap);
            }
        }
        return Unit.INSTANCE;
    }
}

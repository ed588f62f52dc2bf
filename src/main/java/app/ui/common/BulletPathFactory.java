/*
 * A shared no-argument function that returns a new, empty Path on each call; BulletSpan uses it to
 * build its lazy path.
 */
package app.ui.common;

import android.graphics.Path;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BulletPathFactory extends Lambda<Path> implements Function0<Path> {
    public static final BulletPathFactory INSTANCE = new BulletPathFactory();

    public BulletPathFactory() {
        super(0);
    }

    @Override
    public final Path invoke() {
        return new Path();
    }
}

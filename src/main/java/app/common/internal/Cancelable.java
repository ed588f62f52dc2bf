/*
 * Binder-capable interface with a single cancel call that returns nothing.
 */
package app.common.internal;

import android.os.IInterface;

public interface Cancelable extends IInterface {
    void cancel();
}

/*
 * Lets callers ask whether a client is ready and fetch its extra argument bundle.
 */
package app.common.internal;

import android.os.Bundle;

public interface ClientStatus {

    public boolean isReady();

    public Bundle getExtraArgs();
}

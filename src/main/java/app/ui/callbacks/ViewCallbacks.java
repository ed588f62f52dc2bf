/*
 * Callback contract for retry, link-with-Uri, dismiss and cancel events.
 */
package app.ui.callbacks;

import android.net.Uri;

public interface ViewCallbacks {

    void onRetry();

    void onLink(Uri uri);

    void onDismiss();

    void onCancel();

}

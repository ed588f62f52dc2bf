/*
 * Holds an intent and a callback; when run through a(), it asks the callback to start the intent
 * for a result with request code 2, and a null intent makes a() do nothing.
 */
package app.common.internal;

import android.content.Intent;

public final class IntentResultRequest extends e.f.a.b.e.o.z {
    public final Intent intent;
    public final e.f.a.b.e.n.l.j callback;
    public final int requestCode;

    public IntentResultRequest(Intent intent, e.f.a.b.e.n.l.j callback) {
        super();
        this.intent = intent;
        this.callback = callback;
        this.requestCode = 2;
    }

    @Override
    public final void a() {
        Intent intent = this.intent;
        if (intent != null) {
            this.callback.startActivityForResult(intent, this.requestCode);
        }
    }
}

package shared.core.app.common.extensions

import android.view.View
import android.widget.Toast

/** Shows the message as a short toast in the view's context. */
fun View.showToast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

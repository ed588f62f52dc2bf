/*
 * Turns a string resource id into text through the Context it was given. The username field's
 * binder uses it for its labels.
 */
package app.login.resetpassword;

import android.content.Context;

import ui.group.LabelProvider;

public final class FormStringProvider implements LabelProvider {
   public final Context context;

   @Override
   public final String labelAt(int resId) {
      return this.context.getString(resId);
   }

   public FormStringProvider(Context context) {
      this.context = context;
   }
}

/*
 * Clickable text span tied to a login activity and a url. A click passes both on after null
 * checks, and drawing gives the link text a color resource taken from the activity. Both paths use
 * the activity, so it must be non-null when the span is drawn or clicked.
 */
package app.login;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan extends ClickableSpan {
   public final LoginActivity activity;
   public final String url;

   @Override
   public void onClick(View textView) {
      Intrinsics.checkNotNullParameter(textView, "textView");
      LoginActivity activity = this.activity;
      String url = this.url;
      if (activity == null) {
         throw null;
      } else {
         Intrinsics.checkNotNullParameter(url, "url");
         e.f.a.b.e.s.d.a(activity, url);
      }
   }

   @Override
   public void updateDrawState(TextPaint ds) {
      Intrinsics.checkNotNullParameter(ds, "ds");
      super.updateDrawState(ds);
      Resources res = this.activity.getResources();
      // API 23 and later use the theme-aware getColor with no theme; older releases only have the
      // single-argument form.
      ds.setColor(Build.VERSION.SDK_INT >= 23 ? res.getColor(R.color.pcfred, (Resources.Theme) null) : res.getColor(R.color.pcfred));
   }

   public ClickableLinkSpan(LoginActivity activity, String url) {
      this.activity = activity;
      this.url = url;
   }
}

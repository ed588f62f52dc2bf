/*
 * Answers string, drawable and color lookups from the application context held by the global
 * App.component, which is fetched again on every call. App.component must already hold an
 * AppComponent before any lookup, or the cast or the call fails.
 */
package app.common.ui;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.di.markers.AppComponent;

import com.garvolia.phoenix.App;

public final class AppResourceProvider implements ResourceProvider {
    @Override // app.common.ui.ResourceProvider
    public String getString2(int id) {
        Object obj = App.component;
        String string = ((AppComponent) obj).getAppContext().getString(id);
        return string;
    }

    @Override // app.common.ui.ResourceProvider
    public Drawable getDrawable2(int id) {
        Object obj = App.component;
        return ((AppComponent) obj).getAppContext().getDrawable(id);
    }

    @Override // app.common.ui.ResourceProvider
    public int getColor(int id) {
        Object obj = App.component;
        return ContextCompat.getColor(((AppComponent) obj).getAppContext(), id);
    }
}

/*
 * Holds the Application that ApplicationFactory and ContextFactory hand out as-is.
 */
package app.di.module;

import android.app.Application;

public class AppModule {

    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }
}

package modules;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** Stand-in name for dagger.hilt.android.internal.modules.ApplicationContextModule. */
public final class AppModule {

    final ApplicationContextModule module;

    public AppModule(Context applicationContext) {
        this.module = new ApplicationContextModule(applicationContext);
    }
}

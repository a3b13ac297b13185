package modules;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/** Stand-in name for ApplicationContextModule_ProvideContextFactory. */
public final class ContextModule {

    private ContextModule() {
    }

    public static Context provideContext(AppModule appModule) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(appModule.module);
    }
}

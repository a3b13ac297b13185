package factories;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

/** Stand-in name for Hilt's factory of DefaultViewModelFactories.InternalFactoryFactory. */
public final class ViewModelFactoryBuilder {

    private ViewModelFactoryBuilder() {
    }

    public static DefaultViewModelFactories.InternalFactoryFactory create(Set<String> keys, ViewModelComponentBuilder builder) {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builder);
    }
}

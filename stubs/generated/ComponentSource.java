package generated;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stand-in name for dagger.hilt.internal.GeneratedComponentManager: what holds a component. */
public interface ComponentSource extends GeneratedComponentManager<Object> {
}

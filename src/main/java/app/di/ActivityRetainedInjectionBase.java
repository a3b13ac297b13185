/*
 * Gives the activity-retained component its type. That component exposes the retained lifecycle
 * and the activity-component builder, and ActivityRetainedCImpl extends it to supply both.
 */
package app.di;

import components.ActivityRetainedInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityRetainedInjectionBase
        implements ActivityRetainedInjector,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {}

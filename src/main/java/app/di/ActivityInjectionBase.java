/*
 * Declares the activity component's type by joining Hilt's activity entry points with the app's
 * injector interfaces. ActivityCImpl extends it and supplies every method body.
 */
package app.di;

import alarm.SnoozeDialogInjector;
import components.ActivityInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import main.PennyMainInjector;

public abstract class ActivityInjectionBase
        implements
        PennyMainInjector,
        SnoozeDialogInjector,
        ActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {}

/*
 * Gives the root component its type, covering PennyApp injection, the sync worker's entry point,
 * the fragment-context flag and the retained-component builder. AppComponentImpl extends it and
 * implements them.
 */
package app.di;

import com.jaldador.ke.pennywise.service.gdrive.GoogleDriveSyncWorker;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

public abstract class WorkerInjectionBase
        implements
        AppInjector,
        GoogleDriveSyncWorker.SyncEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {}

package app.di;

import com.jaldador.ke.pennywise.service.gdrive.GoogleDriveSyncWorker;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import flags.HiltContextCheck;
import generated.GeneratedComponent;

/**
 * Base of the application component; it covers app injection, the sync worker entry point and
 * retained builders.
 */
public abstract class WorkerInjectionBase
        implements
        AppInjector,
        GoogleDriveSyncWorker.SyncEntryPoint,
        HiltContextCheck.FlagsEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {}

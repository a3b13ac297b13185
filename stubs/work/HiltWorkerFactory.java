package work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import worker.AppWorkerFactory;

/** Stand-in name for androidx.hilt.work.HiltWorkerFactory: hands each worker on to the real one. */
public final class HiltWorkerFactory extends AppWorkerFactory {

    private final androidx.hilt.work.HiltWorkerFactory factory;

    HiltWorkerFactory(androidx.hilt.work.HiltWorkerFactory factory) {
        this.factory = factory;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        return factory.createWorker(appContext, workerClassName, workerParameters);
    }
}

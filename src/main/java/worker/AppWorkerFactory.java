package worker;

import androidx.work.WorkerFactory;

/** The factory WorkManager builds the app's workers with. */
public abstract class AppWorkerFactory extends WorkerFactory {
}

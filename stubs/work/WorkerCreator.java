package work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/** Stand-in name for androidx.hilt.work.WorkerAssistedFactory. */
public interface WorkerCreator extends WorkerAssistedFactory<ListenableWorker> {
}

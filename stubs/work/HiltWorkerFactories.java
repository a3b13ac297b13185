package work;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import java.util.Map;

/** Stand-in name for androidx.hilt.work's factory module: builds the real worker factory. */
public final class HiltWorkerFactories {

    private HiltWorkerFactories() {
    }

    @SuppressWarnings("unchecked")
    public static HiltWorkerFactory create(Map workers) {
        return new HiltWorkerFactory(WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workers));
    }
}

package pb;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stand-in name for dagger.hilt.internal.GeneratedComponentManager (e: generatedComponent). */
public interface c_2 extends GeneratedComponentManager<Object> {

    Object e();

    @Override
    default Object generatedComponent() {
        return e();
    }
}

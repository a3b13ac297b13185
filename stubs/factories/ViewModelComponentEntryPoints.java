package factories;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** Stand-in name for the entry points Hilt's view-model factory reads. */
public final class ViewModelComponentEntryPoints {

    private ViewModelComponentEntryPoints() {
    }

    public interface ViewModelEntryPoint extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    }
}

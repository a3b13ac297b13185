/*
 * Gives the view-model component its type; ViewModelCImpl extends it and supplies the view-model
 * provider map.
 */
package app.di;

import components.ViewModelInjector;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelInjectionBase
        implements
        ViewModelInjector,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {}

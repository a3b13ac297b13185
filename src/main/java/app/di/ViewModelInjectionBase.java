package app.di;

import components.ViewModelInjector;
import factories.ViewModelComponentEntryPoints;
import generated.GeneratedComponent;

/**
 * Base for ViewModelCImpl, which supplies the view-model map these interfaces expose.
 */
public abstract class ViewModelInjectionBase
        implements
        ViewModelInjector,
        ViewModelComponentEntryPoints.ViewModelEntryPoint,
        GeneratedComponent {}

package components;

/** The app's view-model component, as Hilt knows it. */
public interface ViewModelInjector extends dagger.hilt.android.components.ViewModelComponent {
}

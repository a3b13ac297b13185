package components;

/** The app's retained activity component, as Hilt knows it. */
public interface ActivityRetainedInjector extends dagger.hilt.android.components.ActivityRetainedComponent {
}

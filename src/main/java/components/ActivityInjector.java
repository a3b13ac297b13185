package components;

/** The app's activity component, as Hilt knows it. */
public interface ActivityInjector extends dagger.hilt.android.components.ActivityComponent {
}

package components;

/** The app's fragment component, as Hilt knows it. */
public interface FragmentInjector extends dagger.hilt.android.components.FragmentComponent {
}

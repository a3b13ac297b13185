package builders;

/** Stand-in name for dagger.hilt.android.internal.builders.FragmentComponentBuilder. */
public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}

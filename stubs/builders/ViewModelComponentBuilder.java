package builders;

/** Stand-in name for dagger.hilt.android.internal.builders.ViewModelComponentBuilder. */
public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}

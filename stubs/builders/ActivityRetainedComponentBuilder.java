package builders;

/** Stand-in name for dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder. */
public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}

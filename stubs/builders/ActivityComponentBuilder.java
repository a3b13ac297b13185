package builders;

/** Stand-in name for dagger.hilt.android.internal.builders.ActivityComponentBuilder. */
public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}

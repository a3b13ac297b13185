package generated;

/** Stand-in name for dagger.hilt.internal.GeneratedComponent, the marker of a generated component. */
public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}

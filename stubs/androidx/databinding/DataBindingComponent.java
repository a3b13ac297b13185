package androidx.databinding;

/**
 * The data-binding component interface that the build tool would generate; the app's layouts use
 * no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}

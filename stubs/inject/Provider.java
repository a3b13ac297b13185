package inject;

/** Stand-in name for javax.inject.Provider. */
public interface Provider<T> extends javax.inject.Provider<T> {
}

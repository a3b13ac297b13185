/*
 * Adds a suppressed exception to a cause, using Throwable.addSuppressed when the Android SDK level
 * allows it and the base implementation otherwise. The SDK level is read once through reflection
 * in a holder class.
 */
package compat;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableSuppressionHelper extends PlatformImplementations {

    private static final class VersionHolder {

        public static final VersionHolder INSTANCE = new VersionHolder();
        /**
         * Initialized when VersionHolder is first touched, so the reflective lookup runs at most
         * once per class loader.
         */
        public static final Integer sdkInt = INSTANCE.getSdkVersion();

        private VersionHolder() {
            // empty
        }

        private final Integer getSdkVersion() {
            Object version;
            try {
                Object fieldValue = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (fieldValue instanceof Integer) {
                    version = fieldValue;
                } else {
                    version = null;
                }
            } catch (Throwable e) {
                version = null;
            }
            // Yields null when the Build class is missing, SDK_INT is not an Integer, or the value
            // is not positive.
            return version != null && ((Integer) version).intValue() > 0 ? (Integer) version : null;
        }
    }

    private boolean isSdkAtLeast(int level) {
        // An unknown level (null) counts as satisfying any requirement, so outside Android the
        // native addSuppressed is used.
        return VersionHolder.sdkInt == null || VersionHolder.sdkInt.intValue() >= level;
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}

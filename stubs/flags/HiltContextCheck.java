package flags;

import java.util.Set;

/** Stand-in for Hilt's flag entry point: the set of flags the component reports. */
public final class HiltContextCheck {

    private HiltContextCheck() {
    }

    public interface FlagsEntryPoint {
        Set getWorkerFactoryKeys();
    }
}

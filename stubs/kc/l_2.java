package kc;

import kotlin.LazyThreadSafetyMode;

/** Stand-in name for kotlin.LazyThreadSafetyMode. */
public enum l_2 {
    SYNCHRONIZED, PUBLICATION, NONE;

    LazyThreadSafetyMode real() {
        return LazyThreadSafetyMode.valueOf(name());
    }
}

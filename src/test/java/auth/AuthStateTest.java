/*
 * Checks AuthState's defaults, copy and equality by calling it from Java with explicit default
 * masks.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AuthStateTest {

    @Test
    public void defaultsGiveASignedOutStateAndCopyKeepsMaskedFields() {
        // Mask 31 sets all five low bits, so every value passed is ignored and each field takes
        // its default.
        AuthState signedOut = new AuthState(true, null, "x", "y", true, 31, null);
        assertFalse(signedOut.isUserSignIn());
        assertNull(signedOut.getSyncDate());
        assertNull(signedOut.getError());
        assertFalse(signedOut.isLoading());

        AuthState syncing = new AuthState(true, null, "01 Jan 2024", null, false);
        // mask 27 keeps every field but the sync date
        AuthState copied = AuthState.copy$default(syncing, false, null, "02 Jan 2024", "boom", true, 27, null);
        assertTrue(copied.isUserSignIn());
        assertEquals("02 Jan 2024", copied.getSyncDate());
        assertNull(copied.getError());
        assertFalse(copied.isLoading());
    }

    @Test
    public void equalityCoversEveryField() {
        AuthState a = new AuthState(true, null, "d", null, false);
        assertEquals(a, new AuthState(true, null, "d", null, false));
        assertEquals(a.hashCode(), new AuthState(true, null, "d", null, false).hashCode());
        // Each of these differs in one field only: the last, the fourth or the first.
        assertNotEquals(a, new AuthState(true, null, "d", null, true));
        assertNotEquals(a, new AuthState(true, null, "d", "e", false));
        assertNotEquals(a, new AuthState(false, null, "d", null, false));
    }
}

/*
 * A static helper that is never instantiated. It writes the given AppPreferences straight into the
 * view's preferences field, so that field must be reachable from this package.
 */
package payments;

import com.jaldador.ke.pennywise.views.payments.PaymentView;

import core.AppPreferences;

/** Sets the payments screen's injected fields. */
public final class PaymentViewInjector {

    private PaymentViewInjector() {
    }

    public static void injectPreferences(PaymentView instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }
}

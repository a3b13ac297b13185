/*
 * Returns a fixed fully qualified class name as a string, so renaming the class does not change
 * this key.
 */
package payments;

/** The key the view-model map holds the payments view model under. */
public final class PaymentViewModelResolver {

    private PaymentViewModelResolver() {
    }

    public static String resolvePaymentViewModelName() {
        return "com.jaldador.ke.pennywise.views.payments.PaymentViewModel";
    }
}

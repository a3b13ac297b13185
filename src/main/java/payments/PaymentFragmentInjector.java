/*
 * An interface with one method that receives a PaymentView to inject into.
 */
package payments;

import com.jaldador.ke.pennywise.views.payments.PaymentView;

public interface PaymentFragmentInjector {
    void injectPaymentFragment(PaymentView view);
}

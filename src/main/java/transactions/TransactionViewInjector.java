/*
 * An interface with one method that receives a TransactionView to inject into.
 */
package transactions;

import com.jaldador.ke.pennywise.views.transactions.TransactionView;

public interface TransactionViewInjector {
    void injectTransactionView(TransactionView view);
}

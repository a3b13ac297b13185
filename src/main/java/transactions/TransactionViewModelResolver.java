/*
 * Returns the form view model's class name as a constant string used as its map key. A rename of
 * the class does not change this string.
 */
package transactions;

/** The key the view-model map holds the transaction form's view model under. */
public final class TransactionViewModelResolver {

    private TransactionViewModelResolver() {
    }

    public static String resolveTransactionViewModelName() {
        return "com.jaldador.ke.pennywise.views.transactions.TransactionViewModel";
    }
}

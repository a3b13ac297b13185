package res;

/** Resource ids under the names the code reads them by. */
public abstract class IdRes {
    public static int actionToPaymentView = com.jaldador.ke.pennywise.R.id.actionToPaymentView;
    public static int actionToTransactionView = com.jaldador.ke.pennywise.R.id.actionToTransactionView;
}

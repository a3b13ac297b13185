/*
 * Models what the payment screen can show: a loading state, or a loaded transaction together with
 * its payments. The private constructor lets only the nested classes extend it, so these two are
 * the only cases a caller must handle.
 */
package com.jaldador.ke.pennywise.views.payments;

import model.TransactionWithPayments;

public abstract class PaymentViewState {

	private PaymentViewState() {
	}

	public final static class TransactionWithPaymentList
							  extends PaymentViewState {

		private final TransactionWithPayments transaction;

		public TransactionWithPaymentList(TransactionWithPayments transaction) {
			super();
			this.transaction = transaction;
		}

		public TransactionWithPayments getTransaction() {
			return this.transaction;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof TransactionWithPaymentList)) return false;
			TransactionWithPaymentList that = (TransactionWithPaymentList) o;
			// Two states are equal when their transactions are equal, which matches hashCode
			// delegating to the same object.
			if (!transaction.equals(that.transaction)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return this.transaction.hashCode();
		}


		@Override
		public String toString() {
			return "TransactionWithPaymentList(transaction=" +
				   this.transaction + ")";
		}
	}

	public static final class Loading extends PaymentViewState {

		public static final Loading INSTANCE = new Loading();

		private Loading() {
			super();
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof Loading)) return false;
			Loading loading = (Loading) o;
			// Every Loading equals every other, and the private constructor leaves INSTANCE as the
			// only one, so a fixed hash code stays consistent.
			return true;
		}

		@Override
		public int hashCode() {
			return -1928447424;
		}


		@Override
		public String toString() {
			return "Loading";
		}
	}
}

/*
 * Builds the navigation action from the payment screen to the transaction view, carrying the id of
 * the transaction to show. The action keeps the id in a private map that only its constructor
 * writes. It turns the id into a Bundle under the transactionId key for the navigation library,
 * and bases its equality, hash and text form on that id and the destination id.
 */
package com.jaldador.ke.pennywise.views.payments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import res.IdRes;

import java.util.HashMap;

public abstract class PaymentFragmentDirections {
  public static ActionToTransactionView actionToTransactionView(long transactionId) {
    return new ActionToTransactionView(transactionId);
  }

  public static class ActionToTransactionView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToTransactionView(long transactionId) {
      this.arguments.put("transactionId", transactionId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("transactionId")) {
        long transactionId = (Long) arguments.get("transactionId");
        __outArgs.putLong("transactionId", transactionId);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return IdRes.actionToTransactionView;
    }

    public long getTransactionId() {
      // Unboxes the value stored by the constructor; the key is always present, so the cast does
      // not meet null.
      return (long) arguments.get("transactionId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToTransactionView that = (ActionToTransactionView) object;
      if (arguments.containsKey("transactionId") != that.arguments.containsKey("transactionId")) {
        return false;
      }
      if (getTransactionId() != that.getTransactionId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Xoring the id with its upper 32 bits keeps both halves in the hash: id 1 gives 31 * 1 + 1
      // = 32 before the destination id is mixed in.
      result = 31 * result + (int)(getTransactionId() ^ (getTransactionId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToTransactionView(actionId=" + getActionId() + "){"
          + "transactionId=" + getTransactionId()
          + "}";
    }
  }
}

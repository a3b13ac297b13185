/*
 * Builds the navigation actions that leave the home screen for either the payment view or the
 * transaction view, each carrying one transaction id. A caller gets an action from one of the two
 * static factories and hands it to the navigation controller, which reads getActionId for the
 * destination and getArguments for the Bundle. Each action keeps its argument in a private map
 * that only its private constructor writes, so the key is always present and the value never
 * changes after construction.
 */
package com.jaldador.ke.pennywise.views.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import res.IdRes;

import java.util.HashMap;

public abstract class HomeFragmentDirections {
  public static ActionToPaymentView actionToPaymentView(long transactionId) {
    return new ActionToPaymentView(transactionId);
  }

  public static ActionToTransactionView actionToTransactionView(long transactionId) {
    return new ActionToTransactionView(transactionId);
  }

  public static class ActionToPaymentView implements NavDirections {
    /**
     * Keyed by argument name; the raw map holds the boxed long put in by the constructor, which
     * getArguments and getTransactionId unbox again.
     */
    private final HashMap arguments = new HashMap();

    private ActionToPaymentView(long transactionId) {
      this.arguments.put("transactionId", transactionId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      // The check always passes here because the constructor is the only writer, but if the key
      // were absent the Bundle would simply stay empty instead of failing.
      if (arguments.containsKey("transactionId")) {
        long transactionId = (Long) arguments.get("transactionId");
        __outArgs.putLong("transactionId", transactionId);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return IdRes.actionToPaymentView;
    }

    public long getTransactionId() {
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
      ActionToPaymentView that = (ActionToPaymentView) object;
      // Equality needs the same key presence, the same id and the same destination; a payment
      // action and a transaction action are already told apart by the class check above.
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
      // Folds the 64-bit id into 32 bits by xoring its halves, then mixes in the action id: id 5
      // gives 31 + 5 = 36 after this step, while for id 4294967297 both halves are 1 and cancel to
      // 0.
      result = 31 * result + (int)(getTransactionId() ^ (getTransactionId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToPaymentView(actionId=" + getActionId() + "){"
          + "transactionId=" + getTransactionId()
          + "}";
    }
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

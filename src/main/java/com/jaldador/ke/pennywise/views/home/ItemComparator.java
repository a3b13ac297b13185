/*
 * Sorts transactions in ascending order of transaction date through Kotlin's compareValues, which
 * places null dates before non-null ones.
 */
package com.jaldador.ke.pennywise.views.home;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import model.Transaction;

/** Orders transactions by date. */
public final class ItemComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((Transaction) o1).getTransactionDate(), ((Transaction) o2).getTransactionDate());
    }
}

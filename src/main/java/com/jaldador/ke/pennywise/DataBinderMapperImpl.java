/*
 * Resolves data-binding objects for two layouts by checking the root view's tag string against the
 * layout's expected tag and building the matching binding class. A static table turns a layout
 * resource id into a small local id, and that local id drives the switch in getDataBinder.
 * getLayoutId maps a tag string back to its resource id. collectDependencies chains one further
 * mapper from the data-binding library's base adapters.
 */
package com.jaldador.ke.pennywise;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.DataBindingIds;

import databinding.ConstraintLayoutBindingImpl;
import databinding.FragmentTransactionBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_ACTIVITYLOCKSCREENALARM = 1;

    private static final int LAYOUT_FRAGMENTTRANSACTION = 2;

    /**
     * The capacity of 2 matches the two entries put in the static block. SparseIntArray.get
     * returns 0 for an absent key, so the local ids start at 1 and 0 means the layout is not
     * handled here.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    // Maps layout resource ids to the local ids handled below.
    static {
        layoutIds.put(DataBindingIds.ACTIVITY_LOCK_SCREEN_ALARM, LAYOUT_ACTIVITYLOCKSCREENALARM);
        layoutIds.put(DataBindingIds.FRAGMENT_TRANSACTION, LAYOUT_FRAGMENTTRANSACTION);
    }

    @Override
    public List collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layoutId not in the table, get yields 0, the check below fails and the method
        // falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view must carry a tag, and the tag must equal the exact string for its
            // layout, such as layout/fragment_transaction_0. Otherwise the method throws
            // IllegalArgumentException with the received tag in the message.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYLOCKSCREENALARM: {
                    if ("layout/activity_lock_screen_alarm_0".equals(tag)) {
                        return new ConstraintLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lock_screen_alarm is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRANSACTION: {
                    if ("layout/fragment_transaction_0".equals(tag)) {
                        return new FragmentTransactionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transaction is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }


    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_lock_screen_alarm_0".equals(tag)) {
            return DataBindingIds.ACTIVITY_LOCK_SCREEN_ALARM;
        }
        // Any other tag, including null, gives 0 and does not throw, because equals is called on
        // the string literal.
        return "layout/fragment_transaction_0".equals(tag) ? DataBindingIds.FRAGMENT_TRANSACTION : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only local id 0 has a name; every other id maps to null.
        return localId == 0 ? "_all" : null;
    }
}

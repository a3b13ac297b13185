/*
 * Concrete binding that pairs the root ConstraintLayout with the TextView mapped in sViewsWithIds,
 * and tracks pending work in a single dirtyFlags value. markDirty sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.IdRes2;

public class ConstraintLayoutBindingImpl extends ConstraintLayoutBinding {
    /**
     * Maps IdRes2.textView to slot 1, which is where the private constructor reads the TextView,
     * while the ConstraintLayout is read from slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes2.textView, 1);
    }

    /**
     * Starts at -1 so every bit reads as set until executeBindings zeroes it.
     */
    private long dirtyFlags = -1L;

    public ConstraintLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for an array of 2 views, one for each slot the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public void markDirty() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int viewId) {
        return false;
    }

    private ConstraintLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (TextView)bindings[1]);
        this.constraintLayout.setTag((Object)null);
        this.setRootTag(root);
        // Marks the fresh binding dirty so that a first rebind is requested as soon as setup ends.
        this.markDirty();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables: every id is reported as not handled.
        return false;
    }
}

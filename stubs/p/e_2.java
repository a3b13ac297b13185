package p;

import androidx.collection.LongSparseArray;

/** Stand-in name for androidx.collection.LongSparseArray; hands on to the real class. */
public class e_2<E> extends LongSparseArray<E> {

    public e_2() {
        super();
    }

    public e_2(int initialCapacity) {
        super(initialCapacity);
    }

    public void o(long key, E value) {
        put(key, value);
    }

    public E g(long key) {
        return get(key);
    }

    public boolean l() {
        return isEmpty();
    }

    public int t() {
        return size();
    }

    public long m(int index) {
        return keyAt(index);
    }

    public E u(int index) {
        return valueAt(index);
    }

    public void p(e_2<? extends E> other) {
        putAll(other);
    }

    public boolean e(long key) {
        return containsKey(key);
    }
}

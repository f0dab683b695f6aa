/*
 * Holds two values of any types as a pair, with null-tolerant equality, a hash that ignores
 * element order, and an ordering by the first element and then the second. The fields are
 * protected, so subclasses can reassign them.
 */
package nz.co.zenleren.property.util;

import java.io.Serializable;

/**
 * Emulates a generic tuple
 */
public class JSATuple<S, T> implements Comparable<JSATuple<S, T>>, Serializable {
    private static final long serialVersionUID = 5555100601909002994L;
    protected S mA;
    protected T mB;

    public JSATuple(S vA, T vB) {
        mA = vA;
        mB = vB;
    }

    public S getA() {
        return mA;
    }

    public T getB() {
        return mB;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("(");
        builder.append(mA);
        builder.append(", ");
        builder.append(mB);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof JSATuple)) {
            return false;
        }

        // The cast is unchecked; only the elements are compared, so tuples with equal elements are
        // equal whatever their declared type parameters.
        JSATuple<S, T> other = (JSATuple<S, T>)obj;
        return BARObjectUtil.equals(mA, other.mA) && BARObjectUtil.equals(mB, other.mB);
    }

    @Override
    protected Object clone() {
        return new JSATuple<>(mA, mB);
    }

    @Override
    public int hashCode() {
        // Sums element hashes, with null counting as 0, so (1,2) and (2,1) hash alike while
        // staying unequal.
        int h = 0;
        if (mA != null)
            h += mA.hashCode();
        if (mB != null)
            h += mB.hashCode();
        return h;
    }

    @Override
    public int compareTo(JSATuple<S, T> o) {
        if (equals(o))
            return 0;
        boolean aComp = (mA instanceof Comparable) || (o.mA instanceof Comparable);
        boolean bComp = (mB instanceof Comparable) || (o.mB instanceof Comparable);

        if (!(aComp || bComp))
            throw new RuntimeException("types of tuple are not comparable");

        @SuppressWarnings("unchecked")
        Comparable<S> aC = aComp ? (Comparable<S>)mA : null;
        @SuppressWarnings("unchecked")
        Comparable<T> bC = bComp ? (Comparable<T>)mB : null;

        // A null element, or a side with no Comparable to call, orders by nullness: comparing
        // (null, x) with ("a", y) gives c_A = -1, so the null first element sorts earlier.
        int c_A = BARObjectUtil.equals(mA, o.mA) ? 0
                : (aC == null || o.mA == null ? (mA == null ? -1 : 1) : aC.compareTo(o.mA));
        int c_B = BARObjectUtil.equals(mB, o.mB) ? 0
                : (bC == null || o.mB == null ? (mB == null ? -1 : 1) : bC.compareTo(o.mB));

        // The second elements decide only when the first elements are equal.
        return c_A != 0 ? c_A : c_B;
    }
}

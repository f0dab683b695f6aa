/*
 * Provides null-tolerant equality, reflective constructor lookup with and without a checked
 * exception, and a mutable holder whose equality, hash and string form follow the held object.
 */
package nz.co.zenleren.property.util;

import java.lang.reflect.Constructor;

public class BARObjectUtil {

    /**
     * Two nulls count as equal and a single null does not; otherwise a.equals(b) decides.
     */
    public static boolean equals(Object a, Object b) {
        if ((a == null) && (b == null)) {
            return true;
        }
        if ((a == null) || (b == null)) {
            return false;
        }
        return a.equals(b);
    }

    /**
     * Returns null instead of throwing when no constructor matches params; unchecked reflection
     * errors still propagate.
     */
    public static <T> Constructor<T> getDeclaredConstructorNoException(Class<T> clazz, Class<?>... params) {
        try {
            return getDeclaredConstructor(clazz, params);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public static <T> Constructor<T> getDeclaredConstructor(Class<T> clazz, Class<?>... params) throws NoSuchMethodException {
        return clazz.getDeclaredConstructor(params);
    }

    /**
     * hashCode and equals follow the held object, so calling setObject changes the wrapper's hash.
     * A wrapper must not be changed while it sits in a hash-based collection.
     */
    public static class ObjectWrapper<T> {

        private T mObject;

        public ObjectWrapper(T o) {
            mObject = o;
        }

        public T getObject() {
            return mObject;
        }

        public void setObject(T o) {
            mObject = o;
        }

        @Override
        public int hashCode() {
            return mObject != null ? mObject.hashCode() : 0;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof ObjectWrapper) {
                return BARObjectUtil.equals(((ObjectWrapper) o).mObject, this.mObject);
            }
            return false;
        }

        @Override
        public String toString() {
            return mObject != null ? mObject.toString() : "null";
        }
    }
}

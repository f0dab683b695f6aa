package nz.co.zenleren.property.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/*
 * Array utility to make some of the array processing easier as some of it can be a bit complex at times
 * */
public class BARArrayUtil {

    /**
     * Converts an Object array to ArrayList
     *
     * @param items Items to covert
     * @param <T>   Item type
     * @return ArrayList of items
     */
    public static <T> ArrayList<T> toArrayList(T[] items) {
        if (items == null) {
            throw new IllegalArgumentException("items cannot be null");
        }

        // Returns a new mutable list, so later changes to it do not alter the array.
        ArrayList<T> list = new ArrayList<>();

        Collections.addAll(list, items);

        return list;
    }

    /**
     * Checks whether array contains the item
     *
     * @param items Array of items to search in
     * @param item  Item to check for in array
     * @param <T>   Item type
     * @return True if item found in array
     */
    public static <T> boolean contains(T[] items, T item) {

        if (items == null) {
            throw new IllegalArgumentException("items cannot be null");
        }

        // Argument order is swapped relative to this method's signature.
        return indexOf(item, items) != -1;
    }

    /**
     * Returns index of item in array or -1 if not there
     *
     * @param item  Item to find index for
     * @param items Array of items to search in
     * @param <T>   Item type
     * @return Index of item in array or -1 if not in array
     */
    public static <T> int indexOf(T item, T[] items) {
        if (items == null) {
            throw new IllegalArgumentException("items cannot be null");
        }

        for (int i = 0; i < items.length; i++) {
            T currentItem = items[i];
            // The == test lets a null item match a null element; equals is called on the element,
            // never on item, so a null item cannot throw here.
            if (currentItem == item || (currentItem != null && currentItem.equals(item))) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Join collection elements together with separator
     *
     * @param items     Collection of items to join
     * @param separator Separator to join elements
     * @return String containing elements joined with separator
     */
    public static String join(Collection<?> items, String separator) {
        if (items == null) {
            throw new IllegalArgumentException("items cannot be null");
        }

        if (separator == null) {
            throw new IllegalArgumentException("separator cannot be null");
        }

        StringBuilder stringBuilder = new StringBuilder();

        // Counts elements so the separator goes between them and not after the last one. For
        // example, [a, b, c] with ", " gives "a, b, c", and an empty collection gives "".
        int index = 0;
        for (Object object : items) {
            // A null element is appended as the text "null".
            stringBuilder.append(object);

            // size() is read on every pass, so the collection must not change while it is joined.
            if (index != items.size() - 1) {
                stringBuilder.append(separator);
            }

            index++;
        }
        return stringBuilder.toString();
    }

    /**
     * Join collection elements together with separator after applying function to each element
     *
     * @param ts        Collection of items to join
     * @param separator Separator to join elements
     * @param function  Function to map elements
     * @return String containing elements joined with separator after being mapped to function result elements
     */
    public static <T> String join(Collection<? extends T> ts, String separator, MapFunction<T, String> function) {
        if (ts == null) {
            throw new IllegalArgumentException("items cannot be null");
        }

        if (separator == null) {
            throw new IllegalArgumentException("separator cannot be null");
        }

        if (function == null) {
            throw new IllegalArgumentException("map cannot be null");
        }

        StringBuilder stringBuilder = new StringBuilder();

        int index = 0;
        for (T object : ts) {
            // Each element is mapped before it is appended; a null result is appended as "null".
            stringBuilder.append(function.map(object));

            // Same rule as the plain join: no trailing separator.
            if (index != ts.size() - 1) {
                stringBuilder.append(separator);
            }

            index++;
        }
        return stringBuilder.toString();
    }

    /**
     * Finds matching items in array based on function
     *
     * @param items    Items to search in
     * @param function Function to use as filter
     * @return List of matching results
     */
    public static <T> ArrayList<T> filter(T[] items, FilterFunction<T> function) {
        if (items == null) {
            throw new IllegalArgumentException("items cannot be null");
        }

        if (function == null) {
            throw new IllegalArgumentException("filter cannot be null");
        }

        // Keeps source order; null elements are passed to the filter like any other.
        ArrayList<T> matching = new ArrayList<>();

        for (T currentItem : items) {
            boolean result = function.filter(currentItem);
            if (result) {
                matching.add(currentItem);
            }
        }

        return matching;
    }

    /**
     * Finds matching items in collection based on function
     *
     * @param ts       Items to search in
     * @param function Function to use as filter
     * @return List of matching results
     */
    public static <T> ArrayList<T> filter(Collection<? extends T> ts, FilterFunction<T> function) {
        if (ts == null) {
            throw new IllegalArgumentException("items cannot be null");
        }

        if (function == null) {
            throw new IllegalArgumentException("filter cannot be null");
        }

        // Keeps iteration order of the collection; for unordered collections the result order
        // follows that iteration.
        ArrayList<T> matching = new ArrayList<>();

        for (T currentItem : ts) {
            boolean result = function.filter(currentItem);
            if (result) {
                matching.add(currentItem);
            }
        }

        return matching;
    }

    /**
     * Maps each item in array using function
     *
     * @param items    Items to map
     * @param function Function to apply to each item
     * @return List of mapped results
     */
    public static <S, T> ArrayList<T> map(S[] items, MapFunction<S, T> function) {
        if (items == null) {
            throw new IllegalArgumentException("items cannot be null");
        }

        if (function == null) {
            throw new IllegalArgumentException("map cannot be null");
        }

        // The result always has one entry per input item, in the same order, including null
        // results.
        ArrayList<T> matching = new ArrayList<>();

        for (S currentItem : items) {
            T result = function.map(currentItem);
            matching.add(result);
        }

        return matching;
    }

    /**
     * Maps each item in collection using function
     *
     * @param ts       Items to map
     * @param function Function to apply to each item
     * @return List of mapped results
     */
    public static <S, T> ArrayList<T> map(Collection<? extends S> ts, MapFunction<S, T> function) {
        if (ts == null) {
            throw new IllegalArgumentException("items cannot be null");
        }

        if (function == null) {
            throw new IllegalArgumentException("map cannot be null");
        }

        // One result per element, in iteration order.
        ArrayList<T> matching = new ArrayList<>();

        for (S currentItem : ts) {
            T result = function.map(currentItem);
            matching.add(result);
        }

        return matching;
    }

    /**
     * Unlike the other helpers here, null is accepted and treated as empty instead of throwing.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public interface FilterFunction<T> {
        boolean filter(T t);
    }

    public interface MapFunction<S, T> {
        T map(S s);
    }
}

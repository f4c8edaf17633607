package com.meituan.android.quickpass.common;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {
    public static final String SEPARATOR = ",";

    private ListUtils() {
        throw new AssertionError();
    }

    /**
     * Whether the given impressionList is null or doesn't contain any element.
     */
    public static <V> boolean isEmpty(List<V> impressionList) {
        return impressionList == null || impressionList.size() == 0;
    }

    /**
     * Add to list if object not null
     */
    public static <V> boolean addNonNull(List<V> list, V value) {
        if (list == null || value == null) return false;
        return list.add(value);
    }

    /**
     * @param source list to join
     * @return items of the list joined to a {@link String} without separator
     */
    public static String joinAll(List<String> source) {
        return join(source, "");
    }

    /**
     * Return {@link List#size()} if possible or 0 if the list is null.
     *
     * @param list list, may be null
     * @return size of the list
     */
    public static <V> int size(List<V> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * Add all {@code newItems} to {@code list}, but skip items that equals to
     * any item that already exist in {@code list}
     *
     * @return number items successfully added to {@code list}
     */
    public static <V> int addAllUnique(List<V> list, List<V> newItems) {
        int addedCount = 0;
        if (list == null || isEmpty(newItems)) return addedCount;

        final int initialCount = list.size();
        for (V item : newItems) {
            if (!list.contains(item)) list.add(item);
        }
        addedCount = list.size() - initialCount;
        return addedCount;
    }

    /**
     * Return char-separated string (without whitespaces between items) of items in {@code source}
     */
    public static String joinChars(List<String> source, char start) {
        return join(source, new String(new char[]{start
        }));
    }

    /**
     * Return a string containing the string representation of each item in the {@code source}
     * list, separated by {@code delimiter}string.
     *
     * @param source    source items
     * @param delimiter delimiter to separate items
     */
    public static String join(List<String> source, String delimiter) {
        return source == null ? "" : TextUtils.join(delimiter, source);
    }

    /**
     * Add {@code value} to {@code container} if it is not contained yet.
     */
    public static <V> boolean addIfAbsent(List<V> container, V value) {
        return container != null && !container.contains(value) && container.add(value);

    }

    /**
     * Create a reversed copy of the given list; a null or empty list is returned as it is.
     */
    public static <V> List<V> reversed(List<V> list) {
        if (list == null || list.size() == 0) return list;
        List<V> reverseList = new ArrayList<>(list.size());
        for (int i = list.size() - 1; i >= 0; i--) {
            reverseList.add(list.get(i));
        }
        return reverseList;
    }

    /**
     * Remove duplicate items in place and return the number of removed items.
     */
    public static <V> int removeDuplicates(List<V> list) {
        if (isEmpty(list)) return 0;
        int original = list.size();
        int i, j, len = list.size();
        for (i = 0; i < len; i++) {
            for (j = i + 1; j < len; j++) {
                if (list.get(i).equals(list.get(j))) {
                    list.remove(j);
                    len = list.size();
                    j--;
                }
            }
        }
        return original - list.size();
    }
}

/*
 * Mutable holder of an item list, plus a page field that starts at 1 and a count that starts at 0.
 */
package eltavel.widgets;

import java.util.ArrayList;

public final class ItemBuffer<T> {

    public final ArrayList<T> items = new ArrayList<>();

    public int page = 1;

    public int count;
}

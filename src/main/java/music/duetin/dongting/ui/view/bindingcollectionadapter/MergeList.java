/*
 * Presents several segments as one flat indexed sequence: single objects become one-element
 * immutable segments, while whole lists are kept by reference. Both get and size walk the segments
 * in order, so changes to an inserted list show up at once. A separate table maps each exact
 * runtime class to a layout and a binding variable ID.
 */
package music.duetin.dongting.ui.view.bindingcollectionadapter;

import android.databinding.ObservableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MergeList {
    /**
     * Segments in display order; their concatenation defines the flat positions.
     */
    private final ArrayList<List<Object>> lists = new ArrayList<>(2);

    /**
     * Parallel to itemBinds: the class at index i maps to the MergeMapItem at index i.
     */
    private final ArrayList<Class<Object>> classList = new ArrayList<>(2);
    private final ArrayList<MergeMapItem> itemBinds = new ArrayList<>(2);

    public void insertItem(int index, Object object) {
        lists.add(index, Collections.<Object>singletonList(object));
    }

    public void insertItem(Object object) {
        lists.add(Collections.<Object>singletonList(object));
    }

    public void insertList(List list) {
        //noinspection unchecked
        lists.add(list);
    }


    /**
     * Example: segment sizes [1, 3], index 2: the first segment gives index1 = 2, not below 1, so
     * preSize = 1; the second gives index1 = 1, returning that list's element 1.
     */
    public Object get(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException();
        }
        int preSize = 0;
        for (int i = 0, size = lists.size(); i < size; i++) {
            List<Object> list = lists.get(i);
            int index1 = index - preSize;
            if (index1 < list.size()) {
                return list.get(index1);
            }
            preSize += list.size();
        }
        throw new IndexOutOfBoundsException();
    }

    public void removeItem(Object object) {
        for (int i = 0, size = this.lists.size(); i < size; i++) {
            List<Object> objects = lists.get(i);
            // ObservableList and empty segments are skipped; others match on their first element
            // only, and the whole segment is removed.
            if (objects instanceof ObservableList || objects.isEmpty()) {
                continue;
            }
            Object o = objects.get(0);
            if (object == null ? o == null : object.equals(o)) {
                lists.remove(i);
                return;
            }
        }
    }

    /**
     * Matches by identity, so an equal but distinct list is not removed.
     */
    public boolean removeList(List<Object> list) {
        for (int i = 0, size = this.lists.size(); i < size; i++) {
            if (lists.get(i) == list) {
                lists.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Drops only the segments; class mappings stay in place.
     */
    public void removeAll() {
        if (size() == 0) {
            return;
        }
        lists.clear();
    }

    public MergeMapItem getMergeItems(int position) {
        // Out-of-range positions give null instead of throwing.
        if (position < 0 || position > size() - 1) {
            return null;
        }
        Object object = get(position);
        // Lookup uses the exact runtime class, so a subclass needs its own map call.
        Class<?> clazz = object.getClass();
        int index = classList.indexOf(clazz);
        if (index >= 0) {
            return itemBinds.get(index);
        }
        return null;
    }

    /**
     * Mapping an already mapped class replaces its entry in place; returns this so calls can be
     * chained.
     */
    public MergeList map(Class aClass, MergeMapItem mergeMapItem) {
        int index = classList.indexOf(aClass);
        if (index >= 0) {
            itemBinds.set(index, mergeMapItem);
        } else {
            classList.add(aClass);
            itemBinds.add(mergeMapItem);
        }
        return this;
    }

    /**
     * Recomputed on each call by summing the current segment sizes, so the cost grows with the
     * number of segments.
     */
    public int size() {
        int size = 0;
        for (int i = 0, s = lists.size(); i < s; i++) {
            size += lists.get(i).size();
        }
        return size;
    }


    public static class MergeMapItem {
        public final int layoutId;
        public final int brId;

        public MergeMapItem(int layoutId, int brId) {
            this.layoutId = layoutId;
            this.brId = brId;
        }
    }
}

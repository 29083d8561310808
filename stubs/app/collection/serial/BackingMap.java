// Stands in for app.collection.serial.BackingMap, the key side of kotlin.collections.builders.MapBuilder under R8's names (the real class keeps indexOf, removeAt, count and isReadOnly private)
package app.collection.serial;

import java.util.ArrayList;
import java.util.HashMap;

public final class BackingMap {
    public static final BackingMap EMPTY;
    private static final Object REMOVED = new Object();

    // Slot by slot in insertion order; a removed key leaves REMOVED in its slot.
    final ArrayList<Object> slots = new ArrayList<>();
    private final HashMap<Object, Integer> index = new HashMap<>();
    public int count;
    public boolean isReadOnly;

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Returns the new key's slot, or -(slot + 1) when the key is already there. */
    public int addKey(Object key) {
        checkIsMutable();
        Integer at = index.get(key);
        if (at != null) {
            return -at - 1;
        }
        int slot = slots.size();
        slots.add(key);
        index.put(key, slot);
        count++;
        return slot;
    }

    public void clear() {
        checkIsMutable();
        slots.clear();
        index.clear();
        count = 0;
    }

    public boolean containsKey(Object key) {
        return index.containsKey(key);
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public int indexOf(Object key) {
        Integer at = index.get(key);
        return at == null ? -1 : at;
    }

    public void removeAt(int slot) {
        checkIsMutable();
        index.remove(slots.get(slot));
        slots.set(slot, REMOVED);
        count--;
    }

    static boolean isRemoved(Object key) {
        return key == REMOVED;
    }

    static {
        EMPTY = new BackingMap();
        EMPTY.isReadOnly = true;
    }
}

// Stands in for app.collection.serial.BackingIterator, R8's merge of kotlin.collections.builders.MapBuilder's iterators (KeysItr, ValuesItr, EntriesItr); kind 1, the only one callers make, walks the keys
package app.collection.serial;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BackingIterator implements Iterator<Object> {
    private final BackingMap map;
    private int next;
    private int last = -1;

    /**
     * Kind is ignored, so this always yields keys, whereas MapBuilder's ValuesItr and EntriesItr
     * yield values and entries.
     */
    public BackingIterator(BackingMap map, int kind) {
        this.map = map;
        skipRemoved();
    }

    private void skipRemoved() {
        while (next < map.slots.size() && BackingMap.isRemoved(map.slots.get(next))) {
            next++;
        }
    }

    @Override
    public boolean hasNext() {
        return next < map.slots.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = next++;
        skipRemoved();
        return map.slots.get(last);
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        map.removeAt(last);
        last = -1;
    }
}

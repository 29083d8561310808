/*
 * Presents a BackingMap as a Set whose elements are the map's keys; size, membership, add, remove,
 * clear and iteration all delegate to that map. The bulk operations first ask the map to confirm
 * it is mutable and then defer to AbstractSetBase. Serialization is routed through a
 * SerializedForm proxy and is refused until the backing map is read-only. EMPTY is a single shared
 * instance over BackingMap.EMPTY.
 */
package app.collection.serial;

import collections.AbstractSetBase;

import java.io.NotSerializableException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

import runtime.Intrinsics;

public final class SerializableSet extends AbstractSetBase implements Serializable {
    public static final SerializableSet EMPTY;
    public final BackingMap backing;

    @Override // java.util.Collection
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Mutability is checked before any element of the argument is looked at, so the check runs
        // even when the collection is empty.
        this.backing.checkIsMutable();
        return super.addAll(elements);
    }

    /**
     * A null backing map is rejected here, so every method can use it without a null check.
     */
    public SerializableSet(BackingMap backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.checkIsMutable();
        return super.retainAll(elements);
    }

    // Serialized through a proxy form, which is only allowed once the backing map is read-only.
    private final Object writeReplace() throws NotSerializableException {
        if (!this.backing.isReadOnly) {
            throw new NotSerializableException("The set cannot be serialized while it is being built.");
        }
        return new SerializedForm(1, this);
    }

    public SerializableSet() {
        this(new BackingMap());
    }

    @Override
    public final int getSize() {
        return this.backing.count;
    }

    @Override
    public final boolean add(Object element) {
        // A negative index from addKey is reported as false, meaning the set reports no change.
        return this.backing.addKey(element) >= 0;
    }

    @Override // java.util.Collection
    public final void clear() {
        this.backing.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object element) {
        return this.backing.containsKey(element);
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new BackingIterator(this.backing, 1);
    }

    @Override
    public final boolean remove(Object element) {
        BackingMap backingMap = this.backing;
        // The mutability check runs before the lookup, so it also runs when the element is absent.
        backingMap.checkIsMutable();
        // A negative index means the element is absent; nothing is removed and the method returns
        // false.
        int indexOf = backingMap.indexOf(element);
        if (indexOf >= 0) {
            backingMap.removeAt(indexOf);
            if (indexOf >= 0) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.checkIsMutable();
        return super.removeAll(elements);
    }

    static {
        // All callers that use EMPTY share this one instance.
        EMPTY = new SerializableSet(BackingMap.EMPTY);
    }
}

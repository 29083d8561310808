// Stands in for collection.SerialList, kotlin.collections.builders.ListBuilder (what buildList
// fills) under R8's name; the real class is final, so this list hands every call on to one.
package collection;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

import iterators.BuilderIterator;
import kotlin.collections.builders.ListBuilder;

public final class SerialList<E> extends AbstractList<E> {
    public final List<E> builder = new ListBuilder<>();

    @Override
    public E get(int index) {
        return builder.get(index);
    }

    @Override
    public int size() {
        return builder.size();
    }

    @Override
    public void add(int index, E element) {
        builder.add(index, element);
    }

    @Override
    public E set(int index, E element) {
        return builder.set(index, element);
    }

    @Override
    public E remove(int index) {
        return builder.remove(index);
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return new BuilderIterator<>(builder.listIterator(index));
    }
}

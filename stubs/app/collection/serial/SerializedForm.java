// Stands in for app.collection.serial.SerializedForm, kotlin.collections.builders.SerializedCollection under R8's name (tag 0 a list, tag 1 a set), which reads back as a read-only collection
package app.collection.serial;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

public final class SerializedForm implements Serializable {
    private final int tag;
    private final ArrayList<Object> elements;

    public SerializedForm(int tag, Collection<?> collection) {
        this.tag = tag;
        this.elements = new ArrayList<>(collection);
    }

    private Object readResolve() {
        if (tag == 1) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(elements));
        }
        return Collections.unmodifiableList(elements);
    }
}

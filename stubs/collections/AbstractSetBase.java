// Stands in for collections.AbstractSetBase, kotlin.collections.AbstractMutableSet under R8's name
package collections;

import kotlin.collections.AbstractMutableSet;

public abstract class AbstractSetBase<E> extends AbstractMutableSet<E> {
}

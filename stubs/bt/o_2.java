// Stands in for bt.o_2, an R8-renamed library interface that places an item of a grid by row (c)
// and by column (h); no served artifact on the class path holds an interface of that shape, and no
// code of the app calls it.
package bt;

public interface o_2 {
    int c(int spanCount, int spanIndex, int totalSpanSize, int position);

    int h(int spanCount, int spanIndex, int totalSpanSize, int itemCount, int position);
}

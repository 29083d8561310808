// Stands in for va.l_2, coil's internal collection helpers under R8's names: H is toImmutableList.
package va;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class l_2 {
    private l_2() {
    }

    public static <T> List<T> H(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}

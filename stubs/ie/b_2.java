// Stands in for ie.b_2, an R8 class of kotlin.collections helpers that no served artifact holds
// under that name; F is listOf(element) and G arrayListOf(elements), which it hands on to; c0 is fragment-ktx's
// Fragment.setFragmentResult(key, result), with the result first.
package ie;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class b_2 {
    private b_2() {
    }

    public static <T> List<T> F(T element) {
        return CollectionsKt.listOf(element);
    }

    public static void c0(android.os.Bundle result, String requestKey, androidx.fragment.app.Fragment fragment) {
        androidx.fragment.app.FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    public static <T> java.util.ArrayList<T> G(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}

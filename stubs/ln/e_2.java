// Stands in for ln.e_2, an R8-renamed kotlin-reflect helper class that no served artifact holds under that name: f takes a gm.f_2 descriptor, which nothing the app meets is, so it is never reached and does nothing.
package ln;

public final class e_2 {
    private e_2() {
    }

    public static void f(gm.f_2 descriptor) {
    }
}

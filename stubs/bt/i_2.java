// Stands in for bt.i_2, an R8-renamed library interface of six boolean questions (a, b, d, e, f, g)
// that ScreenIntentFactory and ResultDialogLauncher answer by their type; no served artifact on the
// class path holds an interface of that shape, and no code of the app calls it.
package bt;

public interface i_2 {
    boolean a();

    boolean b();

    boolean d();

    boolean e();

    boolean f();

    boolean g();
}

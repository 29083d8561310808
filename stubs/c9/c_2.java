// Stands in for c9.c_2, an R8-renamed holder that no served artifact holds under that name; a is the
// object (an f3.b_2, or null) that the app's deferred callback hands an int to.
package c9;

public final class c_2 {
    public volatile Object a;
}

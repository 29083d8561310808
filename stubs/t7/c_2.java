// Stands in for t7.c_2, an R8 two-field holder that no served artifact holds; the app builds Play
// Billing's ProductDetailsParams in it (a the product, b the offer token).
package t7;

public final class c_2 {
    public Object a;
    public Object b;
}

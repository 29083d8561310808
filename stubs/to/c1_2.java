// Stands in for to.c1_2, an R8 class of small kotlin helpers that no served artifact holds under
// that name: E0 is Boolean?.orFalse(), a null Boolean reading as false.
package to;

public final class c1_2 {
    private c1_2() {
    }

    public static boolean E0(Boolean value) {
        return value != null && value;
    }
}

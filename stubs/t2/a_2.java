// Stands in for t2.a_2, an R8-outlined string builder that no served artifact holds: i joins four parts.
package t2;

public final class a_2 {
    private a_2() {
    }

    public static String i(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}

// Stands in for m8.b_2, coil's Transformation interface under R8's name (not served under that name).
package m8;

public interface b_2 extends coil.transform.Transformation {
}

// Stands in for io.reactivex.functions.Action (RxJava 2, not on the class path).
package ik;

public interface a_2 {
    void run() throws Exception;
}

// Stands in for androidx.activity.result.a_2, ActivityResultCallback under R8's name, whose one
// method is called b; onActivityResult hands on to it.
package androidx.activity.result;

public interface a_2 extends ActivityResultCallback<Object> {
    void b(Object result);

    @Override
    default void onActivityResult(Object result) {
        b(result);
    }
}

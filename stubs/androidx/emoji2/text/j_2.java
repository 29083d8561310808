// Stands in for androidx.emoji2.text.j_2, EmojiCompat.InitCallback under R8's names: b is
// onInitialized, a is onFailed (R8 dropped its unused throwable).
package androidx.emoji2.text;

public abstract class j_2 extends EmojiCompat.InitCallback {
    public void a() {
        onFailed(null);
    }

    public void b() {
        onInitialized();
    }
}

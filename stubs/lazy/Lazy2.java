// Stand-in for kotlin.Lazy as the app's R8 build renamed it (lazy.Lazy2).
package lazy;

public interface Lazy2<T> extends kotlin.Lazy<T> {}

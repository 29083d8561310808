// Stands in for xo.a0_2, okhttp's Headers under R8's name (its constructor is private, so this holds one).
package xo;

import okhttp3.Headers;

public final class a0_2 {
    public final Headers headers;

    public a0_2(String[] namesAndValues) {
        this.headers = Headers.of(namesAndValues);
    }
}

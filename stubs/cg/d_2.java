// Stands in for firebase-inappmessaging's InstallationIdResult (not served): a is the
// installation id, b.a its auth token.
package cg;

public final class d_2 {
    public final String a;
    public final Token b;

    public d_2(String installationId, String token) {
        a = installationId;
        b = new Token(token);
    }

    public static final class Token {
        public final String a;

        public Token(String token) {
            a = token;
        }
    }
}

// Stands in for tokens.ModeToken, an R8-renamed library marker type that only picks a constructor.
package tokens;

public final class ModeToken {
}

// Stands in for dl.a0_2, Kotlin's Unit under R8's name (a is Unit.INSTANCE).
package dl;

public final class a0_2 {
    private a0_2() {
    }

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}

// Stands in for the obfuscated androidx emoji2 class `androidx.emoji2.text.t` (renamed t_2), which no
// served emoji2 artifact holds under that name. It only keeps the name and number it is built with.
package androidx.emoji2.text;

public final class t_2 {
    public final String name;
    public final int value;

    public t_2(String name, int value) {
        this.name = name;
        this.value = value;
    }
}

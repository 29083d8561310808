package app.constants3;

// Stand-in holder: the literals its readers expect are not in the tree. Each field holds its own
// name, never the hidden text, so a value written and read through it still matches.
public class BUpt {
    public static String QXfTwxRipKVC = "QXfTwxRipKVC";
    public static String RetqiZZ = "RetqiZZ";
    public static String bfnKzJWFQa = "bfnKzJWFQa";
    public static String sZjdNasFhiG = "sZjdNasFhiG";
}

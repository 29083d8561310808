package app.strings;

// Stand-in holder: the literal its readers expect is not in the tree. The field holds its own
// name, never the hidden text, so a value written and read through it still matches.
public class rjuTVoAOA {
    public static String rKP = "rKP";
}

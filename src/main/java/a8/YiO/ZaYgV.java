package a8.YiO;

// Stand-in holder: the literals its readers expect are not in the tree. Each field holds its own
// name, never the hidden text, so a value written and read through it still matches.
public class ZaYgV {
    public static String dYNsm = "dYNsm";
    public static String kYjdfIsNWasd = "kYjdfIsNWasd";
}

package coil.target.strings;

// Stand-in holder: the literals its readers expect are not in the tree. Each field holds its own
// name, never the hidden text, so a value written and read through it still matches.
public class JOJpxznHrrMFND {
    public static String mBFAfDxjebusOG = "mBFAfDxjebusOG";
    public static String zSmULALFVWiAX = "zSmULALFVWiAX";
}

package tm.zE;

// Stand-in holder: the literal its reader expects is not in the tree. The field holds its own
// name, never the hidden text.
public class qntMZ {
    public static String YkgpYBpIhm = "YkgpYBpIhm";
}

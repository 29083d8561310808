package zk.Dhw;

// Stand-in holder: the literals its readers expect are not in the tree. Each field holds its own
// name, never the hidden text, so a value written and read through it still matches.
public class tDhxUktzjO {
    public static String yKpvPOOlOWqLti = "yKpvPOOlOWqLti";
    public static String VYYAej = "VYYAej";
}

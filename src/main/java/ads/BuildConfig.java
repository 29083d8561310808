package ads;

// Stand-in holder: the literals its readers expect are not in the tree. Each field holds its own
// name, never the hidden text, so a value written and read through it still matches.
public class BuildConfig {
    public static String reward = "reward";
}

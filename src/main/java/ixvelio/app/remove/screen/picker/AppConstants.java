package ixvelio.app.remove.screen.picker;

// Stand-in holder: the literal its readers expect is not in the tree. The field holds its own
// name, never the hidden text, so a value written and read through it still matches.
public class AppConstants {
    public static String KEY_PICKER_MODE = "KEY_PICKER_MODE";
    public static String PICKER_REMOVE_OBJECT = "PICKER_REMOVE_OBJECT";
}

package ixvelio.app.remove.screen.anime.effects.labels;

// Stand-in holder: the literals its readers expect are not in the tree. Each field holds its own
// name, never the hidden text, so a value written and read through it still matches.
public class LayoutErrorMessages {
    public static String UI_STATE_LABEL = "UI_STATE_LABEL";
    public static String NULL_LAYOUT_PARAMS_MESSAGE = "NULL_LAYOUT_PARAMS_MESSAGE";
}

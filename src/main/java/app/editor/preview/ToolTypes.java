/*
 * Holds the PreviewTab enum entries, built once when the class loads.
 */
package app.editor.preview;

import kotlin.enums.EnumEntries;

import runtime.FlowUtils;

public abstract class ToolTypes {
    public static final EnumEntries entries = FlowUtils.enumEntries(PreviewTab.values());
}

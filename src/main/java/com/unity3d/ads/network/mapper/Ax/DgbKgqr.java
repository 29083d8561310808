/*
 * Holds public static String fields initialised to literals and nothing else, for other code to
 * read by field name. Because the fields are not final, each can be reassigned at run time, and
 * readers then see the current value rather than one inlined by the compiler.
 */
package com.unity3d.ads.network.mapper.Ax;

// Pool of shared string constants.
public class DgbKgqr {
    public static String ABIDqzzCxGvqtIo = "[anySetter]";
    public static String ANZZsWPcLEH = "activity";
    public static String EdCMXBEjcXdDmTn = "gads:nas_collect_layout_params:enabled";
    public static String FZeSohKE = "MODEL";
    public static String GbgMPSXCQdozP = "clid";
    public static String GsA = "HPKE-v1";
    public static String HcjAtweO = "containingDeclaration";
    public static String IgtkdbX = "getTemplateTypeName";
    public static String JVNlwiAcEssM = "x";
    public static String LEnpijP = "IABTCF_TCString";
    public static String ModOIqkkjRLcpB = "android.media.metadata.TITLE";
    public static String RJcZrCZoYIDvI = "DELETE_PREV_WORD";
    public static String SBfhNX = "DFeuWkH0W+xUhoPwLkPTHkJBDkM/Yr5T";
    public static String SjHsH = "mbridge_reward_flag_cn";
    public static String UESnimssEdwtTO = "_";
    public static String VAqzrCCpFyVWpH = "int";
    public static String VMOABqJ = "headers";
    public static String WMndcfWJhFZhC = "ENUM_LIST";
    /**
     * Ends with a colon and a space, a prefix for a value appended after it.
     */
    public static String XCyyPwfJ = "@FieldMap keys must be of type String: ";
    /**
     * Ends at an open parenthesis, in the style of a toString prefix whose fields and closing
     * parenthesis follow.
     */
    public static String XMPizfb = "ResourceFont(resId=";
    public static String YLTb = "@+id/";
    public static String YTCdzYqcqnwRRnE = "EX_NATIVE";
    public static String YcUGRjfP = "lib/";
    /**
     * Holds three %s placeholders, which String.format fills in order; the text names them as the
     * parameter, then the class, then the method.
     */
    public static String aATDwdETxfKzDQ = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    public static String aETwTEklnmroq = ".";
    public static String bQzDWwPYkdp = " jailbroken";
    public static String fyrR = "BODY_NULL_BODY";
    public static String gXjGRjoWlGn = "exceptionHandler";
    public static String hSqqjXcTULKq = "NATIVE";
    public static String hacmHtd = "UNFINISHED";
    public static String hrSVGSZJtqVSX = "floor type greater than 1 not decodable: ";
    /**
     * Opens a single quote that this literal leaves unclosed, so any closing quote must come from
     * text appended after it.
     */
    public static String kOgTKxRSKMJK = "Failed parsing '";
    public static String ljqGk = "[step-0]  TAG is 'ChangeVideoSize' ....... start  changeVideoSize >>>>>>>>>>>>>>>>>>>>>>>";
    public static String pcvW = "mode";
    public static String pmqBBJRtpCgtZA = "GCM";
    public static String uuvZQbLWnpR = "LOGO_REMOVE_POPUPCLICK_PRO";
    public static String vch = "AdMediaPlayerView init MediaPlayer";
    public static String zSzZvnUYeSMPl = "latency";
}

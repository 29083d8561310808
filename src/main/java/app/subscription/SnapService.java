/*
 * Immutable value describing one service entry: a service key with drawable and string resource
 * ids, display flags, optional SVG and Lottie icon strings, a tag and a media type. The full
 * constructor checks the three required references before storing every field. The shorter
 * constructor fills some values from a bitmask and always leaves both icon strings null. equals,
 * hashCode and toString cover all twelve fields in the same order, so instances built from
 * identical arguments compare equal and hash alike. seeAll is a shared preset built through the
 * bitmask constructor.
 */
package app.subscription;

import ixvelio.app.remove.R;

import runtime.Checks;

public final class SnapService {

    /**
     * Checked as a required parameter; equals compares it by value and hashCode calls its hashCode
     * directly.
     */
    public final String service;
    public final boolean isAiTool;

    public final int iconRes;

    public final int shortLabelRes;

    public final int fullLabelRes;

    public final boolean showInSavedSuccessPopup;

    public final Section section;
    public final boolean isPortrait;

    /**
     * May be null and only the full constructor can set it; a null value adds 0 to hashCode, as
     * does a null lottieIcon.
     */
    public final String svgIcon;

    public final String lottieIcon;

    public final Tag tag;

    public final MediaType mediaType;

    public SnapService(String service, int iconRes, int shortLabelRes,
                       int fullLabelRes, boolean showInSavedSuccessPopup, Section section,
                       boolean isPortrait, String svgIcon, String lottieIcon,
                       Tag tag, MediaType mediaType, boolean isAiTool) {
        // service, tag and mediaType pass through Checks.requireParameter before any field is
        // assigned, while section and both icon strings are stored unchecked.
        Checks.requireParameter(service, "service");
        Checks.requireParameter(tag, "tag");
        Checks.requireParameter(mediaType, "mediaType");
        this.service = service;
        this.iconRes = iconRes;
        this.shortLabelRes = shortLabelRes;
        this.fullLabelRes = fullLabelRes;
        this.showInSavedSuccessPopup = showInSavedSuccessPopup;
        this.section = section;
        this.isPortrait = isPortrait;
        this.svgIcon = svgIcon;
        this.lottieIcon = lottieIcon;
        this.tag = tag;
        this.mediaType = mediaType;
        this.isAiTool = isAiTool;
    }

    // Bits in defaults select the default tag (0x200), media type (0x400) and AI-tool flag (0x800).
    public SnapService(String service, int iconRes, int shortLabelRes, int fullLabelRes, boolean showInSavedSuccessPopup,
                       Section section, boolean isPortrait, Tag tag, boolean isAiTool, int defaults) {
        // Each set bit replaces its argument. With defaults of 1024 alone, the given tag and
        // isAiTool are kept and mediaType becomes PHOTO. Without bit 1024, mediaType is null and
        // reaches the mediaType check in the full constructor.
        this(service, iconRes, shortLabelRes, fullLabelRes, showInSavedSuccessPopup, section, isPortrait, null, null, (defaults & 512) != 0 ? Tag.NONE : tag, (defaults & 1024) != 0 ? MediaType.PHOTO : null, (defaults & 2048) != 0 ? false : isAiTool);
    }



    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SnapService)) {
            return false;
        }

        // Strings go through Checks.isEqual, while section, tag and mediaType below are compared
        // by reference.
        if (!Checks.isEqual(this.service, ((SnapService) obj).service)) {
            return false;
        }

        if (this.iconRes != ((SnapService) obj).iconRes) {
            return false;
        }

        if (this.shortLabelRes != ((SnapService) obj).shortLabelRes) {
            return false;
        }

        if (this.fullLabelRes != ((SnapService) obj).fullLabelRes) {
            return false;
        }

        if (this.showInSavedSuccessPopup != ((SnapService) obj).showInSavedSuccessPopup) {
            return false;
        }

        if (this.section != ((SnapService) obj).section) {
            return false;
        }

        if (this.isPortrait != ((SnapService) obj).isPortrait) {
            return false;
        }
        if (!Checks.isEqual(this.svgIcon, ((SnapService) obj).svgIcon)) {
            return false;
        }
        if (!Checks.isEqual(this.lottieIcon, ((SnapService) obj).lottieIcon)) {
            return false;
        }
        if (this.tag != ((SnapService) obj).tag) {
            return false;
        }
        if (this.mediaType != ((SnapService) obj).mediaType) {
            return false;
        }
        if (this.isAiTool != ((SnapService) obj).isAiTool) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with the multiply-by-31 step, adding
        // integer ids as they are, so equal objects get equal hashes.
        int result = service.hashCode();
        result = 31 * result + (iconRes);
        result = 31 * result + (shortLabelRes);
        result = 31 * result + (fullLabelRes);
        result = 31 * result + (Boolean.hashCode(showInSavedSuccessPopup));
        result = 31 * result + (section.hashCode());
        result = 31 * result + (Boolean.hashCode(isPortrait));
        result = 31 * result + (svgIcon != null ? svgIcon.hashCode() : 0);
        result = 31 * result + (lottieIcon != null ? lottieIcon.hashCode() : 0);
        result = 31 * result + (tag.hashCode());
        result = 31 * result + (mediaType.hashCode());
        result = 31 * result + (Boolean.hashCode(isAiTool));
        return result;

    }

    @Override
    public String toString() {
        return "SnapService(service=" + this.service + ", iconRes=" + this.iconRes + ", shortLabelRes=" + this.shortLabelRes + ", fullLabelRes=" + this.fullLabelRes + ", showInSavedSuccessPopup=" + this.showInSavedSuccessPopup + ", section=" + this.section + ", isPortrait=" + this.isPortrait + ", svgIcon=" + this.svgIcon + ", lottieIcon=" + this.lottieIcon + ", tag=" + this.tag + ", mediaType=" + this.mediaType + ", isAiTool=" + this.isAiTool + ")";
    }


    /**
     * 3456 has bits 0x400 and 0x800 set but not 0x200, so mediaType becomes PHOTO, isAiTool is
     * forced false and the Tag.NONE argument is used as given.
     */
    public static final SnapService seeAll = new SnapService("service_all", R.drawable.ic_see_all_blue_32,
            R.string.common_see_all, R.string.common_see_all, false, Section.NONE, false, Tag.NONE, false, 3456);
}

// Stands in for androidsvg's SVGParser.SVGElem (androidsvg is not served): SVG element names, unknown ones UNSUPPORTED.
package xml;

public enum ElementName {
    svg, a, circle, clipPath, defs, desc, ellipse, g, image, line, linearGradient, marker, mask, path, pattern, polygon,
    polyline, radialGradient, rect, solidColor, stop, style, SWITCH, symbol, text, textPath, title, tref, tspan, use, view,
    UNSUPPORTED;

    public static ElementName fromName(String name) {
        // "switch" is a Java keyword, so its constant is upper case.
        if ("switch".equals(name)) {
            return SWITCH;
        }
        for (ElementName element : values()) {
            if (element.name().equals(name)) {
                return element;
            }
        }
        return UNSUPPORTED;
    }
}

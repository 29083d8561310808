package app.common;

/** A plan's two labels as string resources, either one missing (null); DisplayText shows one. */
public final class PlanData {
    private final Integer title;
    private final Integer subtitle;

    public PlanData(Integer title, Integer subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public Integer a() {
        return title;
    }

    public Integer c() {
        return subtitle;
    }
}

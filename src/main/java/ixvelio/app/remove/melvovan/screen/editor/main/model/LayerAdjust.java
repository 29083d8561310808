package ixvelio.app.remove.melvovan.screen.editor.main.model;

/** A layer's stored value for the adjustment with the same id. */
public final class LayerAdjust {
    private final String id;
    private final float value;

    public LayerAdjust(String id, float value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public float getValue() {
        return value;
    }
}

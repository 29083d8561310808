package ixvelio.app.remove.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One object the backend found in the photo: its mask id, box (left, top, right, bottom), base64 mask and type. */
public class DetectObjectModel {
    @SerializedName("mask_id")
    private String maskId;
    @SerializedName("box")
    private List<Float> box;
    @SerializedName("mask")
    private String mask;
    @SerializedName("type")
    private String type;
    private transient boolean selected;

    /** The mask id, "" when the backend sent none. */
    public String getRequiredMaskId() {
        return maskId == null ? "" : maskId;
    }

    public List<Float> getBox() {
        return box;
    }

    public String getMask() {
        return mask;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

// Stands in for media3-ui's PlayerControlView.TrackSelectionAdapter as the app's R8 build moved it to app.ui.actions: owner is the control view it belongs to.
package app.ui.actions;

public class TrackSelectionHolder {
    public final TrackSelectionFragment owner;

    public TrackSelectionHolder(TrackSelectionFragment owner) {
        this.owner = owner;
    }
}

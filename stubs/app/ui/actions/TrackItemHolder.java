// Stands in for media3-ui's PlayerControlView.SettingViewHolder as the app's R8 build moved it to app.ui.actions: a settings row of owner's menu.
package app.ui.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TrackItemHolder extends RecyclerView.ViewHolder {
    public static final int INIT_MARKER = 0;
    public final TrackSelectionFragment owner;

    public TrackItemHolder(TrackSelectionFragment owner, View itemView) {
        super(itemView);
        this.owner = owner;
    }
}

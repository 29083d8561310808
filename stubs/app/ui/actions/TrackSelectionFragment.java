// Stands in for media3-ui's PlayerControlView (its settings menu) as the app's R8 build moved it to app.ui.actions.TrackSelectionFragment; the real view keeps these members private.
package app.ui.actions;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TrackSelectionFragment extends FrameLayout {
    public Player player;
    /** The settings rows' sub texts (row 0 playback speed, row 1 audio track). */
    public final SettingsAdapter settingsAdapter = new SettingsAdapter();
    public final PopupWindow settingsWindow;
    public View settingsAnchor;
    /** The playback speed rows and the audio track rows. */
    public RecyclerView.Adapter<?> primaryOptionsAdapter;
    public RecyclerView.Adapter<?> secondaryOptionsAdapter;
    private final RecyclerView settingsView;

    public TrackSelectionFragment(Context context) {
        super(context);
        settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        settingsWindow = new PopupWindow(settingsView, -2, -2, true);
    }

    /** displaySettingsWindow: shows the adapter's rows in the settings window below the anchor. */
    public void showSettingsWindow(RecyclerView.Adapter<?> adapter, View anchor) {
        settingsView.setAdapter(adapter);
        settingsWindow.dismiss();
        settingsWindow.showAsDropDown(anchor);
    }

    public static final class SettingsAdapter {
        public final String[] subTexts = new String[2];
    }
}

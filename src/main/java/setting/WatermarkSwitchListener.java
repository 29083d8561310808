/*
 * Saves the watermark switch state under the enable_watermark preference on every change, then
 * logs an analytics event with an empty Bundle.
 */
package setting;

import android.os.Bundle;
import android.widget.CompoundButton;

import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.setting.SettingActivity;

import app.imageutil.AppPrefs;

import tg.AppContext;

import oe.a_2;

public final class WatermarkSwitchListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int featuredCode = SettingActivity.e;
        IxveLioApplication app = IxveLioApplication.instance;
        // isChecked is stored as given, so after each change the saved flag matches the switch.
        AppPrefs.setBooleanPref(AppContext.get(), "enable_watermark", isChecked);
        Bundle params = new Bundle();
        a_2.a().logEvent("SETTING_CLICK_WATERMARK", params);
    }

}

package ixvelio.app.remove.screen.setting

import android.os.Bundle
import androidx.activity.viewModels
import ads.ConsentManager
import app.action.BaseActivity
import app.imageutil.AppPrefs
import databinding.ActivitySettingBinding
import setting.SettingClickListener
import setting.SettingViewModel
import setting.WatermarkSwitchListener

/**
 * The settings screen: each row goes through SettingClickListener with its click type, and the
 * watermark switch, set from the stored preference, saves each change through
 * WatermarkSwitchListener.
 */
class SettingActivity : BaseActivity() {
    @JvmField
    var binding: ActivitySettingBinding? = null

    @JvmField
    val consentManager: Lazy<ConsentManager> = lazy { ConsentManager(this) }

    @JvmField
    val viewModel: Lazy<SettingViewModel> = viewModels<SettingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        binding.toggleSwitch.isChecked = AppPrefs.isWatermarkEnabled()
        binding.toggleSwitch.setOnCheckedChangeListener(WatermarkSwitchListener())
        binding.rows.forEachIndexed { clickType, row -> row.setOnClickListener(SettingClickListener(this, clickType)) }
    }

    companion object {
        const val e = 0
    }
}

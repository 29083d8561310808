package onboarding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ixvelio.app.remove.screen.picker.PickerNavigator
import kotlinx.coroutines.launch

/** The result page's clicks: 0 back to home (leaves the demo), 1 select a photo (the remove-object picker), 2 save. */
class SuperEraseResultClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.requireActivity()
        when (kind) {
            0 -> activity.finish()
            1 -> {
                activity.startActivity(PickerNavigator.createPickerIntent(activity, "remove_object"))
                activity.finish()
            }
            else -> {
                val model = ViewModelProvider(fragment)[SuperEraseResultViewModel::class.java]
                fragment.lifecycleScope.launch { model.save() }
            }
        }
    }
}

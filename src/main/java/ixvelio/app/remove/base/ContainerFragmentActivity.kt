package ixvelio.app.remove.base

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import app.action.BaseActivity

/**
 * This class acting as the container for all kinds of Fragment. Inject a Fragment as argument via the Intent during Activity start
 */
class ContainerFragmentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentName = intent?.getStringExtra("KEY_FRAGMENT")
        // A missing KEY_FRAGMENT throws; the name must be a Fragment class with a no-argument
        // constructor.
        with(requireNotNull(fragmentName)) {
            val fragment = Class.forName(this).getDeclaredConstructor().newInstance() as Fragment
            // All Intent extras become the fragment's arguments.
            fragment.arguments = intent?.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        const val CLASS_MARKER = 0

        /** Opens [fragment] in this activity with [args] as its arguments. */
        fun build(context: Context, fragment: Class<out Fragment>, args: Bundle): Intent =
            Intent(context, ContainerFragmentActivity::class.java).putExtras(args).putExtra("KEY_FRAGMENT", fragment.name)
    }
}

package ixvelio.app.remove.base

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
}

/*
 * Hosts the super erase onboarding: it shows its layout, finds or adds a NavHostFragment in
 * onboardingContainer, and builds the navigation graph in code, starting at image_selection and
 * leading through action_show_demo to super_erase_result.
 */
package ixvelio.app.remove.screen.editor.onboarding

import android.os.Bundle

import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment

import ixvelio.app.remove.R

import app.action.BaseActivity

/**
 * The super erase demo. Its pages (ImageSelectionFragment, then SuperEraseResultFragment through
 * ShowDemoAction) navigate with findNavController, so they sit in a nav host in
 * activity_super_erase_onboarding.
 */
class SuperEraseOnboardingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_super_erase_onboarding)
        // After recreation the fragment manager restores the host, so it is reused; a new host is
        // committed with commitNow so it is attached before its navController is read.
        val host = supportFragmentManager.findFragmentById(R.id.onboardingContainer) as NavHostFragment?
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction().replace(R.id.onboardingContainer, it).setPrimaryNavigationFragment(it).commitNow()
            }
        // The graph is set on every onCreate, so its start page and action are defined only here.
        host.navController.graph = host.navController.createGraph(R.id.super_erase_graph, R.id.image_selection) {
            fragment<ImageSelectionFragment>(R.id.image_selection) {
                action(R.id.action_show_demo) { destinationId = R.id.super_erase_result }
            }
            fragment<SuperEraseResultFragment>(R.id.super_erase_result)
        }
    }
}

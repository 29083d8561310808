package ixvelio.app.remove.screen.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.action.BaseActivity
import app.imageutil.AppPrefs
import app.navgraph.NavGraphBuilderLambda
import app.onboarding.OnboardingViewModel
import app.onboarding.ShowMain
import app.onboarding.ShowOnboarding
import app.onboarding.SignInOnboardingFlow
import app.onboarding2.PagerItemContent
import app.functions.MultiLambda
import app.ui.HomeScreen
import ixvelio.app.remove.screen.home.HomeComposeActivity
import ixvelio.app.remove.screen.login.LoginActivity
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import walkthrough.WalkthroughViewModel

/**
 * The launcher: runs SignInOnboardingFlow and goes where its destination says, the onboarding (the
 * survey, then the walkthrough of the picked service) on the first run, else home, with the
 * sign-in step over it when the flow forces sign-in.
 */
class OnboardingActivity : BaseActivity() {

    val viewModel: OnboardingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { SignInOnboardingFlow(viewModel, this@OnboardingActivity).run() }
        lifecycleScope.launch {
            when (val destination = viewModel.destination.filterNotNull().first()) {
                ShowOnboarding -> setContent { OnboardingNavHost(::finishOnboarding) }
                is ShowMain -> openMain(destination.forceSignIn)
            }
        }
    }

    /** The walkthrough's end: from now on the start goes home. */
    fun finishOnboarding() {
        AppPrefs.putBoolean(this, "IS_ONBOARDING_SHOWN", true)
        openMain(false)
    }

    private fun openMain(forceSignIn: Boolean) {
        startActivity(Intent(this, HomeComposeActivity::class.java))
        if (forceSignIn) {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        finish()
    }
}

@Composable
private fun OnboardingNavHost(onFinished: () -> Unit) {
    val navController = rememberNavController()
    NavHost(navController, startDestination = "survey") {
        composable("survey") {
            HomeScreen(onNext = { service -> navController.navigate("walk_though/$service") }, viewModel = viewModel())
        }
        composable(
            "walk_though/{service}",
            arguments = listOf(navArgument("service") { NavGraphBuilderLambda.ARGUMENT_TYPE(k6.l_2(this)) }),
            enterTransition = { NavGraphBuilderLambda.ENTER(s.p_2(this)) as EnterTransition },
            exitTransition = { NavGraphBuilderLambda.EXIT(s.p_2(this)) as ExitTransition },
            popEnterTransition = { NavGraphBuilderLambda.POP_ENTER(s.p_2(this)) as EnterTransition },
            popExitTransition = { NavGraphBuilderLambda.POP_EXIT(s.p_2(this)) as ExitTransition },
        ) { entry ->
            Walkthrough(entry.arguments?.getString("service").orEmpty(), onFinished)
        }
    }
}

/** The walkthrough pager: two slides of the service, then the start page, whose button completes it. */
@Composable
@Suppress("UNCHECKED_CAST")
private fun Walkthrough(service: String, onFinished: () -> Unit) {
    val walkthroughViewModel = viewModel { WalkthroughViewModel(service) }
    val state by walkthroughViewModel.state.collectAsState()
    val pagerState = rememberPagerState { 3 }
    val scope = rememberCoroutineScope()
    LaunchedEffect(state.isCompleted) {
        if (state.isCompleted) onFinished()
    }
    val content = remember(state.walkthroughData, pagerState, scope) {
        // MultiLambda's last kind: marks the walkthrough completed and logs the step.
        val onStart = MultiLambda(29, walkthroughViewModel, pagerState)
        PagerItemContent(state.walkthroughData, b0.i0_2(pagerState), onStart, scope, 1)
    }
    HorizontalPager(pagerState, pageContent = content as @Composable PagerScope.(Int) -> Unit)
}

package ixvelio.app.remove.norvitra.screen.home

import android.app.Activity

/** The passport home's helper, built on first use; the home screen holds it but calls no member. */
class ComposeHelper(val activity: Activity)

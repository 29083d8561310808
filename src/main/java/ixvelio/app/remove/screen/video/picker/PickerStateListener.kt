package ixvelio.app.remove.screen.video.picker

import androidx.lifecycle.LifecycleOwner

/** The screen whose lifecycle the album list follows while it shows the view model's albums. */
interface PickerStateListener : LifecycleOwner

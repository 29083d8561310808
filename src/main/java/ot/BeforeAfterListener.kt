package ot

/** Listener type of the video compare view; the view keeps none. */
interface BeforeAfterListener

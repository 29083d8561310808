package component

/** Marks the app's shared helper objects. */
interface AppComponent

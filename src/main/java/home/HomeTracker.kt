package home

/** The home screen's event tracker; its clicks are logged to Firebase Analytics where they happen. */
class HomeTracker

package ixvelio.app.remove.melvovan.screen.home.view

/** A thumbnail load's outcome callback, called with the request and its result. */
interface ImageLoadCallback : (Any?, Any?) -> Any?

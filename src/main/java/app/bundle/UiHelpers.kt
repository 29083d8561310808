package app.bundle

/**
 * Base of the editor's erase states (UnInitializer, EmptyState, ScannedMask, RemovedState): a
 * field of this type holds one of them, and each compares by its own equals.
 */
abstract class UiHelpers

package feature

/**
 * The tool a view model asks the screen to open; BaseActivity.handleUiEvent compares the event
 * with each singleton in turn.
 */
open class FeatureEvent

object FirstFeatureEvent : FeatureEvent()
object SecondFeatureEvent : FeatureEvent()
object ThirdFeatureEvent : FeatureEvent()
object FourthFeatureEvent : FeatureEvent()
object FifthFeatureEvent : FeatureEvent()
object SixthFeatureEvent : FeatureEvent()
object SeventhFeatureEvent : FeatureEvent()
object EighthFeatureEvent : FeatureEvent()
object NinthFeatureEvent : FeatureEvent()
object TenthFeatureEvent : FeatureEvent()
object EleventhFeatureEvent : FeatureEvent()
object TwelfthFeatureEvent : FeatureEvent()

/** Asks the screen to close its open dialogs (BaseActivity.handleNavigationEvent). */
object DismissRequest

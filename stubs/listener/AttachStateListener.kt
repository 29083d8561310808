// Stands in for listener.AttachStateListener, Android's View.OnAttachStateChangeListener under R8's name
package listener

typealias AttachStateListener = android.view.View.OnAttachStateChangeListener

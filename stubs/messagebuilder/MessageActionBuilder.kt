// Stands in for firebase-inappmessaging's model Action.Builder under R8's name (the artifact is not served).
package messagebuilder

import messagemodel.MessageAction
import messagemodel.MessageButton

class MessageActionBuilder {
    @JvmField
    var actionUrl: String? = null

    @JvmField
    var button: MessageButton? = null

    fun build(): MessageAction = MessageAction(actionUrl, button)
}

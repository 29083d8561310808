// Stands in for firebase-inappmessaging's model Action under R8's name (the artifact is not served): the URL an action opens and its button.
package messagemodel

class MessageAction(@JvmField val actionUrl: String?, @JvmField val button: MessageButton?)

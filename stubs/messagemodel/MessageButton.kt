// Stands in for firebase-inappmessaging's model Button under R8's name (the artifact is not served): its text and hex colour.
package messagemodel

class MessageButton(@JvmField val text: MessageText?, @JvmField val buttonHexColor: String?)

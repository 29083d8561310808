// Stands in for firebase-inappmessaging's model Text under R8's name (the artifact is not served): a text and its hex colour.
package messagemodel

class MessageText(@JvmField val text: String?, @JvmField val hexColor: String?)

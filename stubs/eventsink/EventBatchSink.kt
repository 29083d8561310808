// Stands in for In-App Messaging's analytics event emitter (an RxJava FlowableEmitter<String>) under R8's name: hands on each batch of event names it is given.
package eventsink

interface EventBatchSink {
    fun onEvents(events: String?)
}

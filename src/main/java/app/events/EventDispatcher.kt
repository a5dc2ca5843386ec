package app.events

/** An event handed to an [EventDispatcher]. */
interface Event

/** Hands each event to [onEvent] (ActionRunner kind 9). */
class EventDispatcher(@JvmField val onEvent: (Event) -> Unit)

package cern.fesa.model.instance.mutable;

/**
 * Event forwarded by an event config; only stored and handed back.
 */
public interface MutableForwardingEvent {
}

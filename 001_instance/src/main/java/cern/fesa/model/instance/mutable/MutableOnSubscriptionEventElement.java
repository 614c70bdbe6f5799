package cern.fesa.model.instance.mutable;

/**
 * Element of an on-subscription event config.
 */
public interface MutableOnSubscriptionEventElement extends MutableEventConfigElement<MutableOnSubscriptionEventConfig> {
}

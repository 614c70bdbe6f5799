package cern.fesa.model.instance.mutable;

/**
 * Event config whose elements are on-subscription elements.
 */
public interface MutableOnSubscriptionEventConfig extends MutableEventConfig<MutableOnSubscriptionEventElement> {
}

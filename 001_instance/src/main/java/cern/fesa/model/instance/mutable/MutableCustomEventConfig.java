package cern.fesa.model.instance.mutable;

/**
 * Event config whose elements are custom event elements.
 */
public interface MutableCustomEventConfig extends MutableEventConfig<MutableCustomEventElement> {
}

package cern.fesa.model.instance.mutable;

/**
 * Event config whose elements are timer elements.
 */
public interface MutableTimerEventConfig extends MutableEventConfig<MutableTimerEventElement> {
}

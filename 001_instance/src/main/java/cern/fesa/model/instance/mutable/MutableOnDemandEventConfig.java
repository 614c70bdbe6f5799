package cern.fesa.model.instance.mutable;

/**
 * Event config whose elements are on-demand elements.
 */
public interface MutableOnDemandEventConfig extends MutableEventConfig<MutableOnDemandEventElement> {
}

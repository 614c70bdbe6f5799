package cern.fesa.model.instance;

/**
 * Element of a timing event config.
 */
public interface TimingEventElement {
}

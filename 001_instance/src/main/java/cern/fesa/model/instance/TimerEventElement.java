package cern.fesa.model.instance;

/**
 * Element of a timer event config.
 */
public interface TimerEventElement {
}

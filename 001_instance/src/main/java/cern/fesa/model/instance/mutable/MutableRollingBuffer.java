package cern.fesa.model.instance.mutable;

/**
 * Rolling buffer settings of a class instance; only stored and handed back.
 */
public interface MutableRollingBuffer {
}

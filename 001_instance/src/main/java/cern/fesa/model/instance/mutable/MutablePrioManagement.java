/*
 * Three thread lists of an instantiation unit, for concurrency layer, common event source and
 * common management threads, each read by its getter and changed by its own add/remove pair;
 * class-specific thread lists are kept on MutableFesaClassInstance instead.
 */
package cern.fesa.model.instance.mutable;

import java.util.List;

/**
 * The thread lists of an instantiation unit's priority management.
 */
public interface MutablePrioManagement {
	List<MutableThread> getConcurrencyLayerThreads();

	List<MutableThread> getCommonEventSourceThreads();

	List<MutableThread> getCommonManagementThreads();

	void addConcurrencyLayerThread(MutableThread concurrencyLayerThread);

	void removeConcurrencyLayerThread(MutableThread concurrencyLayerThread);

	void addCommonEventSourceThread(MutableThread commonEventSourcesThread);

	void removeCommonEventSourceThread(MutableThread commonEventSourcesThread);

	void addCommonManagementThread(MutableThread commonManagementThread);

	void removeCommonManagementThread(MutableThread commonManagementThread);
}

/*
 * Groups the thread settings that are shared rather than tied to a class instance into three
 * separate ordered lists. Each add method appends only when no equal thread is already present,
 * and each remove drops the first equal thread or does nothing. Getters return read-only live
 * views, so these methods are the only way to change the lists.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutablePrioManagement;
import cern.fesa.model.instance.mutable.MutableThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MutablePrioManagementImpl implements MutablePrioManagement {

	/**
	 * The three lists are independent, so one thread object may appear in more than one of them.
	 */
	private List<MutableThread> concurrencyLayersThreads = new ArrayList<>();
	private List<MutableThread> commonEventSourcesThreads = new ArrayList<>();
	private List<MutableThread> commonManagementThreads = new ArrayList<>();

	@Override
	public List<MutableThread> getConcurrencyLayerThreads() {
		return Collections.unmodifiableList(concurrencyLayersThreads);
	}

	@Override
	public List<MutableThread> getCommonEventSourceThreads() {
		return Collections.unmodifiableList(commonEventSourcesThreads);
	}

	@Override
	public List<MutableThread> getCommonManagementThreads() {
		return Collections.unmodifiableList(commonManagementThreads);
	}

	@Override
	public void addConcurrencyLayerThread(MutableThread concurrencyLayerThread) {
		// Duplicate detection relies on MutableThread.equals, and the scan is linear in the list
		// size.
		if (!this.concurrencyLayersThreads.contains(concurrencyLayerThread)) {
			this.concurrencyLayersThreads.add(concurrencyLayerThread);
		}
	}

	@Override
	public void removeConcurrencyLayerThread(MutableThread concurrencyLayerThread) {
		// A thread that is not in the list is ignored without any error.
		this.concurrencyLayersThreads.remove(concurrencyLayerThread);

	}

	@Override
	public void addCommonEventSourceThread(MutableThread commonEventSourcesThread) {
		// Same rule as the concurrency layer list: a thread that is already present is skipped.
		if (!this.commonEventSourcesThreads.contains(commonEventSourcesThread)) {
			this.commonEventSourcesThreads.add(commonEventSourcesThread);
		}

	}

	@Override
	public void removeCommonEventSourceThread(MutableThread commonEventSourcesThread) {
		this.commonEventSourcesThreads.remove(commonEventSourcesThread);

	}

	@Override
	public void addCommonManagementThread(MutableThread commonManagementThread) {
		if (!this.commonManagementThreads.contains(commonManagementThread)) {
			this.commonManagementThreads.add(commonManagementThread);
		}

	}

	@Override
	public void removeCommonManagementThread(MutableThread commonManagementThread) {
		this.commonManagementThreads.remove(commonManagementThread);

	}

}

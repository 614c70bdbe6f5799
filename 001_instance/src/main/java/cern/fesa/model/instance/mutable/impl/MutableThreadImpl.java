/*
 * Describes one thread's settings: name, optional priority and affinity, and an idRef, all
 * changeable through setters.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableThread;

public class MutableThreadImpl implements MutableThread {

	private String name;
	private String idRef;
	/**
	 * Boxed types, so null marks a priority or affinity that was never given; the one-argument
	 * constructor leaves both of them and idRef null.
	 */
	private Integer priority;
	private Long affinity;

	public MutableThreadImpl(String name) {
		this.setName(name);
	}

	public MutableThreadImpl(String name, Integer priority, Long affinity) {
		this.setName(name);
		this.setPriority(priority);
		this.setAffinity(affinity);
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public Integer getPriority() {
		return this.priority;
	}

	@Override
	public Long getAffinity() {
		return this.affinity;
	}

	@Override
	public String getIdRef() {
		return this.idRef;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	@Override
	public void setAffinity(Long affinity) {
		this.affinity = affinity;
	}

	@Override
	public void setIdRef(String idRef) {
		this.idRef = idRef;
	}

}

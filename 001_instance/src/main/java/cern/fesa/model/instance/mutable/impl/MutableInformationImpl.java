/*
 * Plain holder for deployment and server metadata, filled in through setters. Having no explicit
 * constructor, all string fields start as null until they are set.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableInformation;

public class MutableInformationImpl implements MutableInformation {
	private String deployUnitName;
	private String deployUnitVersion;
	private String fecName;
	private String serverName;
	/**
	 * Primitive long, so an unset timestamp reads as 0 rather than null; this class neither fixes
	 * nor checks its unit or range.
	 */
	private long timestamp;
	private String fesaVersion;

	@Override
	public String getDeployUnitName() {
		return this.deployUnitName;
	}

	@Override
	public String getDeployUnitVersion() {
		return this.deployUnitVersion;
	}

	@Override
	public String getFecName() {
		return this.fecName;
	}

	@Override
	public String getServerName() {
		return this.serverName;
	}

	@Override
	public long getTimestamp() {
		return this.timestamp;
	}

	@Override
	public String getFesaVersion() {
		return this.fesaVersion;
	}

	@Override
	public void setDeployUnitName(String deployUnitName) {
		this.deployUnitName = deployUnitName;
	}

	@Override
	public void setDeployUnitVersion(String deployUnitVersion) {
		this.deployUnitVersion = deployUnitVersion;

	}

	@Override
	public void setFecName(String fecName) {
		this.fecName = fecName;

	}

	@Override
	public void setServerName(String serverName) {
		this.serverName = serverName;

	}

	@Override
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;

	}

	@Override
	public void setFesaVersion(String fesaVersion) {
		this.fesaVersion = fesaVersion;

	}

}

/*
 * Deployment details kept as plain get/set pairs: deploy unit name and version, FEC and server
 * names, a timestamp held as a long, and a FESA version string.
 */
package cern.fesa.model.instance.mutable;

/**
 * Deployment details of an instantiation unit.
 */
public interface MutableInformation {
	String getDeployUnitName();

	String getDeployUnitVersion();

	String getFecName();

	String getServerName();

	long getTimestamp();

	String getFesaVersion();

	void setDeployUnitName(String deployUnitName);

	void setDeployUnitVersion(String deployUnitVersion);

	void setFecName(String fecName);

	void setServerName(String serverName);

	void setTimestamp(long timestamp);

	void setFesaVersion(String fesaVersion);
}

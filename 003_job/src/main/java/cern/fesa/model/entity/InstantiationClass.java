package cern.fesa.model.entity;

import cern.fesa.model.version.Version;

/**
 * An instance document: the deploy unit it instantiates and the FEC it runs on.
 */
public class InstantiationClass extends FesaEntity {

	private final String deployUnitName;
	private final String fecName;

	public InstantiationClass(Version fesaVersion, String deployUnitName, String fecName) {
		super(fesaVersion);
		this.deployUnitName = deployUnitName;
		this.fecName = fecName;
	}

	public String getDeployUnitName() {
		return deployUnitName;
	}

	public String getFecName() {
		return fecName;
	}
}

package cern.fesa.model.entity;

import cern.fesa.model.version.Version;

/**
 * What a document holds: for any kind of document, the framework version it was written for.
 */
public class FesaEntity {

	private final Version fesaVersion;

	public FesaEntity(Version fesaVersion) {
		this.fesaVersion = fesaVersion;
	}

	public Version getFesaVersion() {
		return fesaVersion;
	}
}

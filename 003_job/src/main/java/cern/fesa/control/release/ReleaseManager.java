package cern.fesa.control.release;

import cern.fesa.control.utils.LabUtils;
import cern.fesa.model.document.FesaDocument;
import cern.fesa.model.exception.FesaException;

import java.io.File;
import java.io.IOException;

/**
 * Knows the current release environment and releases deploy-unit archives.
 */
public class ReleaseManager {

	/** System property naming the release environment; Development when it is unset. */
	public static final String RELEASE_ENVIRONMENT_PROPERTY = "fesa.release.environment";

	private static final String DEPLOY_UNIT_EXTENSION = ".deploy";

	public ReleaseEnvironment getCurrentReleaseEnvironment() {
		return new ReleaseEnvironment(System.getProperty(RELEASE_ENVIRONMENT_PROPERTY, "Development"));
	}

	/**
	 * Copies the archive &lt;deployUnitName&gt;.zip that lies beside the deploy-unit document to
	 * &lt;fexFolder&gt;/&lt;name of fecFolder&gt;/&lt;deployUnitName&gt;.zip.
	 */
	public void copyDeployUnitFEXzipFile(FesaDocument deployUnit, File fecFolder, String fexFolder) throws FesaException {
		File deployUnitFile = deployUnit.getFile();
		String fileName = deployUnitFile.getName();
		String zipName = fileName.substring(0, fileName.length() - DEPLOY_UNIT_EXTENSION.length()) + ".zip";
		File zip = new File(deployUnitFile.getParentFile(), zipName);
		if (!zip.isFile()) {
			throw new FesaException("FEX archive " + zip + " does not exist.");
		}
		File target = new File(new File(fexFolder, fecFolder.getName()), zipName);
		target.getParentFile().mkdirs();
		try {
			LabUtils.copyFile(zip.getPath(), target.getPath());
		} catch (IOException e) {
			throw new FesaException("Copying " + zip + " to " + target + " not possible.", e);
		}
	}
}

package cern.fesa.plugin.core;

import cern.fesa.model.document.FesaDocument;
import cern.fesa.model.entity.InstantiationClass;
import cern.fesa.model.exception.FesaException;

import java.io.File;

/**
 * Finds the documents of a project.
 */
public final class PluginUtils {

	private PluginUtils() {
	}

	/**
	 * @return the document &lt;project&gt;/src/&lt;deployUnitName&gt;.deploy of the instance's deploy
	 *         unit
	 * @throws FesaException
	 *             when the instance cannot be read or the deploy-unit document does not exist
	 */
	public static FesaDocument getDeployUnitForInstance(FesaDocument instance) throws FesaException {
		String deployUnitName = ((InstantiationClass) instance.read()).getDeployUnitName();
		File deployUnit = new File(instance.getProjectPath() + File.separator + "src", deployUnitName + ".deploy");
		if (!deployUnit.isFile()) {
			throw new FesaException("Deploy-unit document " + deployUnit + " does not exist.");
		}
		return new FesaDocument(deployUnit.toURI());
	}
}

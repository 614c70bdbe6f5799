package cern.fesa.model.document;

import cern.fesa.model.entity.FesaEntity;
import cern.fesa.model.entity.InstantiationClass;
import cern.fesa.model.exception.FesaException;
import cern.fesa.model.version.Version;
import cern.fesa.model.xml.XmlBasedDocument;

import java.io.File;
import java.net.URI;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * An XML document of a project, such as an instance or a deploy-unit document.
 */
public class FesaDocument {

	private static final String INSTANTIATION_UNIT_TAG = "instantiation-unit";
	/** File that marks the root folder of an Eclipse project. */
	private static final String PROJECT_FILE = ".project";

	private final File file;

	public FesaDocument(URI uri) {
		this.file = new File(uri);
	}

	public File getFile() {
		return file;
	}

	/**
	 * Parses the document: an instantiation unit gives an {@link InstantiationClass}, any other
	 * document a {@link FesaEntity}.
	 */
	public FesaEntity read() throws FesaException {
		Document document;
		try {
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
		} catch (Exception e) {
			throw new FesaException("Cannot read " + file + ": " + e.getMessage(), e);
		}
		XmlBasedDocument xml = new XmlBasedDocument(document);
		String rootName = document.getDocumentElement().getNodeName();
		String root = "/" + rootName + "/information/";
		Version version = new Version(xml.getSingleElement(root + "fesa-version").getTextContent());
		if (!INSTANTIATION_UNIT_TAG.equals(rootName)) {
			return new FesaEntity(version);
		}
		return new InstantiationClass(version, xml.getSingleElement(root + "deploy-unit-name").getTextContent().trim(),
				xml.getSingleElement(root + "fec-name").getTextContent().trim());
	}

	/**
	 * @return the nearest folder above the document that holds a .project file, or null
	 */
	public String getProjectPath() {
		for (File folder = file.getAbsoluteFile().getParentFile(); folder != null; folder = folder.getParentFile()) {
			if (new File(folder, PROJECT_FILE).isFile()) {
				return folder.getPath();
			}
		}
		return null;
	}
}

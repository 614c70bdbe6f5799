package gsi.fesa.plugin.job;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;

/**
 * Stands in for the Eclipse workspace, which does not run here: turns each path argument into an
 * IFile handle, runs UpdateFECConfigurationJob on them through the job manager and prints the
 * result status with its children.
 * 
 * Arguments: the paths of the instance documents.
 */
public class UpdateFECConfigurationJobExample {

	/**
	 * A workspace file handle of a file on disk that answers the calls the job makes: getName,
	 * getLocationURI and refreshLocal (which has nothing to refresh here).
	 */
	static IFile fileHandle(File file) {
		return (IFile) Proxy.newProxyInstance(IFile.class.getClassLoader(), new Class<?>[] { IFile.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "getName":
						return file.getName();
					case "getLocationURI":
						return file.getAbsoluteFile().toURI();
					case "refreshLocal":
						return null;
					case "hashCode":
						return file.hashCode();
					case "equals":
						return proxy == args[0];
					case "toString":
						return file.getPath();
					default:
						throw new UnsupportedOperationException(method.getName());
					}
				});
	}

	static IStatus run(List<IFile> files) throws InterruptedException {
		UpdateFECConfigurationJob job = new UpdateFECConfigurationJob(files);
		job.schedule();
		job.join();
		return job.getResult();
	}

	public static void main(String[] args) throws InterruptedException {
		List<IFile> files = new ArrayList<>();
		for (String path : args) {
			files.add(fileHandle(new File(path)));
		}
		IStatus status = run(files);
		System.out.println("Result: " + status);
		for (IStatus child : status.getChildren()) {
			System.out.println("  " + child);
		}
	}
}

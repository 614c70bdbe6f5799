package cern.fesa.plugin.job;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * A job over a list of files that records the files it failed on.
 */
public abstract class BaseJob extends Job {

	private static final String PLUGIN_ID = "cern.fesa.plugin";

	/** The files to run on. */
	protected final List<IFile> fesaFiles;
	/** The files that failed, with their exception, in the order they failed. */
	protected final Map<IFile, Exception> failures = new LinkedHashMap<>();

	protected BaseJob(String name, List<IFile> fesaFiles) {
		super(name);
		this.fesaFiles = fesaFiles;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		try {
			return runInWorkspace(monitor);
		} catch (CoreException e) {
			return e.getStatus();
		}
	}

	public abstract IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException;

	/**
	 * @return OK without failures, else an ERROR status with one child per failed file
	 */
	protected IStatus computeReturnStatus() {
		if (failures.isEmpty()) {
			return Status.OK_STATUS;
		}
		MultiStatus status = new MultiStatus(PLUGIN_ID, 0, getName() + " failed for " + failures.size() + " file(s)", null);
		for (Map.Entry<IFile, Exception> failure : failures.entrySet()) {
			status.add(new Status(IStatus.ERROR, PLUGIN_ID, failure.getKey().getName() + ": " + failure.getValue().getMessage(),
					failure.getValue()));
		}
		return status;
	}
}

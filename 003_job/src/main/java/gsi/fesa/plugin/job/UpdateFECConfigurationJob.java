/*
 * For each given FESA file, reads the document and, if it is a valid instantiation whose FEC
 * folder exists under the project's src/test, copies its DeviceData instance file into that FEC's
 * installation folder on NFS, then copies the deploy unit's FEX zip. The current release
 * environment picks both the target folder and the log messages. Per-file exceptions go into the
 * inherited failures map, which computeReturnStatus turns into the job status. Invalid documents
 * instead set a flag that, once the loop ends, brings the Problems view forward on the UI thread.
 */
package gsi.fesa.plugin.job;

import cern.fesa.control.release.ReleaseManager;
import cern.fesa.control.utils.LabUtils;
import cern.fesa.model.document.FesaDocument;
import cern.fesa.model.entity.FesaEntity;
import cern.fesa.model.entity.InstantiationClass;
import cern.fesa.model.version.Version;
import cern.fesa.plugin.core.PluginUtils;
import cern.fesa.plugin.editor.internal.DeviceInstanceUtil;
import cern.fesa.plugin.job.BaseJob;
import cern.fesa.utils.service.ServiceLocator;

import gsi.fesa.plugin.message.MessageGSI;
import gsi.fesa.plugin.message.MessagesGSI;

import java.io.File;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Job to update fec configuration.
 */
public class UpdateFECConfigurationJob extends BaseJob {

	private static final Logger LOGGER = LoggerFactory.getLogger(UpdateFECConfigurationJob.class);

	/**
	 * Looked up once at class load and shared by every instance of this job; its current
	 * environment name drives the path and copy branches below.
	 */
	private static final ReleaseManager RELEASE_MANAGER = (ReleaseManager) ServiceLocator.getService(ReleaseManager.class);

	private static final String JOB_NAME = "FESA Update FEC Configuration Job";

	/**
	 * Constructor.
	 * 
	 * @param fesaFiles
	 *            List of FESA files to run.
	 */
	public UpdateFECConfigurationJob(final List<IFile> fesaFiles) {
		this(JOB_NAME, fesaFiles);
	}

	/**
	 * Constructor.
	 * 
	 * @param name
	 *            Job name.
	 * @param fesaFiles
	 *            List of FESA files to modify.
	 */
	public UpdateFECConfigurationJob(final String name, final List<IFile> fesaFiles) {
		super(name, fesaFiles);
	}

	@Override
	public IStatus runInWorkspace(final IProgressMonitor monitor) throws CoreException {
		boolean hasErrors = false;
		try {
			// Total work equals the file count, and each iteration reports exactly one unit
			// because worked sits outside the per-file try, so failing files still advance
			// progress.
			monitor.beginTask(MessagesGSI.get(MessageGSI.UPDATE_FEC_CONFIGURATION) + " ...", fesaFiles.size());
			for (final IFile f : fesaFiles) {
				try {
					final FesaDocument d = new FesaDocument(f.getLocationURI());
					// Only an invalid document sets hasErrors; exceptions from reading or
					// validating are recorded in failures instead.
					final boolean isValid = DeviceInstanceUtil.checkDocumentValidity(d);
					if (isValid) {
						LOGGER.info("{} is valid", f.getName());
						final FesaEntity entity = d.read();
						
						// Entities of any other type are skipped without a log entry, but the file
						// is still refreshed below.
						if (entity instanceof InstantiationClass) {
							final InstantiationClass instance = (InstantiationClass) entity;
							final String deployUnitName = instance.getDeployUnitName();
							final String fecName = instance.getFecName();
							LOGGER.info("Release {} of {} to FEC {}.", f.getName(), deployUnitName, fecName);

							// For example, project path /p and FEC fec1 give /p/src/test/fec1; if
							// that folder is missing, the file is skipped silently.
							File fecFolder = new File(
									d.getProjectPath() + File.separator + "src" + File.separator + "test" + File.separator + fecName);
							if (fecFolder.exists()) {
								final String state = RELEASE_MANAGER.getCurrentReleaseEnvironment().getName();

								final String from = fecFolder.getAbsolutePath() + File.separator + "DeviceData_" + deployUnitName + ".instance";
								final String installationFolderOnNFS = "/common/export/fesa/local";

								// Build instance folder
								String to = installationFolderOnNFS + File.separator + fecFolder.getName();

								to += File.separator + deployUnitName;

								// Example: deploy unit DU and FEC folder fec1 give
								// /common/export/fesa/local/fec1/DU-d/DU.instance in Development
								// and /common/export/fesa/local/fec1/DU/DU.instance in any other
								// state.
								if ("Development".equals(state)) {
									// Development
									to += "-d";
								}
								to += File.separator +  deployUnitName + ".instance";

								final File toFile = new File(to);
								// The target must already exist, so this job only overwrites a
								// configuration that a release of the deploy unit created; the
								// error logged otherwise names the FEC folder, not the full target
								// path.
								if (toFile.exists()) {
									LOGGER.trace("Copy {} to {}.", from, to);

									// Documents below FESA version 4.2.0 get neither the instance
									// copy nor the FEX copy.
									if (entity.getFesaVersion().greaterOrEqual(new Version("4.2.0"))) {
										// An environment name other than Production, inUse,
										// Integration or Development skips the instance copy but
										// still reaches the FEX copy below.
										if ("Production".equals(state) || "inUse".equals(state)) {
											// Operational
											try {
												LOGGER.info("Updating operational FESA software on FEC {}.", fecName);
												LabUtils.copyFile(from, to);
												LOGGER.info("Please restart FEC {} or deploy-unit {} to benefit from the configuration changes.", fecName, deployUnitName);
											}
											catch (final Exception e) {
												// Copy failures are recorded but do not set
												// hasErrors, so the Problems view is not brought
												// forward for them.
												LOGGER.error("Copying the instance {} to the initialization directory of FEC {} not possible.\nPlease make sure it exists and is writeable.",
														"DeviceData_" + deployUnitName + ".instance", fecName, e);
												failures.put(f, e);
											}

										} else if ("Integration".equals(state)) {
											// Integration
											LOGGER.info("Updating FESA software for integration environment on FEC {}.", fecName);
											try {
												LabUtils.copyFile(from, to);
												LOGGER.info("Please restart FEC {} or deploy-unit {} to benefit from the configuration changes.", fecName, deployUnitName);
												
											}
											catch (final Exception e) {
												LOGGER.error("Copying the instance {} to the initialization directory of FEC {} not possible.\nPlease make sure it exists and is writeable.",
														"DeviceData_" + deployUnitName + ".instance", fecName, e);
												failures.put(f, e);
											}
										} else if ("Development".equals(state)) {
											LOGGER.info("Updating development FESA software on FEC {}.", fecName);
											// Development
											try {
												LabUtils.copyFile(from, to);
												LOGGER.info("Please restart FEC {} or deploy-unit {} to benefit from the configuration changes.", fecName, deployUnitName);
											}
											catch (final Exception e) {
												LOGGER.error("Copying the instance {} to the initialization directory of FEC {} not possible.\nPlease make sure it exists and is writeable.",
														"DeviceData_" + deployUnitName + ".instance", fecName, e);
												failures.put(f, e);
											}
										}									
									
										// Runs even when the instance copy failed; putIfAbsent
										// keeps that earlier exception as the file's recorded
										// failure rather than replacing it.
										try {
											final FesaDocument fesaDocument = PluginUtils.getDeployUnitForInstance(d);
											RELEASE_MANAGER.copyDeployUnitFEXzipFile(fesaDocument, fecFolder, "/common/usr/fesa/htdocs/fex");
										}
										catch (final Exception e) {
											LOGGER.error(e.getMessage(), e);
											failures.putIfAbsent(f, e);
										}

									}
								} else {
									LOGGER.error("{} does not exist yet. Please perform a release of the deploy-unit to the FEC {}.",
											installationFolderOnNFS + File.separator + fecFolder.getName(), fecName);
								}
							}
						}

					} else {
						LOGGER.error("{} is not valid", f.getName());
						hasErrors = true;
					}
					// Depth zero refreshes only this file's resource, without a progress monitor.
					f.refreshLocal(IResource.DEPTH_ZERO, null);
				}
				catch (Exception e) {
					// Any exception for one file is recorded and the loop moves on to the next
					// file.
					failures.put(f, e);
				}
				monitor.worked(1);
			}
			return computeReturnStatus();
		}
		finally {
			// Being in finally, this runs even if the loop or computeReturnStatus throws. The job
			// runs off the UI thread, so the view is activated through asyncExec, and the active
			// editor is re-activated afterwards to give focus back.
			if (hasErrors) {

				final Display display = Display.getDefault();
				display.asyncExec(new Runnable() {
					public void run() {
						final IWorkbenchPage activepage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
						final IViewPart problemView = activepage.findView("org.eclipse.ui.views.ProblemView");
						if (problemView != null) {
							activepage.activate(problemView);
							activepage.activate(activepage.getActiveEditor());
						}
					}
				});
			}
			// Called on every exit path so the monitor is always closed.
			monitor.done();
		}

	}

}

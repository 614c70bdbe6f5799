/*
 * Runs the FEC configuration update job end to end on real files. Each test writes a project into
 * a temporary folder, holding an instance document, a deploy-unit document and an archive. It
 * plants an old instance file under the fixed local tree, runs the job, and checks which files
 * were replaced and whether the archive reached the FEX tree. The release environment comes from a
 * system property that some tests set and cleanUp clears, so it never carries over into the next
 * test.
 */
package gsi.fesa.plugin.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cern.fesa.control.release.ReleaseManager;
import cern.fesa.model.version.Version;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UpdateFECConfigurationJobTest {

	private static final String DU = "PowerSupplyDU";
	/**
	 * LOCAL and FEX are absolute paths on the real disk, outside the temporary folder, so cleanUp
	 * has to remove whatever the tests add there.
	 */
	private static final File LOCAL = new File("/common/export/fesa/local");
	private static final File FEX = new File("/common/usr/fesa/htdocs/fex");

	@TempDir
	Path project;

	/**
	 * nanoTime makes the FEC name unique for each test instance, so runs never collide with each
	 * other's folders or with existing FEC folders.
	 */
	private final String fec = "TESTFEC" + System.nanoTime();
	/**
	 * Recorded when the test instance is created, before anything is written. If /common did not
	 * exist, cleanUp deletes the whole tree the test created; otherwise it deletes only this FEC's
	 * folder.
	 */
	private final boolean commonExisted = new File("/common").exists();

	@AfterEach
	void cleanUp() throws IOException {
		System.clearProperty(ReleaseManager.RELEASE_ENVIRONMENT_PROPERTY);
		delete(commonExisted ? new File(LOCAL, fec) : new File("/common"));
		delete(new File(FEX, fec));
	}

	private static void delete(File folder) throws IOException {
		if (folder.exists()) {
			try (Stream<Path> paths = Files.walk(folder.toPath())) {
				// Reverse order visits children before their parents, so each folder is already
				// empty when it is deleted.
				paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
	}

	/** Writes the project and returns its instance document. */
	private File instanceDocument(String version) throws IOException {
		// The .project file makes the temporary folder the root that getProjectPath finds, and the
		// deploy-unit document is looked up under its src folder.
		Files.writeString(project.resolve(".project"), "<projectDescription/>");
		// Creates src/test/<fec>, then climbs two levels back to src. The deploy-unit document and
		// the archive go there side by side, and the instance document goes under test/<fec>.
		Path src = Files.createDirectories(project.resolve("src/test/" + fec)).getParent().getParent();
		Files.writeString(src.resolve(DU + ".deploy"), "<deploy-unit><information><fesa-version>" + version
				+ "</fesa-version></information></deploy-unit>");
		// The archive's text serves as a marker, checked after it is copied to FEX.
		Files.writeString(src.resolve(DU + ".zip"), "archive");
		return Files.writeString(src.resolve("test/" + fec + "/DeviceData_" + DU + ".instance"),
				"<instantiation-unit><information><fesa-version>" + version + "</fesa-version><deploy-unit-name>" + DU
						+ "</deploy-unit-name><fec-name>" + fec + "</fec-name></information></instantiation-unit>")
				.toFile();
	}

	/** Writes the FEC's instance file that the job replaces. */
	private File target(String folder) throws IOException {
		// Tests pass PowerSupplyDU-d as the Development folder and PowerSupplyDU as the Production
		// folder.
		File target = new File(LOCAL, fec + "/" + folder + "/" + DU + ".instance");
		target.getParentFile().mkdirs();
		Files.writeString(target.toPath(), "old");
		return target;
	}

	/**
	 * Runs the job through the example's file handles and blocks until it has finished.
	 */
	private static IStatus run(File... documents) throws InterruptedException {
		return UpdateFECConfigurationJobExample
				.run(Stream.of(documents).map(UpdateFECConfigurationJobExample::fileHandle).toList());
	}

	@Test
	void developmentReplacesTheDevelopmentInstanceAndCopiesTheArchive() throws Exception {
		File document = instanceDocument("4.2.0");
		// No property is set, so the environment is Development and the -d target is the one
		// replaced.
		File target = target(DU + "-d");
		assertEquals(IStatus.OK, run(document).getSeverity());
		assertEquals(Files.readString(document.toPath()), Files.readString(target.toPath()));
		assertEquals("archive", Files.readString(new File(FEX, fec + "/" + DU + ".zip").toPath()));
	}

	@Test
	void productionReplacesTheOperationalInstance() throws Exception {
		System.setProperty(ReleaseManager.RELEASE_ENVIRONMENT_PROPERTY, "Production");
		File document = instanceDocument("4.10.0");
		File target = target(DU);
		// A Development target is planted too, to show that a Production run leaves it untouched.
		File development = target(DU + "-d");
		assertEquals(IStatus.OK, run(document).getSeverity());
		assertEquals(Files.readString(document.toPath()), Files.readString(target.toPath()));
		assertEquals("old", Files.readString(development.toPath()));
	}

	@Test
	void nothingIsCopiedWithoutATargetOrForAnOlderVersion() throws Exception {
		File document = instanceDocument("4.2.0");
		// No target exists yet, so this run must not create one.
		run(document);
		assertFalse(new File(LOCAL, fec + "/" + DU + "-d/" + DU + ".instance").exists());

		// Rewrites the same files with version 4.1.0, below the 4.2.0 that succeeds above. Neither
		// run in this test creates the FEX folder.
		instanceDocument("4.1.0");
		File target = target(DU + "-d");
		assertEquals(IStatus.OK, run(document).getSeverity());
		assertEquals("old", Files.readString(target.toPath()));
		assertFalse(new File(FEX, fec).exists());
	}

	@Test
	void aMalformedDocumentIsReportedNotValidAndNothingIsCopied() throws Exception {
		File document = instanceDocument("4.2.0");
		// Cuts the instance document down to an unclosed tag, which is not well-formed XML.
		Files.writeString(document.toPath(), "<instantiation-unit>");
		File target = target(DU + "-d");
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Captures stderr, where the invalid document is reported. The finally block restores it
		// even if the run throws.
		System.setErr(new PrintStream(log, true));
		try {
			// An invalid document counts as skipped, not as failed, so the overall status stays
			// OK.
			assertEquals(IStatus.OK, run(document).getSeverity());
		} finally {
			System.setErr(err);
		}
		assertTrue(log.toString().contains(document.getName() + " is not valid"), log.toString());
		assertEquals("old", Files.readString(target.toPath()));
	}

	@Test
	void anUnreadableDocumentEndsInAnErrorWhileTheNextIsStillDone() throws Exception {
		File document = instanceDocument("4.2.0");
		File target = target(DU + "-d");
		// The missing file comes first. It is recorded as the single failure, yet the job still
		// updates the target of the second document.
		IStatus status = run(new File(project.toFile(), "Missing.instance"), document);
		assertEquals(IStatus.ERROR, status.getSeverity());
		assertEquals(1, status.getChildren().length);
		// Each child's message is the file name, a colon and the exception message, as built by
		// computeReturnStatus.
		assertTrue(status.getChildren()[0].getMessage().startsWith("Missing.instance: "));
		assertEquals(Files.readString(document.toPath()), Files.readString(target.toPath()));
	}

	@Test
	void versionsCompareNumberByNumber() {
		// Numbers are compared numerically: 10 > 2, although "10" < "2" as text.
		assertTrue(new Version("4.10.0").greaterOrEqual(new Version("4.2.0")));
		assertFalse(new Version("4.2.0").greaterOrEqual(new Version("4.10.0")));
		// A missing third part counts as 0, so 4.2 equals 4.2.0.
		assertTrue(new Version("4.2").greaterOrEqual(new Version("4.2.0")));
		// 4.1.9 loses at the second part, 1 < 2, before its extra part is reached.
		assertFalse(new Version("4.1.9").greaterOrEqual(new Version("4.2")));
	}
}

/*
 * Copies files through java.nio, overwriting any existing target. The target's parent folder must
 * already exist.
 */
package cern.fesa.control.utils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * File helpers.
 */
public final class LabUtils {

	private LabUtils() {
	}

	/** Copies a file, replacing the target. */
	public static void copyFile(String from, String to) throws IOException {
		Files.copy(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
	}
}

package cern.fesa.model.version;

/**
 * A dotted version number such as 4.2.0.
 */
public class Version {

	private final int[] parts;

	public Version(String version) {
		String[] numbers = version.trim().split("\\.");
		parts = new int[numbers.length];
		for (int i = 0; i < numbers.length; i++) {
			parts[i] = Integer.parseInt(numbers[i]);
		}
	}

	/**
	 * Compares the numbers part by part; a missing part counts as 0, so 4.10.0 is newer than 4.2.0
	 * and 4.2 equals 4.2.0.
	 */
	public boolean greaterOrEqual(Version other) {
		for (int i = 0; i < Math.max(parts.length, other.parts.length); i++) {
			int mine = i < parts.length ? parts[i] : 0;
			int theirs = i < other.parts.length ? other.parts[i] : 0;
			if (mine != theirs) {
				return mine > theirs;
			}
		}
		return true;
	}
}

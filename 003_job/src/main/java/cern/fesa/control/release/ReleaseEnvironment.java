package cern.fesa.control.release;

/**
 * A release environment, such as Development, Integration or Production.
 */
public class ReleaseEnvironment {

	private final String name;

	public ReleaseEnvironment(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}

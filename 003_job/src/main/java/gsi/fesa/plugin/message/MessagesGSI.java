package gsi.fesa.plugin.message;

import java.util.ResourceBundle;

/**
 * Reads texts from the bundle messages.properties beside this class.
 */
public final class MessagesGSI {

	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("gsi.fesa.plugin.message.messages");

	private MessagesGSI() {
	}

	public static String get(MessageGSI message) {
		return BUNDLE.getString(message.name());
	}
}

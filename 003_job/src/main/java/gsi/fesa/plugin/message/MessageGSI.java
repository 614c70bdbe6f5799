package gsi.fesa.plugin.message;

/**
 * Keys of the texts in messages.properties.
 */
public enum MessageGSI {
	UPDATE_FEC_CONFIGURATION
}

/*
 * Three device field categories whose toString gives the lowercase tag, e.g. SETTING prints
 * setting.
 */
package cern.fesa.model.instance.util;

public enum DeviceFieldCategory {
	CONFIGURATION("configuration"), ACQUISITION("acquisition"), SETTING("setting");
	
	private String category;
	
	DeviceFieldCategory(String category){
		this.category = category;
	}
	
	@Override
	public String toString(){
		return category;
	}
}

/*
 * Device lifecycle states; toString gives the lowercase tag, and getEnum maps that tag back.
 */
package cern.fesa.model.instance.util;

public enum DeviceState {
	DEVELOPMENT("development"),
	OPERATIONAL("operational"),
	EXPERT("expert"),
	OBSOLETE("obsolete");
	
	private String state;
	
	DeviceState(String state){
		this.state = state;
	}
	
	@Override
	public String toString(){
		return state;
	}
	
	/**
	 * The match is case-sensitive, so null or Development throws an IllegalArgumentException with
	 * no message.
	 */
	public static DeviceState getEnum(String value) {
	    for(DeviceState v : values())
	        if(v.toString().equals(value)) return v;
	    throw new IllegalArgumentException();
	}
}

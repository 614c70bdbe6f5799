/*
 * Event instance kinds with CamelCase tags such as OnSubscription, returned by toString and parsed
 * back by getEnum.
 */
package cern.fesa.model.instance.util;

public enum EventInstanceType {
	TIMING("Timing"), 
	TIMER("Timer"), 
	ON_SUBSCRIPTION("OnSubscription"), 
	ON_DEMAND("OnDemand"), 
	CUSTOM("Custom"),
	GENERIC("Generic");
	
	private String tag;
	
	EventInstanceType(String tag){
		this.tag = tag;
	}
	
	@Override
	public String toString(){
		return tag;
	}
	
	/**
	 * Compares against toString, so ON_DEMAND parses only from OnDemand; null or unknown tags
	 * throw.
	 */
	public static EventInstanceType getEnum(String value) {
	    for(EventInstanceType v : values())
	        if(v.toString().equals(value)) return v;
	    throw new IllegalArgumentException();
	}
}

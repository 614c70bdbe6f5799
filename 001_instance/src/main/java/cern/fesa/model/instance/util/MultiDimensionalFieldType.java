package cern.fesa.model.instance.util;

/**
 * toString yields the lowercase tag, for example "function"; there is no reverse lookup.
 */
public enum MultiDimensionalFieldType {
	ARRAY("array"),
	FUNCTION("function");
	
	private String type;
	
	MultiDimensionalFieldType(String type){
		this.type = type;
	}
	
	@Override
	public String toString(){
		return type;
	}
}

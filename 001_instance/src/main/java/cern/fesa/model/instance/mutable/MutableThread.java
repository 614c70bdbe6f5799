package cern.fesa.model.instance.mutable;

/**
 * A thread with its priority and processor affinity.
 */
public interface MutableThread {
	String getName();

	Integer getPriority();

	Long getAffinity();

	String getIdRef();

	void setName(String name);

	void setPriority(Integer priority);

	void setAffinity(Long affinity);

	void setIdRef(String idRef);
}

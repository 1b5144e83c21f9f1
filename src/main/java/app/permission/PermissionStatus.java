/*
 * Permission states, each carrying the lowercase string returned by getValue.
 */
package app.permission;

public enum PermissionStatus {
	GRANTED("granted"),
	UNDETERMINED("undetermined"),
	DENIED("denied");

	private final String value;

	private PermissionStatus(String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}
}

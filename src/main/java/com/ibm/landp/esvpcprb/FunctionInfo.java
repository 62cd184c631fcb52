/*
 * Holds four text fields describing a function (id, description, location and server name), filled
 * either directly by the four-argument constructor or by parsing one marker-delimited string.
 */
package com.ibm.landp.esvpcprb;

public class FunctionInfo {
	private String functionId;
	private String functionDesc;
	private String serverName;
	private String functionLocation;
	
	public FunctionInfo() {}
	
	public FunctionInfo(String data) {
		// An empty string leaves every field null; otherwise markers <0> to <3> must all be
		// present in that order, each field being the text between two markers and the server name
		// running to the end, so "<0>A1<1>Print<2>L2<3>S9" gives id A1, description Print,
		// location L2, server S9.
		if (data.length() > 0) {
			setFunctionId(data.substring(data.indexOf("<0>") + 3, data.indexOf("<1>")));
			setFunctionDesc(data.substring(data.indexOf("<1>") + 3, data.indexOf("<2>")));
			setFunctionLocation(data.substring(data.indexOf("<2>") + 3, data.indexOf("<3>")));
			setServerName(data.substring(data.indexOf("<3>") + 3));
		}
	}
	
	public FunctionInfo(String functionId, String functionDesc, String functionLocation, String serverName) {
		setFunctionId(functionId);
		setFunctionDesc(functionDesc);
		setFunctionLocation(functionLocation);
		setServerName(serverName);
	}

	public String getFunctionDesc() {
		return functionDesc;
	}

	public String getFunctionId() {
		return functionId;
	}

	public String getFunctionLocation() {
		return functionLocation;
	}

	public String getServerName() {
		return serverName;
	}

	public void setFunctionDesc(String string) {
		functionDesc = string;
	}

	public void setFunctionId(String string) {
		functionId = string;
	}

	public void setFunctionLocation(String string) {
		functionLocation = string;
	}

	public void setServerName(String string) {
		serverName = string;
	}

}

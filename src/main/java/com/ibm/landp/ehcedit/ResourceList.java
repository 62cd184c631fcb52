package com.ibm.landp.ehcedit;

import java.util.ListResourceBundle;

/**
 * Lookup by key "LDPCUS1" yields "Add Path". Other locales use subclasses named by ResourceBundle
 * rules.
 */
public class ResourceList extends ListResourceBundle
{
	/**
	 * This is a list of Resources defined in key/value pairs
	 */
	static final Object[][] contents =
	{
		// LOCALIZE THIS
		{ "LDPCUS1", "Add Path" },
	};

	/**
	 * Returns the contents of the ResourceBundle as an array of Object arrays.
	 * 
	 * @return Object[][]
	 */
	protected Object[][] getContents()
	{
		return contents;
	}
}

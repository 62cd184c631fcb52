/*
 * Holds text for a field that accepts an insert only when the inserted piece alone parses as an
 * int and the total length stays within max.
 */
package com.ibm.landp.ehcedit;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class IntDocument extends PlainDocument
	{
	private int max = 0;
	private int min = 0;
	public IntDocument()
		{
		}
	public IntDocument(int max)
		{
		this.max = max;
		}
	public IntDocument(int min, int max)
		{
		this.min = min;
		this.max = max;
		}

	protected IntDocument(AbstractDocument.Content c)
		{
		super(c);
		}
	// Override the method defined in the superclass to only insert strings
	// that parse as integers.
	public void insertString(int offs, String str, AttributeSet a)
	                                                              throws BadLocationException
		{
		if (str == null)
			{
			return;
			}
		try
			{
			// Each insert is parsed on its own, so "-" typed alone throws and is refused, while
			// "-5" pasted at once passes; "3000000000" is beyond int range, throws, and is refused
			// as well.
			new Integer(str);
			if (str != null && (this.getLength() + str.length() <= max))
				super.insertString(offs, str, a);
			}
		catch (NumberFormatException nfe)
			{
			return;
			}
		}
	}

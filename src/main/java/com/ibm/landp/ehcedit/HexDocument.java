/*
 * Holds text for a field that accepts an insert only when every character is an upper-case hex
 * digit and the total length stays within max.
 */
package com.ibm.landp.ehcedit;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class HexDocument extends PlainDocument
	{
	private int max;

	public HexDocument()
		{
		}
	public HexDocument(int max)
		{
		this.max = max;
		}
	protected HexDocument(AbstractDocument.Content c)
		{
		super(c);
		}
	// Override the method defined in the superclass to only insert strings
	// that consist of upper-case hex digits.
	public void insertString(int offs, String str, AttributeSet a)
	                                                              throws BadLocationException
		{
		if (str == null)
			{
			return;
			}
		char[] s = str.toCharArray();
		for (int i = 0; i < str.length(); i++)
			{
			// One bad character refuses the whole insert, so pasting "1F g" adds nothing;
			// lower-case "a" is refused too, because isHex lists only capitals.
			if (!isHex(s[i]))
				{
				return;
				}
			}
		// max is 0 after the no-argument constructor, so a document built that way refuses every
		// non-empty insert.
		if (this.getLength() + str.length() <= max)
			super.insertString(offs, str, a);
		}
	private boolean isHex(char c)
		{
		if ("0123456789ABCDEF".indexOf(c) == -1)
			return false;
		return true;
		}
	}

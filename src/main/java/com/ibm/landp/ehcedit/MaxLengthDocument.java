/*
 * Holds text for a field and refuses any insert that would take the content past max characters.
 */
package com.ibm.landp.ehcedit;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class MaxLengthDocument extends PlainDocument
	{
	private int max;
	public MaxLengthDocument()
		{
		}
	public MaxLengthDocument(int max)
		{
		this.max = max;
		}
	protected MaxLengthDocument(AbstractDocument.Content c)
		{
		super(c);
		}
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
		{
		// The check is all or nothing: with 8 characters present and max 10, inserting "abc" adds
		// nothing rather than two characters, and a null string is ignored.
		if (str != null && (this.getLength() + str.length() <= max))
			super.insertString(offs, str, a);
		}
	}

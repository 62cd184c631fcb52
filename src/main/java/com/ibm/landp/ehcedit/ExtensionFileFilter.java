/*
 * Filters a file chooser listing so it shows every directory and only those files whose extension
 * is spc, in any letter case.
 */
package com.ibm.landp.ehcedit;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class ExtensionFileFilter extends FileFilter
{
    public ExtensionFileFilter()
    {
    }
    /* Accept all directories and all .spc files */
    public boolean accept(File f)
    {
        if (f.isDirectory())
        {
            return true;
        }
        String s = f.getName();
        String t = null;
        int i = s.lastIndexOf('.');
        // Needs a dot after the first character and before the last, so ".spc" and "report." count
        // as having no extension, while "A.SPC" is lowercased and accepted.
        if (i > 0 && i < s.length() - 1)
        {
            t = s.substring(i + 1).toLowerCase();
        }
        if (t != null)
        {
            if (t.equals("spc"))
                return true;
        }
        else
        {
            return false;
        }
        return false;
    }
    public String getDescription()
    {
        return "LANDP Customisation Files";
    }
}

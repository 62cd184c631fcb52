package com.jxfs.control.ptr;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPtrFormsConfig (the J/XFS framework cannot be had here): the
 * printer's forms settings, which the service only stores and hands back.
 */
public class JxfsPtrFormsConfig extends JxfsType {
}

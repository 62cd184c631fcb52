package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINChipValidationData (the J/XFS framework cannot be had here):
 * the service takes it and never reads it.
 */
public class JxfsPINChipValidationData extends JxfsType {
}

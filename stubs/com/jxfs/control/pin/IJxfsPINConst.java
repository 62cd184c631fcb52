package com.jxfs.control.pin;

/**
 * Stand-in for the J/XFS API's IJxfsPINConst (the J/XFS framework cannot be had here): the PIN pad
 * service implements it and uses none of its constants.
 */
public interface IJxfsPINConst {
}

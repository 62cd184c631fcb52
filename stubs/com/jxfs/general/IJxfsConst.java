package com.jxfs.general;

/**
 * Stand-in for the J/XFS API's IJxfsConst (the J/XFS framework cannot be had here): the services
 * implement it and use none of its constants.
 */
public interface IJxfsConst {
}

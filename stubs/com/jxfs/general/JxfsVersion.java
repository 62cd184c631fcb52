package com.jxfs.general;

/**
 * Stand-in for the J/XFS API's JxfsVersion (the J/XFS framework cannot be had here): the services
 * declare it and never fill one.
 */
public class JxfsVersion extends JxfsType {
}

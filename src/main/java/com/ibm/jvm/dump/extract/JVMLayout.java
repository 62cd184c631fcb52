package com.ibm.jvm.dump.extract;

import com.ibm.jvm.dump.format.DvUtils;
import com.ibm.jvm.dump.sdff.BigEnd;
import com.ibm.jvm.dump.sdff.DvFileReader;
import com.ibm.jvm.dump.sdff.Segment;

import java.io.IOException;
import java.util.Enumeration;

class JVMLayout {
  JVMLayout(ExProcess coreProcess, 
	    MemoryMap map,
	    DvFileReader coreFile) 
  throws IOException {
    
    DvUtils.trace("JVMLayout", 0, false);
    /* Search through data found */
    
    Enumeration e = map.segments.elements();

    String searchPattern;
    if (coreFile.endType instanceof BigEnd) {
      DvUtils.trace("Look for big-end patterns", 2, false);
      searchPattern = "";
    } else {
      DvUtils.trace("Look for little-end patterns", 2, false);
      searchPattern = "";
    }
    int patternsFound = 2;
    
    /* 
     * Search the segments for the RAS pattern. The three characters
     * in front of the pattern tell whether the data belongs to the
     * HPI or to the JVM.
     */
    while (e.hasMoreElements()) {
      /* Pick off each segment in turn */
      Segment segment = (Segment)e.nextElement();

      DvUtils.trace("Segment type=" + segment.moduleType +
        " length=" + segment.moduleSize + " offset=" + 
        Long.toHexString(segment.offset), 2, false);

      /* Test for right segment types, up to 32MB */
      if (segment.moduleType == 2 &&
            (segment.moduleSize <= 33554432L)) {
        /* As we work thro the chunks of memory in the segment      */
        /*  we also need to track the real address to be able to    */
        /*  return it to the SDFF file                              */
        
        byte[] buffer = new byte[2048];
        int dataRemaining = (int)segment.moduleSize;
        long virtualAddress = segment.moduleAddress.getAddressAsLong();
        DvUtils.trace("Segment type=" + segment.moduleType +
          " length=" + segment.moduleSize + " offset=" + 
          Long.toHexString(segment.offset), 2, false);
        /* Read through the segment memory */
        coreFile.setPos(segment.offset);
        while (dataRemaining > 0) {
          coreFile.read(buffer);
          dataRemaining -= buffer.length;
          String stringValue = new String(buffer);
          /* the owner's three characters must lie in this block */
          int index = stringValue.indexOf(searchPattern, 3);
          if (index != -1) {
            DvUtils.trace("RAS Found", 2, false);
            String owner = stringValue.substring(index - 3, index);
            DvUtils.trace("Substring=<" + owner + ">", 2, false);
	    long realAddress = coreFile.getPos() - buffer.length +
	      index + 21;
            if (owner.compareTo("") == 0) {
              DvUtils.trace("HPI Found", 2, false);
              coreProcess.hpiData = new HPIModule(segment, realAddress);
	      patternsFound--;
            } else if (owner.compareTo("JVM") == 0) {
              DvUtils.trace("JVM Found", 2, false);
	      coreProcess.jvmData = new JVMModule(segment, realAddress, 
	        virtualAddress + index - 3);
	      patternsFound--;
            }
            /* Found both patterns so finished */
            if (patternsFound == 0)  {
              return;
            }
          }
          /* Get ready for next block in this segment */
          virtualAddress += buffer.length;
        }
      }
    } 
  }
}

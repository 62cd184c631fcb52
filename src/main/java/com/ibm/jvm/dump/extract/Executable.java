package com.ibm.jvm.dump.extract;

import com.ibm.jvm.dump.format.DvUtils;
import com.ibm.jvm.dump.sdff.DvFileReader;
import com.ibm.jvm.dump.sdff.SDFFDump;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Iterator;
import java.util.Vector;

/**
 * Opens the executable. It tries a list of possible locations
 * and sets up a reader and the header of the first file found.
 */
class Executable {
  
  SDFFDump header;
  DvFileReader reader;
  String execFileName;  /* The name of the executable file */
 
 Executable(ExProcess process, String dataFile, ElfNoteProcessInfo info) throws IOException
  {
    Vector locations = new Vector();
    RandomAccessFile f = null;
    String cmd = info.command;
    
    if (dataFile != null) {
      /* User specified name */
      locations.add(dataFile);
    }

    if (process.jvmData.executable.startsWith("/")) {
      /* File name in dump is absolute */
      locations.add(process.jvmData.executable);
    }
    /* Try in directory form dump module found */
    locations.add(process.jvmData.dll + ""+ cmd);
    /* Try in one directory up from dump module found */
    locations.add(process.jvmData.dll + "/" + cmd);
    /* Last resort see what present in dump */
    if (info.executable.startsWith("/")){
        locations.add(info.executable);
    }

    /* try all possible locations */
    boolean done = false;
    Iterator i = locations.iterator();
    while (!done && i.hasNext()) {
      execFileName = (String)i.next();
      DvUtils.trace("trying " + execFileName, 2, false);
      try {
        f = new RandomAccessFile(execFileName, "r");
        done = true;
        break; /* No exception, n stop trying files */
      } catch (FileNotFoundException e) {
        /* Name failed - try next name */
      }
    }

    /* report what happened */
    if (f != null) {
      DvUtils.trace("set up executable reader", 2, false);
      Layout execLayout = Layout.getLayout(f);
      reader = execLayout.getFileReader(f);
      header = execLayout.readHeader(reader);
      ((ElfHeader)header).dump();
    } else {
      throw new IOException("Could not find the executable " +
        ((dataFile!=null)?dataFile:cmd) +
        ".  A stack trace cannot be generated");
    }
  }
  
  String getExecFileName() {
    return execFileName;
  }
}

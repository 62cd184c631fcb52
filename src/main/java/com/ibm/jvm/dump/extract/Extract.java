package com.ibm.jvm.dump.extract;

import com.ibm.jvm.dump.format.DvUtils;
import com.ibm.jvm.dump.sdff.DvFileReader;
import com.ibm.jvm.dump.sdff.SDFFDump;
import com.ibm.jvm.dump.sdff.SDFFRas;
import com.ibm.jvm.dump.sdff.Sdff;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;

class Extract {
  /**
   * Hold the name of the executable.
   */
  static String exeName = "java";
  
  /**
   * Constructor - all the action loccations here
   */
  public Extract (int verbosity, String dumpName, String sdName, String dataFile, boolean fromDataSpace) {
    try {
      if (verbosity > 0) {
        DvUtils.setVerbose(true);
      }
      exeName = dataFile;

      /* Read the file as a RandomAccessFile */
      RandomAccessFile f = new RandomAccessFile(dumpName, "r");
      
      /* set up the layout of the information */
      Layout layoutMgr = Layout.getLayout(f);
      
      DvFileReader coreFile =  layoutMgr.getFileReader(f);
      SDFFDump header = layoutMgr.readHeader(coreFile);
      /* pint out  header information */
      ((ElfHeader)header).dump();
      
      /* Read memory */
      MemoryMap map = layoutMgr.readSegments(coreFile, header);

      /* Create and populate structures for this core file */
      coreFile.setMapper(map);

      /* Parse the notes */
      ElfNotes note = new ElfNotes(coreFile, (ElfHeader)header);
      HashMap threadHashTable = note.register;
      ExProcess coreProcess = new ExProcess(note.note);

      /* Find the hpi/jvm modules */
      new JVMLayout(coreProcess, map, coreFile);

      DvUtils.trace(coreProcess.hpiData + "", 2, false);


      /* Read jvm data */
      if (coreProcess.jvmData != null) {
        coreProcess.jvmData.populate();
      }

      /* Read hpi data */
      if (coreProcess.hpiData != null) {
        coreProcess.hpiData.populate();
      }
      
      /* Get the executable data.  Want this to fail gracefully */
      try {
        Executable exec = new Executable(coreProcess, dataFile, note.psInfo);

        exeName = exec.getExecFileName();
        
        /* Read the executable segments into the map */
        coreProcess.loaded = new ExLoaded(coreFile, exec, map);
      } catch (IOException e) {
        System.err.println(e);
        exeName = "java";
        coreProcess.loaded = new ExLoaded();
      }

      /* Populate threads */
      coreProcess.populate(threadHashTable);

      /* populate address space (segments, thread, frames etc data */
      ExProcessAddressSpace sd = new ExProcessAddressSpace(coreProcess);
      
      /* Set up to output */
      Sdff sdffWriter = new Sdff(sdName);

      header.printSdff(sdffWriter);
      SDFFRas ras = new SDFFRas();
      ras.jvmRas =  coreProcess.jvmData.jvmRas;
      coreFile.setAddress(coreProcess.jvmData.jvmRas + 24);
      ras.typedefs = coreFile.readAddress();
      ras.typedefsLen = (int)coreFile.readAddress();
      ras.printSdff(sdffWriter);

      /* Output process, threads, frames and modules */
      sd.printSdff(sdffWriter, map);
      
      map.printSdff(sdffWriter);
    
      map.printMemory(sdffWriter, coreFile);
    } catch (IOException e) {
      System.err.println("Extract failed : " + e);
      e.printStackTrace();
    }
  }
  
  /**
   * Get the executable name found when the segments are parsed.
   * @return String the executable name
   */
  static String getExeName() {
    return exeName;
  }
}

package com.ibm.jvm.dump.extract;

import com.ibm.jvm.dump.format.DvUtils;
import com.ibm.jvm.dump.sdff.DvFileReader;
import com.ibm.jvm.dump.sdff.Segment;

import java.io.IOException;
import java.util.HashMap;

/**
 * The HPI module contains the parameters required by the subsystem
 */ 
class HPIModule extends Segment {
  long fileOffset;

  /**
   * Offsets from the location of the segment
   */
  long hpiInfo;
  long threadQueue;
  long threadNum;
  long threadNext;
  long execEnvOffset;
  long pidOffset;
  long tidOffset;
  long pfmData;

  /**
   * Construct and empty HPIModule
   */
  HPIModule() {
    super();
  }

  /**
   * Return with this HPI module containing information from the
   * input Segment
   * @param moduleIn Segment containing the DLL and loadAddress
   */
  HPIModule(Segment moduleIn, long fileOffsetIn) {
    super(moduleIn.moduleName, moduleIn.moduleAddress.getAddressAsLong(), 
          moduleIn.moduleSize, moduleIn.moduleType,
          moduleIn.reader,
          moduleIn.offset);

    /* And set up offset into file to read offsets from */
    fileOffset = fileOffsetIn;
  }
  
  /**
   * Populate information from the dump
   */
  boolean populate()throws IOException {
    DvUtils.trace("populate HPIModule", 0, false);
    ((DvFileReader)reader).setPos(fileOffset);

    threadQueue = ((DvFileReader)reader).readAddress();
    threadNext = ((DvFileReader)reader).readAddress();
    execEnvOffset = ((DvFileReader)reader).readAddressOffset();
    pidOffset = ((DvFileReader)reader).readAddressOffset();
    tidOffset = ((DvFileReader)reader).readAddressOffset();
    pfmData = ((DvFileReader)reader).readAddressOffset();

    /* print out information read */
    DvUtils.trace("threadQueue=" + Long.toHexString(threadQueue), 2, false);
    DvUtils.trace("threadNext=" + Long.toHexString(threadNext), 2, false);
    DvUtils.trace("execEnvOffset=" + Long.toHexString(execEnvOffset), 2, false);
    DvUtils.trace("pidOffset=" + Long.toHexString(pidOffset), 2, false);
    DvUtils.trace("tidOffset=" + Long.toHexString(tidOffset), 2, false);
    DvUtils.trace("" + Long.toHexString(pfmData), 2, false);

    return true;
  }

  /**
   * Create the thread followed by the ThreadExecution
   * @param process the ExProcess being constructed
   * @param threadHashTable contain execution environments as hashTable key
   */
  boolean populateThread(ExProcess process, HashMap threadHashTable) throws IOException {
    DvUtils.trace("populateThread: process=" + process + " reader=" + reader, 0, false);
    /* Start at the head of the thread queue */
    ((DvFileReader)reader).setAddress(threadQueue);
    long thread = ((DvFileReader)reader).readAddress();
    DvUtils.trace("Thread: " + Long.toHexString(thread), 2, false);

    /* We need a frame traverser to walk up the stack */
    FrameTraverser traverser = new FrameTraverser((DvFileReader)reader,
      process.jvmData.jvmRas,
      Extract.getExeName());

    /*
     * Walk the linked list of threads
     */
    while (thread != 0) {
      long execEnv = thread+ execEnvOffset;

      DvUtils.trace("thread=" + thread + " execEnvOffset=" + execEnvOffset +
        " execEnv=" + execEnv, 1, false);
      DvUtils.trace("execEnv : " + Long.toHexString(execEnv), 2, false);
      /* Get to the thread data in the dump */
      ((DvFileReader)reader).setAddress(thread+ pidOffset);
      long pid = ((DvFileReader)reader).readWord();
      DvUtils.trace("pid address: " + Long.toHexString(thread+ pidOffset) + 
        " value = " + Long.toHexString(pid), 2, false);
      DvUtils.trace("Thread: " + Long.toHexString(thread), 2, false);
      ((DvFileReader)reader).setAddress(thread+ tidOffset);
      /* binary representation of the pthread_t */
      long pthread = ((DvFileReader)reader).readAddress();

      /* Create a exThread and add into the table */
      ExThread exThread = new ExThread(pid, pthread, execEnv, threadHashTable);
      process.javaThread.add(exThread);

      /* Populate this threads frames */
      ThreadContext threadPtr = exThread.getFrameContext();
      /* Get the java and native frames */
      exThread.javaFrames = traverser.getJavaFrames(threadPtr);
      exThread.nativeFrames = traverser.getNativeFrames(threadPtr);
      /* Next thread in list  - last one points to 0  */
      ((DvFileReader)reader).setAddress(thread+ threadNext);
      thread = ((DvFileReader)reader).readAddress();
      DvUtils.trace("Thread: " + Long.toHexString(thread), 2, false);
    }
    return true;
  }
}

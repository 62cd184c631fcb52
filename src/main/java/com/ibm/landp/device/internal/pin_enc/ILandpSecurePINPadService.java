/*
 * Each PIN pad job's execute() sets its cancel flag to false, casts its stored
 * IJxfsSecurePINKeypadService to this interface and calls the one method below that takes that job
 * type, passing itself and the arguments it was built with. The service given to any such job must
 * therefore implement this interface as well, or execute() fails with a ClassCastException.
 */
package com.ibm.landp.device.internal.pin_enc;

import com.jxfs.control.pin.JxfsPINBlockData;
import com.jxfs.control.pin.JxfsPINKeyToImport;
import com.jxfs.control.pin.JxfsPINMACData;
import com.jxfs.control.pin.JxfsPINOffsetData;
import com.jxfs.control.pin.JxfsPINReadMode;
import com.jxfs.control.pin.JxfsPINValidationDataForDES;
import com.jxfs.events.JxfsException;

/**
  * Internal interface of the secure PIN pad service. The asynchronous
  * job classes of this package call it to carry out their operations.
  */
public interface ILandpSecurePINPadService
{
    public static final String copyrightNotice =
          "5639-I90 (C) Copyright Examplesoft Inc. 1990, 2000 All Rights Reserved." +
          " US Government Users Restricted Rights." + 
          " Use, duplication or disclosure restricted by GSA ADP Schedule" +
          " Contract with Examplesoft Inc. Licensed Material - Property of Examplesoft"; 

    public void secureReadPINInternal(SecureReadPINJob job, JxfsPINReadMode _readMode)throws JxfsException;
    public void createOffsetInternal(CreateOffsetJob job, JxfsPINOffsetData offsetData)throws JxfsException;
    public void createPINBlockInternal(CreatePINBlockJob job, JxfsPINBlockData pinBlockData)throws JxfsException;
    public void validatePINInternal(ValidatePINJob job, JxfsPINValidationDataForDES validationDataForDES)throws JxfsException;
    public void generateMACInternal(GenerateMACJob job, JxfsPINMACData macData)throws JxfsException;
    /**
     * ImportKeyJob passes lastOrOnlyPart through unchanged from its constructor, telling whether
     * keyToImport holds the last or only key component.
     */
    public void importKeyInternal(ImportKeyJob job, JxfsPINKeyToImport keyToImport, boolean lastOrOnlyPart)throws JxfsException;
    /**
     * InitializeJob passes the id and key array references it was constructed with, without
     * copying them.
     */
    public void initializeInternal(InitializeJob job, byte[] id, byte[] key)throws JxfsException;
}

/*
 * Implements a secure PIN keypad service over a remote device server. Capability queries answer at
 * once with fixed values after shutdown, registration and open checks. Device operations are
 * wrapped in jobs, added to the shared queue, and answered with the job's identification id. Each
 * job is built with this service and its parameters. The synchronized method that takes that job
 * type sends a chain of Cprb requests through the control's RmtReq, clears busy status and fires
 * an operation-complete event. openInternal and closeInternal share openCount. Successful key
 * imports fill keyNameList, which getKeyNameList and getKeyInfo read.
 */
package com.ibm.landp.device;

import com.ibm.landp.BadRouterRCException;
import com.ibm.landp.BadServerRCException;
import com.ibm.landp.Cprb;
import com.ibm.landp.InvalidCprbException;
import com.ibm.landp.LandpCommunicationException;
import com.ibm.landp.LandpUtils;
import com.ibm.landp.RmtReq;
import com.ibm.landp.device.internal.LandpDeviceService;
import com.ibm.landp.device.internal.pin_enc.CreateOffsetJob;
import com.ibm.landp.device.internal.pin_enc.CreatePINBlockJob;
import com.ibm.landp.device.internal.pin_enc.GenerateMACJob;
import com.ibm.landp.device.internal.pin_enc.ILandpSecurePINPadService;
import com.ibm.landp.device.internal.pin_enc.ImportKeyJob;
import com.ibm.landp.device.internal.pin_enc.InitializeJob;
import com.ibm.landp.device.internal.pin_enc.SecureReadPINJob;
import com.ibm.landp.device.internal.pin_enc.ValidatePINJob;
import com.jxfs.control.pin.IJxfsPINConst;
import com.jxfs.control.pin.JxfsPINBlock;
import com.jxfs.control.pin.JxfsPINBlockData;
import com.jxfs.control.pin.JxfsPINChipPresentationModes;
import com.jxfs.control.pin.JxfsPINChipValidationData;
import com.jxfs.control.pin.JxfsPINCryptoData;
import com.jxfs.control.pin.JxfsPINCryptoModes;
import com.jxfs.control.pin.JxfsPINCryptoResult;
import com.jxfs.control.pin.JxfsPINFKeySet;
import com.jxfs.control.pin.JxfsPINFormats;
import com.jxfs.control.pin.JxfsPINIdKeyModes;
import com.jxfs.control.pin.JxfsPINInitialization;
import com.jxfs.control.pin.JxfsPINKeyDetail;
import com.jxfs.control.pin.JxfsPINKeyToImport;
import com.jxfs.control.pin.JxfsPINKeyUses;
import com.jxfs.control.pin.JxfsPINKeyVerificationData;
import com.jxfs.control.pin.JxfsPINMACData;
import com.jxfs.control.pin.JxfsPINOffset;
import com.jxfs.control.pin.JxfsPINOffsetData;
import com.jxfs.control.pin.JxfsPINReadData;
import com.jxfs.control.pin.JxfsPINReadMode;
import com.jxfs.control.pin.JxfsPINValidationAlgorithms;
import com.jxfs.control.pin.JxfsPINValidationData;
import com.jxfs.control.pin.JxfsPINValidationDataForDES;
import com.jxfs.control.pin.JxfsPINValidationResult;
import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.jxfs.forum.support.IJxfsServiceJob;
import com.jxfs.service.IJxfsSecurePINKeypadService;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * Adds the secure keypad operations to its superclass. logger, queue, status, controls,
 * landpServer, openCount, subclass and ORIGIN are not declared in this class and are used
 * throughout it.
 */
public class LandpIBM4778PIN_MSD_Encrypt extends LandpIBM4778PIN_MSD implements IJxfsSecurePINKeypadService, ILandpSecurePINPadService, IJxfsPINConst {

    public static final String copyrightNotice = 
        "5639-I90 (C) Copyright Example Vendor Ltd. 1990, 2000 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd. Licensed Material - Property of Example Vendor Ltd.";

    /**
     * Holds eighteen flags with the 11th and 13th set. getSupportedFKeys returns this same
     * instance on every call instead of building a new one, unlike the other capability getters.
     */
    JxfsPINFKeySet getSupportedFKeysVector = new JxfsPINFKeySet(false, false, false,
        false, false, false, false, false, false, false, true, false, true, false, false, false,
        false, false);

    /** holds a list of 'keyName's that were imported*/
    Vector               keyNameList = new Vector();
    
/**
 * Sets the identity strings before registering the log module, because registerModule receives
 * ORIGIN and DESCRIPTION and every later log call here is keyed by ORIGIN. Moving the registration
 * above the assignments would register the values these fields held before.
 */
public LandpIBM4778PIN_MSD_Encrypt() throws JxfsException{
    subclass = "LandpIBM4778PIN_MSD_Encrypt";
    physicalDeviceDescription= "IBM 4778 PIN/MSD (with Encryption functions)";
    physicalDeviceName = "4778";  
    ORIGIN = "LDP_MSD_PIN_Encrypt";
    DESCRIPTION = "Landp - 4778 PIN/MSD Device (with Encryption functions)";
    logger.registerModule(ORIGIN, DESCRIPTION);
    
}


/**
 * Reports no function-descriptor keys. After the checks it returns a freshly created empty Vector,
 * so a caller that adds to it changes nothing that other callers see.
 */
public Vector getSupportedFDKeys(int control_id)
			throws com.jxfs.events.JxfsException {
    
    // The isLogActive guard keeps the message string from being built when level 80 logging for
    // ORIGIN is off. The same guard wraps every log call in this class.
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getSupportedFDKeys(controlId:" + control_id  + ")");
    }

    // checkShutdown runs before the queue checks, so its outcome comes first. The next test
    // rejects both an unregistered control and an active shutdown with 1001, and the open test
    // rejects a registered but unopened control with 1002. The other query methods repeat this
    // order.
    checkShutdown(control_id);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(control_id) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(control_id)) {
	  throw new JxfsException(1002);
	}
	
    Vector data = new Vector();
    
    
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, "getSupportedFDKeys() returns with empty Vector.");
    }

    return data;
}


/**
 * Returns the shared getSupportedFKeysVector after the same three checks. The log line prints it
 * through its toString.
 */
public JxfsPINFKeySet getSupportedFKeys(int control_id) throws JxfsException {
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getSupportedFKeys(controlId:" + control_id  + ")");
    }

    checkShutdown(control_id);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(control_id) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(control_id)) {
	  throw new JxfsException(1002);
	}
	
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getSupportedFKeys() returns with "+getSupportedFKeysVector);
    }
    
    return getSupportedFKeysVector;
}


/**
 * Reports raw input as unsupported by returning the constant false once the checks pass. If a
 * check fails, the method throws instead of returning.
 */
public boolean getInputRawSupported(int control_id) throws JxfsException {
	boolean inputRawSupported = false;
	
	if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getInputRawSupported(controlId:" + control_id  + ")");
    }

    checkShutdown(control_id);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(control_id) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(control_id)) {
	  throw new JxfsException(1002);
	}
	
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getInputRawSupported() returns with "+inputRawSupported);
    }
    
    return inputRawSupported;
}


/**
 * Cooked input is the one input style reported as supported here: the local constant is true,
 * while getInputRawSupported returns false.
 */
public boolean getInputCookedSupported(int control_id) throws JxfsException{
	boolean inputCookedSupported = true;
	
	if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getInputCookedSupported(controlId:" + control_id  + ")");
    }

    checkShutdown(control_id);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(control_id) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(control_id)) {
	  throw new JxfsException(1002);
	}
	
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getInputCookedSupported() returns with "+inputCookedSupported);
    }
    
    return inputCookedSupported;
}


/**
 * Beep-on-press is reported as unsupported. The value is fixed and depends neither on the device
 * nor on the control id.
 */
public boolean getBeepOnPressSupported(int control_id) throws JxfsException{
	boolean beepOnPressSupported = false;
	
	if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getBeepOnPressSupported(controlId:" + control_id  + ")");
    }

    checkShutdown(control_id);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(control_id) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(control_id)) {
	  throw new JxfsException(1002);
	}
	
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getBeepOnPressSupported() returns with "+beepOnPressSupported);
    }
    
    return beepOnPressSupported;
}


/**
 * Builds a new ten-flag format set on each call, with the first two flags set. The object is
 * created before the checks, so a rejected call still allocates it but never returns it.
 */
public JxfsPINFormats getSupportedPINFormats(int control_id) throws JxfsException{
	JxfsPINFormats pinFormats = new JxfsPINFormats(true, true,false,false,false, 
													 false, false, false, false, false);
  
  	if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getSupportedPINFormats(controlId:" + control_id  + ")");
    }

    checkShutdown(control_id);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(control_id) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(control_id)) {
	  throw new JxfsException(1002);
	}
	
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getSupportedFKeys() returns with "+pinFormats);
    }
  
    return pinFormats;
}


/**
 * Returns a four-flag algorithm set with the first and last flags set, created fresh on each call.
 */
public JxfsPINValidationAlgorithms getSupportedValidationAlgorithms(int controlId) throws JxfsException{
    JxfsPINValidationAlgorithms data = new JxfsPINValidationAlgorithms(true, false, false, true);
    
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getSupportedValidationAlgorithms(controlId:" + controlId  + ")");
    }

    checkShutdown(controlId);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(controlId) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(controlId)) {
	  throw new JxfsException(1002);
	}
	
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getSupportedValidationAlgorithms() returns with "+data);
    }
    
    return data;
}


/**
 * Of the ten crypto-mode flags, the fourth is the one set. generateMAC separately accepts crypto
 * mode 5075 alone.
 */
public JxfsPINCryptoModes getSupportedCryptoModes(int control_id) throws JxfsException{
	JxfsPINCryptoModes modes = new JxfsPINCryptoModes(false,false,false,true,false,false,false,false,false,false);
	
	
	if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getSupportedCryptoModes(controlId:" + control_id  + ")");
    }

    checkShutdown(control_id);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(control_id) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(control_id)) {
	  throw new JxfsException(1002);
	}
	
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getSupportedCryptoModes() returns with "+modes);
    }
    
    return modes;
}


/**
 * Reports a fixed capacity of 256 keys. Nothing here counts the names in keyNameList.
 */
public int getNumberOfKeys(int controlId) throws JxfsException{
	int numberOfKeys = 256;
		  
  	if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getNumberOfKeys(controlId:" + controlId  + ")");
    }

    checkShutdown(controlId);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(controlId) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(controlId)) {
	  throw new JxfsException(1002);
	}
	
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getNumberOfKeys() returns with "+numberOfKeys);
    }
    
    return numberOfKeys; 
}


/**
 * Both id-key modes are reported as false.
 */
public JxfsPINIdKeyModes getIdKey(int controlId) throws JxfsException{
	JxfsPINIdKeyModes modes = new JxfsPINIdKeyModes(false,false);
		  
  	if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getIdKey(controlId:" + controlId  + ")");
    }

    checkShutdown(controlId);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(controlId) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(controlId)) {
	  throw new JxfsException(1002);
	}
	
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getIdKey() returns with "+modes);
    }
    
    return modes;
}


/**
 * Returns keyNameList itself, not a copy. Later successful imports show up in a Vector the caller
 * already holds, and a caller that removes entries changes what getKeyInfo finds. A name imported
 * twice appears twice.
 */
public java.util.Vector getKeyNameList(int controlId) throws JxfsException{
    
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getKeyNameList(controlId:" + controlId  + ")");
    }

    checkShutdown(controlId);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(controlId) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(controlId)) {
	  throw new JxfsException(1002);
	}
	
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getKeyNameList() returns with "+keyNameList);
    }
    
    return keyNameList;
}


/**
 * Answers from keyNameList alone, without asking the device. keyNameFound is true when any element
 * equals keyName, while dynamic and the key-use flags are the same for every name. The search and
 * the detail object are built before the shutdown and open checks, so a rejected call still
 * performs the search.
 */
public JxfsPINKeyDetail getKeyInfo(String keyName, int controlId) throws JxfsException{
	JxfsPINKeyDetail keyDetail;
	
	boolean keyNameFound = false;
	boolean dynamic = false;
	JxfsPINKeyUses keyUses;
	
	//search keyName in keyNameList
	for (int i = 0; i < keyNameList.size(); i++) {
	  if( ((String) keyNameList.elementAt(i)).equals(keyName) ) {
	  	keyNameFound = true;
	  }
	}
	// Six use flags, fixed for every key: the second, third, fourth and sixth are set.
	keyUses = new JxfsPINKeyUses(  false,
								   true,
								   true,
								   true,
								   false,
								   true );
	
	keyDetail = new JxfsPINKeyDetail( keyNameFound, keyName, dynamic, keyUses );
	
	
	
	if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getKeyInfo(controlId:" + controlId  + ")");
    }

    checkShutdown(controlId);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(controlId) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(controlId)) {
	  throw new JxfsException(1002);
	}
	
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getKeyInfo() returns with "+keyDetail);
    }
    
    return keyDetail;
}


/**
 * Chip presentation is reported with its single flag false.
 */
public JxfsPINChipPresentationModes getSupportedChipPresentationModes(int control_id) throws JxfsException{
	JxfsPINChipPresentationModes chipPresentationModes = new JxfsPINChipPresentationModes(false);
 
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".getSupportedChipPresentationModes(controlId:" + control_id  + ")");
    }

    checkShutdown(control_id);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(control_id) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(control_id)) {
	  throw new JxfsException(1002);
	}	
	
	if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, "getSupportedChipPresentationModes() returns with JxfsPINChipPresentationModes object set to false.");
    }
    
    return chipPresentationModes;
}


/**
 * Like the other secure and crypto methods down to encrypt, this returns identification id 0 after
 * the checks without building a job or adding anything to the queue. No operation-complete event
 * follows from the call, and the data argument appears only in the log.
 */
public int createPINBlockSecure(JxfsPINBlockData pinBlockData, int controlId) throws JxfsException{
	int identification_id = 0;
  
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".createPINBlockSecure(pinBlockData:" + pinBlockData + ", controlId:" + controlId  + ")");
    }

    checkShutdown(controlId);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(controlId) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(controlId)) {
	  throw new JxfsException(1002);
	}	
	
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, ".createPINBlockSecure() returns with "+identification_id + "identification_id.");
    }
    
    return identification_id;
}


/**
 * Returns 0 after the checks; offsetData is only logged.
 */
public int createOffsetSecure(JxfsPINOffsetData offsetData, int controlId) throws JxfsException{
	int identification_id = 0;
  
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".createOffsetSecure(offsetData:" + offsetData + ", controlId:" + controlId  + ")");
    }

    checkShutdown(controlId);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(controlId) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(controlId)) {
	  throw new JxfsException(1002);
	}	
	
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, ".createOffsetSecure() returns with "+identification_id + "identification_id.");
    }
    
    return identification_id;
}


/**
 * Returns 0 after the checks; validationData is only logged.
 */
public int validatePINSecure(JxfsPINValidationData validationData, int controlId) throws JxfsException{
	int identification_id = 0;
  
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".validatePINSecure(validationData:" + validationData + ", controlId:" + controlId  + ")");
    }

    checkShutdown(controlId);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(controlId) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(controlId)) {
	  throw new JxfsException(1002);
	}	
	
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, ".validatePINSecure() returns with "+identification_id + "identification_id.");
    }
    
    return identification_id;
}


/**
 * Returns 0 after the checks; the chip card device name and validation data are only logged.
 */
public int validatePINChip(String aChipCardDeviceName, JxfsPINChipValidationData validationData, int controlId) throws JxfsException{
	int identification_id = 0;
 
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".validatePINChip(aChipCardDeviceName:" + aChipCardDeviceName + ", validationData:" + validationData + ", controlId:" + controlId  + ")");
    }

    checkShutdown(controlId);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(controlId) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(controlId)) {
	  throw new JxfsException(1002);
	}	
	
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, ".validatePINChip() returns with "+identification_id + "identification_id.");
    }
    
    return identification_id;
}


/**
 * Returns 0 after the checks; decryptData is only logged.
 */
public int decrypt(JxfsPINCryptoData decryptData, int controlId) throws JxfsException{
	int identification_id = 0;
  
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".decrypt(decryptData:" + decryptData + ", controlId:" + controlId  + ")");
    }

    checkShutdown(controlId);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(controlId) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(controlId)) {
	  throw new JxfsException(1002);
	}	
	
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, ".decrypt() returns with "+identification_id + "identification_id.");
    }
    
    return identification_id;
}


/**
 * Returns 0 after the checks; encryptData is only logged.
 */
public int encrypt(JxfsPINCryptoData encryptData, int controlId) throws JxfsException{
	int identification_id = 0;
  
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".encrypt(encryptData:" + encryptData + ", controlId:" + controlId  + ")");
    }

    checkShutdown(controlId);

    // Check if control is registered and Shutdown is not active
    if (!queue.isRegistered(controlId) || isShutdownActive) {
        throw new JxfsException(1001);
    }

	// Check, if the logical device is open, if not throw exception
	if (!queue.isOpen(controlId)) {
	  throw new JxfsException(1002);
	}	
	
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, ".encrypt() returns with "+identification_id + "identification_id.");
    }
    
    return identification_id;
}



  /**
    * Opens the port, if it is not yet open.
    *
    * @param job The job registered by method <code>addJob()</code>
    * @exception JxfsException Exception, if an error has occured
    */
  public synchronized void openInternal(IJxfsServiceJob job) throws JxfsException {
  	
    // openInternal and closeInternal both lock this service. This keeps two open jobs from both
    // seeing openCount 0 and sending OP twice, and keeps a close from running between another
    // job's test and update of the count.
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".openInternal(control_id:" + job.getControlId() + ")");
    }

    // Only the first open does the physical OP; a later one only counts. openCount goes up only
    // on success, so after a failed open it stays 0 and the next open tries the device again.
    // Failure completes with 1019.
    if (openCount == 0) {
      // The device is not open, call the physical open
      if (initializePhysically(job.getControlId())) {
        openCount++;
        // status is marked open before the event is fired, so status already reads open when the
        // completion is sent.
        status.setOpen(true);
        sendOperationComplete(job);
      } else {
          // After a failed physical open, status is set to not open and openCount keeps its value
          // of 0.
          status.setOpen(false);
          sendOperationComplete(job, 1019);
      }
    } else {
      // A later open succeeds without touching the device: with openCount 2 it becomes 3, and the
      // completion carries result 0.
      openCount++;
      sendOperationComplete(job);
    }
    
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".openInternal returns, openCount is:" + openCount + ")");
    }
    
    return;
  }

  /**
    * Closes the port, if this is the last open call.
    *
    * @param job The job registered by method <code>addJob()</code>
    * @exception JxfsException Exception, if an error has occured
    */
  public synchronized void closeInternal(IJxfsServiceJob job) throws JxfsException {
  	
    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN,  80, subclass+".closeInternal(control_id:" + job.getControlId() + ")");
    }	
    
    // The physical close runs only when openCount is 1. On failure the count stays 1 and the
    // status stays open, so a later close tries again. Failure completes with 1019. Any other
    // close only counts down, to 0 at most.
    if (openCount == 1) {
      // The device is the last open, call the physical close
      if (closePhysically(job.getControlId())) {
        openCount--;
        // On a successful last close the count drops from 1 to 0, and status reads not open before
        // the completion is sent.
        status.setOpen(false);
        sendOperationComplete(job);
      } else { 
          status.setOpen(true);
          sendOperationComplete(job, 1019);
      }
    } else {
      // With openCount 3, a close leaves 2 and sends result 0 without touching the device. With
      // openCount 0, the count is left at 0 and the close still completes with 0.
      if (openCount > 0)
        openCount--;
      sendOperationComplete(job);
    }

    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".closeInternal returns, openCount is:" + openCount + ")");
    }

    return;
  }

/**
 * Unlike the capability queries, this checks neither registration nor open state. It checks
 * shutdown and the length range, queues a SecureReadPINJob and returns the id from queue.addJob.
 * Min 4 and max 12 pass; min 6 and max 4 throw 5102 before any job exists. A null readMode fails
 * with NullPointerException at the range check.
 */
public int  secureReadPIN (JxfsPINReadMode readMode, int controlId) throws JxfsException {
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".readData(readMode:" + readMode + ", controlId:" + controlId + ")");
    }

    // Check if CheckShutdown is active, if so throw exception
    checkShutdown(controlId);

	// check parameters
	if ((readMode.getMinLength() > readMode.getMaxLength())) {        
           throw new JxfsException(5102);
    };

	// Create job with parameters
	SecureReadPINJob job = new SecureReadPINJob(this, readMode, controlId);

    // add job to queue
    int id = queue.addJob(job);

    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".secureReadPIN returns with identification_id:" + id);
    }

    return id;
}


    /**
     * Internal method, is called from the <code>secureReadPIN</code> method in class
     * SecureReadPINJob.class.
     * This method performs the read operation.
     *
     * @param job The <code>SecureReadPINJob</code> that calls this method.
     * @param readMode The read mode (set by method <code>secureReadPIN(...)</code>).
     * @exception JxfsException Exception, if an error has occured.
     */
public synchronized void secureReadPINInternal (SecureReadPINJob job, JxfsPINReadMode readMode) throws JxfsException {
    // minimumLength decides at the end whether the reply counts as a full PIN.
    int minimumLength = readMode.getMinLength();
    readMode.getMaxLength();
    // data starts empty, so when a request fails before the read completes, the reported length is
    // 0.
    String data = "";
    JxfsPINReadData readData;
    boolean error=false;

    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".secureReadPINInternal(control_id:" + job.getControlId() + ", identification_id:"+job.getIdentificationID() +", readMode:" + readMode + ")");
    }

    // Looks up the request channel for this control in controls. Every request of the exchange
    // goes through it.
    RmtReq req = (RmtReq)controls.get(new Integer(job.getControlId()));
    // The exchange runs three steps on one reused Cprb. AR goes to the device server with
    // parameter N, then WM goes to the SPV server with data DR plus the device server name, then
    // RD returns to the device server with parameter P and up to 100 reply bytes. Each send
    // returns the Cprb used by the next step, and a failing step throws and skips the rest.
    Cprb cprb = new Cprb( landpServer, "AR");
    // Do AR command
    cprb.setQParmLength(26);
    cprb.setQDataLength(0);
    cprb.setRParmLength(26);
    cprb.setRDataLength(0);
    // The 1024-byte buffers are installed first. The parameter buffer is then replaced by the
    // single byte N, while the declared parameter length stays 26.
    cprb.setQParm(new byte[1024]);
    cprb.setQData(new byte[1024]);
    cprb.setRParm(new byte[1024]);
    cprb.setRData(new byte[1024]);
    cprb.setQParm("N".getBytes());
    req.setCprb(cprb);

    try {
       cprb = req.send();
	   
       // Do DR command
       cprb.setFunctionID("WM");
       // WM is addressed to the SPV server rather than the device server, so the RD step below
       // must set the server name back to landpServer.
       cprb.setServerName("SPV");
       cprb.setQParmLength(1);
       cprb.setQParm(new byte[1]);
       cprb.setQDataLength(10);
       // The data length is fixed at 10. This equals the string length when landpServer has eight
       // characters: DR followed by an eight-character name.
       cprb.setQData(new String("DR"+landpServer).getBytes());
       req.setCprb(cprb);

       cprb = req.send();	
       
       // Do read data
       cprb.setFunctionID("RD");
       cprb.setServerName(landpServer);
       cprb.setQParmLength(26);
       cprb.setQParm("P".getBytes());
       cprb.setQDataLength(0);
       cprb.setRDataLength(100);
       req.setCprb(cprb);
	   
	   cprb = req.send();
       byte[] temp = cprb.getRData();
	   // The reply bytes from 0 up to the replied length are decoded with the platform default
	   // charset, since the String constructor is given no charset here.
	   data = new String(temp, 0, cprb.getRepliedDataLength());
	   	   
     } catch (InvalidCprbException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 1,
				 1,
                 e.getMessage(),
				 "Cprb for "+cprb.getFunctionID()+" call to device is incorrect",
				 null);
           }
		 error = true;
     } catch (BadRouterRCException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 e.getReturnCode(), 
				 0, 
                 e.getMessage(),
				 ""+cprb.getFunctionID()+
				 " call to device returned"+
				 " a bad router return code "+LandpUtils.rcAsString(e.getReturnCode())+
				 " Check that LANDP device server and supervisor are loaded.",
				 null);
           }
         error = true;
     } catch (BadServerRCException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger .writeErrorLog( this, ORIGIN, 
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 ""+cprb.getFunctionID()+
				 " call to device returned"+
				 " a bad server return code "+LandpUtils.rcAsString(e.getReturnCode())+
				 " Refer to PD guide for explanation.",
				 null);
           }
         error = true;
     } catch (LandpCommunicationException  e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 "LANDP Java Manager generated an error. Contact support.",
				 null);
           }
         error = true;
     }finally {
		 // Busy is cleared in finally, so it is reset on success, on each caught failure and on an
		 // uncaught exception alike.
		 status.setBusy(false);
     }


    // The read data carries 5056 and the decoded string with its length. It reaches the listener
    // only when the result is 0, because the three-argument sendOperationComplete drops the
    // payload on any other result.
    readData = new JxfsPINReadData(5056, 
                   (data == null? 0 : data.length()),
                   null,
                   data,
                   0);


    // Result 0 needs no error and at least minimumLength characters. A caught failure gives 5098,
    // and a short reply gives 1. With minimum 4, reply 1234 gives 0 and reply 12 gives 1.
    if ((data != null && (data.length() >= minimumLength) & !error)) {
        this.sendOperationComplete(job, readData, 0);
    } else if (error) {
                 this.sendOperationComplete(job, readData, 5098);
    } else {
        this.sendOperationComplete(job, readData, 1);
    }

    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".readDataInternal returns.");
    }

    return;
}


    /**
     * Sends result 0 without data to the control that owns the job. A JxfsException from
     * getControl or fireOperationCompleteEvent is logged as a cancelled request and swallowed, so
     * the caller cannot tell whether the event was delivered.
     */
    private void sendOperationComplete(IJxfsServiceJob job) {
        JxfsOperationCompleteEvent event = new JxfsOperationCompleteEvent(this, job.getOperationID(), job.getIdentificationID(), 0);
        try {
            if (logger.isLogActive(ORIGIN, 82)) {
                logger.writeLog(this, ORIGIN, 82, subclass+ ".sendOperationComplete(job: " + job + ")"+event+" to  Device Control "+job.getControlId() + "." + " for identification_id "+ job.getIdentificationID() + " and operation_id " + job.getOperationID());
            }
            queue.getControl(job.getControlId()).fireOperationCompleteEvent(event);
        } catch (JxfsException e) {
            if (logger.isLogActive(ORIGIN, 82)) {
                logger.writeLog(this, ORIGIN, 82, "Request with operationId " + job.getOperationID() + " and identification_id " + job.getIdentificationID()+ " of Device Control "+job.getControlId()+" was canceled in method cancelJob of class QueueControl." + " Event could not be sent!");
            }
        }
    }

    /**
     * Works like the one-argument form but sends the given result. openInternal and closeInternal
     * use it to report 1019.
     */
    private void sendOperationComplete(IJxfsServiceJob job, int result) {
        JxfsOperationCompleteEvent event = new JxfsOperationCompleteEvent(this, job.getOperationID(), job.getIdentificationID(), result);
        try {
            if (logger.isLogActive(ORIGIN, 82)) {
                logger.writeLog(this, ORIGIN, 82, subclass+ ".sendOperationComplete(job: " + job + ", result: "+ result + ")"+event+" to  Device Control "+job.getControlId() + "." + " for identification_id "+ job.getIdentificationID() + " and operation_id " + job.getOperationID());
            }
            queue.getControl(job.getControlId()).fireOperationCompleteEvent(event);
         } catch (JxfsException e) {
            if (logger.isLogActive(ORIGIN, 82)) {
                logger.writeLog(this, ORIGIN, 82, "Request with operationId " + job.getOperationID() + " and identification_id " + job.getIdentificationID()+ " of Device Control "+job.getControlId()+" was canceled in method cancelJob of class QueueControl." + " Event could not be sent!");
            }
       }
    }

    /**
     * The plain event is built first and kept when the result is non-zero, so data reaches the
     * listener only with result 0. If building the event with data throws, the plain result-0
     * event without data is sent instead.
     */
    private void sendOperationComplete(IJxfsServiceJob job, Serializable data, int result) {
        JxfsOperationCompleteEvent event = new JxfsOperationCompleteEvent(this, job.getOperationID(), job.getIdentificationID(), result);
        if (result == 0) {
            try {
                event = new JxfsOperationCompleteEvent(this, job.getOperationID(), job.getIdentificationID(), 0, data);
            } catch (JxfsException e) {
            }
        }
        try {
            if (logger.isLogActive(ORIGIN, 82)) {
                logger.writeLog(this, ORIGIN, 82, subclass+ ".sendOperationComplete(job: " + job + ", result:"+ result+")"+event + " to  Device Control "+ job.getControlId() + "." + " for identification_id "+ job.getIdentificationID() + " and operation_id " + job.getOperationID());
            }
            queue.getControl(job.getControlId()).fireOperationCompleteEvent(event);
       } catch (JxfsException e) {
            if (logger.isLogActive(ORIGIN, 82)) {
                logger.writeLog(this, ORIGIN, 82, "Request with operationId " + job.getOperationID() + " and identification_id " + job.getIdentificationID()+ " of Device Control "+ job.getControlId()+" was canceled in method cancelJob of class QueueControl." + " Event could not be sent!");
            }
        }
    }

/**
 * Queues a CreateOffsetJob after the shutdown check alone. offsetData is not checked here, so a
 * bad value surfaces only in createOffsetInternal.
 */
public int createOffset(JxfsPINOffsetData offsetData, int controlId) throws JxfsException{

	if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".createOffset(offsetData:" + offsetData + ", controlId:" + controlId  + ")");
    }
	
	checkShutdown(controlId);

	// Create job with parameters
	CreateOffsetJob job = new CreateOffsetJob( this, offsetData, controlId );

	// add job to queue
	int id = queue.addJob(job);

	if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".createOffset returns with identification_id:" + id);
    }

	return id; 
}


    /**
     * Internal method, is called from the <code>createOffset</code> method in class
     * CreateOffsetJob.class.
     * This method creates the Offset data.
     *
     * @param job The <code>CreateOffsetJob</code> that calls this method.
     * @exception JxfsException Exception, if an error has occured.
     */

public synchronized void createOffsetInternal(CreateOffsetJob job, JxfsPINOffsetData offsetData) throws JxfsException {
	// The validation data is sent as the AR request data under parameter O0 1, with a declared
	// length of 8. The same WM and RD steps as in the PIN read then fetch up to 100 reply bytes.
	byte[] validationData = offsetData.getValidationData();
	
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".createOffsetInternal(control_id:" + job.getControlId() + ", identification_id:"+job.getIdentificationID() +", createOffset:" + offsetData +")");
    }

    boolean error=false;

    RmtReq req = (RmtReq)controls.get(new Integer(job.getControlId()));
    Cprb cprb = new Cprb( landpServer, "AR");
    // Do AR command
    cprb.setQParmLength(26);
    cprb.setQDataLength(8);
    cprb.setRParmLength(26);
    cprb.setRDataLength(0);
    cprb.setQParm(new byte[1024]);
    cprb.setQData(new byte[1024]);
    cprb.setRParm(new byte[1024]);
    cprb.setRData(new byte[1024]);
    cprb.setQParm("O0 1".getBytes()); 
    cprb.setQData(validationData);
    req.setCprb(cprb);

    try {
       cprb = req.send();

       // Do DR command
       cprb.setFunctionID("WM");
       cprb.setServerName("SPV");
       cprb.setQParmLength(1);
       cprb.setQParm(new byte[1]);
       cprb.setQDataLength(10);
       cprb.setQData(new String("DR"+landpServer).getBytes());
       req.setCprb(cprb);

       cprb = req.send();   
       
       // Do read data
       cprb.setFunctionID("RD");
       cprb.setServerName(landpServer);
       cprb.setQParmLength(26);
       cprb.setQParm("P".getBytes());
       cprb.setQDataLength(0);
       cprb.setRDataLength(100);
       req.setCprb(cprb);
	   
	   cprb = req.send();
	   
     } catch (InvalidCprbException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 1,
				 1,
                 e.getMessage(),
				 "Cprb for "+cprb.getFunctionID()+" call to device is incorrect",
				 null);
           }
		 error = true;
     } catch (BadRouterRCException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 ""+cprb.getFunctionID()+
				 " call to device returned"+
				 " a bad router return code "+LandpUtils.rcAsString(e.getReturnCode())+
				 " Check that LANDP device server and supervisor are loaded.",
				 null);
           }
         error = true;
     } catch (BadServerRCException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger .writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 ""+cprb.getFunctionID()+
				 " call to device returned"+
				 " a bad server return code "+LandpUtils.rcAsString(e.getReturnCode())+
				 " Refer to PD guide for explanation.",
				 null);
           }
         error = true;
     } catch (LandpCommunicationException  e) {
           if (logger .isLogActive(ORIGIN, 82)) {
                 logger .writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 "LANDP Java Manager generated an error. Contact support.",
				 null);
          }
        error = true;
     }finally {
		 status.setBusy(false);
     }

     // The reply is copied byte by byte up to the replied length. If a send failed, cprb still
     // refers to the Cprb held before that send, so the copy uses its lengths; the copy is
     // delivered only with result 0.
     byte[] data= new byte[cprb.getRepliedDataLength()];
	 byte[] temp = cprb.getRData();
	 for(int i=0;i<cprb.getRepliedDataLength();i++)
	 	data[i] = temp[i]; 

	 JxfsPINOffset offset = new JxfsPINOffset(data);


    // The result is 0 when no caught failure occurred and 5098 when one did.
    if ((offset != null) & !error) {
        this.sendOperationComplete(job, offset, 0);
    } else if (error) {
                 this.sendOperationComplete(job, offset, 5098);
    } else {
        this.sendOperationComplete(job, offset, 1);
    }

    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".offsetDataInternal returns.");
    }

    return;
}


/**
 * Rejects any format other than 5063 or 5064 with 5110 before a job exists, so
 * createPINBlockInternal sees only those two. This check follows checkShutdown.
 */
public int createPINBlock(JxfsPINBlockData pinBlockData, int controlId) throws JxfsException{
	
	if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".createPINBlock(pinBlockData:" + pinBlockData + ", controlId:" + controlId  + ")");
    }
	
	checkShutdown(controlId);

	int pinBlockFormat = pinBlockData.getPinBlockFormat();
	if ( (pinBlockFormat!=5063) && (pinBlockFormat !=5064) ){
       	throw new JxfsException(5110);		
	}	
	
	// Create job with parameters
	CreatePINBlockJob job = new CreatePINBlockJob( this, pinBlockData, controlId );

	// add job to queue
	int id = queue.addJob(job);

	if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".createPINBlock returns with identification_id:" + id);
    }

	return id; 
}


    /**
     * Internal method, is called from the <code>createPINBlock</code> method in class
     * CreatePINBlockJob.class.
     * This method creates the PIN block.
     *
     * @param job The <code>CreatePINBlockJob</code> that calls this method.
     * @exception JxfsException Exception, if an error has occured.
     */
public synchronized void createPINBlockInternal(CreatePINBlockJob job, JxfsPINBlockData pinBlockData) throws JxfsException {
    // pinBlockData must also be a JxfsPINValidationData, because it is cast to read the key name.
    // Any other subtype throws ClassCastException when the job runs.
    String keyName = ((JxfsPINValidationData)pinBlockData).getKeyName();
    byte[] customerData = pinBlockData.getCustomerData();
    int pinBlockFormat = pinBlockData.getPinBlockFormat();
    	
	// formatCode is the ASCII digit sent in the third parameter byte. Format 5063 keeps the
	// default and 5064 switches it.
	byte formatCode = 51;  //"3"
	if (pinBlockFormat == 5063)
		formatCode = 51;  //"3"
	if (pinBlockFormat == 5064)
		formatCode = 50;  //"2"
	
	// The padding character goes into the fifth parameter byte unchanged.
	byte paddingChar = pinBlockData.getPaddingChar();

    boolean error=false;

    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".createPINBlockInternal(control_id:" + job.getControlId() + ", identification_id:"+job.getIdentificationID() +", createPINBlock:" + pinBlockData +")");
    }

    RmtReq req = (RmtReq)controls.get(new Integer(job.getControlId()));
    Cprb cprb = new Cprb( landpServer, "AR");
    // Do AR command
    cprb.setQParmLength(26);
    cprb.setQDataLength(0);
    cprb.setRParmLength(26);
    cprb.setRDataLength(0);
    cprb.setQParm(new byte[1024]);
    cprb.setQData(new byte[1024]);
    cprb.setRParm(new byte[1024]);
    cprb.setRData(new byte[1024]);
	// The seven-byte parameter is E, 0, the format digit, 1 and the padding character, with the
	// last two bytes left zero. Format 5064 with padding F gives E021F followed by two zero bytes.
	byte[] qParm = new byte[7];
	qParm[0] = (byte)'E';
	qParm[1] = (byte)'0';
	qParm[2] = formatCode;
	qParm[3] = (byte)'1';
	qParm[4] = paddingChar;
    cprb.setQParm(qParm);
	req.setCprb(cprb);
	// Customer data is sent only for format 5064, with its own length; for 5063 the data length
	// stays 0. With 5064, a null customer data array throws NullPointerException here at the
	// latest, before any request is sent.
	if (pinBlockFormat == 5064) {
    	cprb.setQData(customerData); //appends customerData if necessary
    	cprb.setQDataLength(customerData.length);
	}

    try {

       // AR carries the block request, then WM and RD fetch up to 100 reply bytes, as in the PIN
       // read.
       cprb = req.send();	
		   	   
       // Do DR command
       cprb.setFunctionID("WM");
       cprb.setServerName("SPV");
       cprb.setQParmLength(1);
       cprb.setQParm(new byte[1]);
       cprb.setQDataLength(10);
       cprb.setQData(new String("DR"+landpServer).getBytes());
       req.setCprb(cprb);

       cprb = req.send();	
       
       // Do read data
       cprb.setFunctionID("RD");
       cprb.setServerName(landpServer);
       cprb.setQParmLength(26);
       cprb.setQParm("P".getBytes());
       cprb.setQDataLength(0);
       cprb.setRDataLength(100);
       req.setCprb(cprb);
	   
	   cprb = req.send();
	   
     } catch (InvalidCprbException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 1,
				 1,
                 e.getMessage(),
				 "Cprb for "+cprb.getFunctionID()+" call to device is incorrect",
				 null);
           }
		 error = true;
     } catch (BadRouterRCException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 ""+cprb.getFunctionID()+
				 " call to device returned"+
				 " a bad router return code "+LandpUtils.rcAsString(e.getReturnCode())+
				 " Check that LANDP device server and supervisor are loaded.",
				 null);
           }
         error = true;
     } catch (BadServerRCException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger .writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 ""+cprb.getFunctionID()+
				 " call to device returned"+
				 " a bad server return code "+LandpUtils.rcAsString(e.getReturnCode())+
				 " Refer to PD guide for explanation.",
				 null);
           }
         error = true;
     } catch (LandpCommunicationException  e) {
           if (logger .isLogActive(ORIGIN, 82)) {
                 logger .writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 "LANDP Java Manager generated an error. Contact support.",
				 null);
          }
        error = true;
     }finally {
		 status.setBusy(false);
     }

     // The copied reply becomes the PIN block. It is delivered only with result 0, and any caught
     // failure reports 5098.
     byte[] data= new byte[cprb.getRepliedDataLength()];
	 byte[] temp = cprb.getRData();
	 for(int i=0;i<cprb.getRepliedDataLength();i++)
	 	data[i] = temp[i]; 

	 JxfsPINBlock pinBlock = new JxfsPINBlock (data);


    if ((pinBlock != null) & !error) {
        this.sendOperationComplete(job, pinBlock, 0);
    } else if (error) {
                 this.sendOperationComplete(job, pinBlock, 5098);
    } else {
        this.sendOperationComplete(job, pinBlock, 1);
    }

    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".createPINBlockInternal returns.");
    }

    return;
}
	

/**
 * validationData must be a JxfsPINValidationDataForDES; otherwise the cast throws
 * ClassCastException before a job is queued. An argument statically typed as the DES class reaches
 * the overload below instead, and both queue the same job type.
 */
public int validatePIN(JxfsPINValidationData validationData, int control_id) throws JxfsException{
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".validatePIN(validationData:" + validationData + ", controlId:" + control_id  + ")");
    }
	 
    checkShutdown(control_id);

    ValidatePINJob job = new ValidatePINJob( this, (JxfsPINValidationDataForDES)validationData, control_id );

    // add job to queue
    int id = queue.addJob(job);

    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".validatePIN returns with identification_id:" + id);
    }

    return id;
}


/**
 * Queues a ValidatePINJob after the shutdown check. No registration, open or data check happens
 * before the job runs.
 */
public int validatePIN(JxfsPINValidationDataForDES validationDataForDES, int controlId) throws JxfsException{
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".validatePIN(validationDataForDES:" + validationDataForDES + ", controlId:" + controlId  + ")");
    }
	 
    checkShutdown(controlId);

    ValidatePINJob job = new ValidatePINJob( this, validationDataForDES, controlId );

    // add job to queue
    int id = queue.addJob(job);

    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".validatePIN returns with identification_id:" + id);
    }

    return id;
}


    /**
     * Internal method, is called from the <code>validatePIN</code> method in class
     * ValidatePINJob.class.
     * This method performs the PIN validation.
     *
     * @param job The <code>ValidatePINJob</code> that calls this method.
     * @param validationData The data to validate the PIN (set by method <code>validatePIN(...)</code>).
     * @exception JxfsException Exception, if an error has occured.
     */
public synchronized void  validatePINInternal (ValidatePINJob job, JxfsPINValidationDataForDES validationData) throws JxfsException {
	String keyName = ((JxfsPINValidationData)validationData).getKeyName();
	byte[] validationValue = validationData.getValidationData();
	byte[] decimalTable = validationData.getDecimalTable();
	int maxPINLength = validationData.getMaxPIN();
	// The LP parameter carries one less than the maximum PIN length as a decimal string. maxPIN 12
	// gives 11, and the parameter becomes four spaces then 11.
	String maximumPINLength = new Integer(maxPINLength-1).toString();
	
	byte paddingChar = validationData.getPaddingChar();
	boolean offsetUsed = validationData.getOffsetUsed();
	byte[] offset = validationData.getOffset();

	String offsetFlag = "N";
	// Bytes 0 to 7 hold the validation value: shorter values are filled up with paddingChar and
	// longer ones are cut to 8. Value 12345 with padding F gives 12345FFF. Bytes 8 to 15 stay zero
	// unless an 8-byte offset fills them.
	byte[] validationDataBuffer = new byte[16];
	int validationLength = validationValue.length;
	if (validationLength<8){
 		for (int i=0;i<validationLength;i++)
			validationDataBuffer[i]=validationValue[i];
 		for (int i=validationLength;i<8;i++)
			validationDataBuffer[i]=paddingChar;
	} else
		for (int i=0;i<8;i++)
			validationDataBuffer[i] = validationValue[i];
	
    // using an offset? 
	if (offsetUsed){
		// An offset of any length other than 8 is ignored: the flag stays N and bytes 8 to 15 stay
		// zero. A null offset with offsetUsed set throws NullPointerException here, outside the
		// try.
		if (offset.length==8){
		    offsetFlag = "Y";
			for (int i=0;i<8;i++)
				validationDataBuffer[i+8]=offset[i];		
		}
	 } else
		offsetFlag = "N";

    boolean error=false;
	// invalidData is set only by the I4 server code, and its negation becomes the validation
	// result.
	boolean invalidData = false;

    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".validatePINInternal(control_id:" + job.getControlId() + ", identification_id:"+job.getIdentificationID() +", validatePIN:" + validationData +")");
    }

    RmtReq req = (RmtReq)controls.get(new Integer(job.getControlId()));
    // LP sends the maximum length, with the decimal table as 16 bytes of data. AR then sends the
    // V0 1 parameter and the 16-byte buffer, and WM plus RD finish the exchange.
    Cprb cprb = new Cprb( landpServer, "LP");
    // Do LP command
    cprb.setQParmLength(26);
    cprb.setQDataLength(16);
    cprb.setRParmLength(26);
    cprb.setRDataLength(0);
    cprb.setQParm(new byte[1024]);
    cprb.setQData(new byte[1024]);
    cprb.setRParm(new byte[1024]);
    cprb.setRData(new byte[1024]);
    cprb.setQParm(new StringBuffer().append("    ").append(maximumPINLength).toString().getBytes());
	cprb.setQData(decimalTable);
    req.setCprb(cprb);

    try {
	   // Without a decimal table the LP step is skipped, and the unsent Cprb is turned into the AR
	   // request, so the exchange starts at AR.
	   if (decimalTable != null)
         cprb = req.send();

       // The function id is switched to AR on the Cprb returned by LP, or on the unsent one when
       // LP was skipped. The data length is declared as 16 again for the buffer.
       cprb.setFunctionID("AR");
	   cprb.setQDataLength(16);
	   cprb.setRDataLength(0);
	   // The parameter is "V0 1" followed by the offset flag, for example "V0 1Y". The data is the
	   // validation value, padded to 8 bytes, then the 8-byte offset (zeros without one).
	   cprb.setQParm(new StringBuffer().append("V0 1").append(offsetFlag).toString().getBytes());
	   cprb.setQData(validationDataBuffer);
       req.setCprb(cprb);
	   
	   cprb = req.send();
	   	   
       // Do DR command
       cprb.setFunctionID("WM");
       cprb.setServerName("SPV");
       cprb.setQParmLength(1);
       cprb.setQParm(new byte[1]);
       cprb.setQDataLength(10);
       cprb.setQData(new String("DR"+landpServer).getBytes());
       req.setCprb(cprb);

       cprb = req.send();	
       
       // Do read data
       cprb.setFunctionID("RD");
       cprb.setServerName(landpServer);
       // This RD step sends a single zero byte as parameter and asks for no reply data. The
       // validation result depends only on which exception, if any, was caught.
       cprb.setQParm(new byte[1]);
       cprb.setQParmLength(26);
       cprb.setQDataLength(0);
       cprb.setRDataLength(0);
       req.setCprb(cprb);
	   
	   cprb = req.send();
	   
     } catch (InvalidCprbException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 1,
				 1,
                 e.getMessage(),
				 "Cprb for "+cprb.getFunctionID()+" call to device is incorrect",
				 null);
           }
		 error = true;
     } catch (BadRouterRCException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 ""+cprb.getFunctionID()+
				 " call to device returned"+
				 " a bad router return code "+LandpUtils.rcAsString(e.getReturnCode())+
				 " Check that LANDP device server and supervisor are loaded.",
				 null);
           }
         error = true;
     } catch (BadServerRCException e) { //if the result is a non match the server service returns I4.
	 	  // A server return code of I4 means the PIN did not match. It is the only code that sets
	 	  // invalidData, and it is the only one that does not count as an error.
	 	  if (LandpUtils.rcAsString(e.getReturnCode()).equals("I4")){
			invalidData = true;
	 	  }
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger .writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 ""+cprb.getFunctionID()+
				 " call to device returned"+
				 " a bad server return code "+LandpUtils.rcAsString(e.getReturnCode())+
				 " Refer to PD guide for explanation.",
				 null);
           }
         error = !invalidData;
     } catch (LandpCommunicationException  e) {
           if (logger .isLogActive(ORIGIN, 82)) {
                 logger .writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 "LANDP Java Manager generated an error. Contact support.",
				 null);
          }
        error = true;
     }finally {
		 status.setBusy(false);
     }


	 // The result is true unless the I4 code was caught, whichever of the four steps raised it.
	 JxfsPINValidationResult validationResult = new JxfsPINValidationResult(!invalidData);


    // No failure gives 0 with result true. I4 gives 5104, and the false result itself is dropped
    // by sendOperationComplete. Any other caught failure gives 5098.
    if ((validationResult.getValidationResult()) & !error) {
        this.sendOperationComplete(job, validationResult, 0);
    } else if (error) {
                 this.sendOperationComplete(job, validationResult, 5098);
    } else {
        this.sendOperationComplete(job, validationResult, 5104);
    }

    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".validatePINInternal returns.");
    }

    return;
}
	

/**
 * Accepts crypto mode 5075 alone; any other mode throws 5112 before a job is queued. macData must
 * be a JxfsPINCryptoData for the cast that reads the mode.
 */
public int generateMAC(JxfsPINMACData macData, int controlId) throws JxfsException{
    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".generateMAC(macData:" + macData+ ", controlId:" + controlId  + ")");
    }

    checkShutdown(controlId);

	int cryptoMode = ((JxfsPINCryptoData)macData).getCryptoMode();
	if ( cryptoMode!= 5075 )	{
		throw new JxfsException(5112);
	};

	GenerateMACJob job = new GenerateMACJob( this, macData, controlId );

	// add job to queue
    int id = queue.addJob(job);

    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".generateMAC returns with identification_id:" + id);
    }

	return id;
}


    /**
     * Internal method, is called from the <code>generateMAC</code> method in class
     * GenerateMACJob.class.
     * This method generates the MAC.
     *
     * @param job The <code>GenerateMACJob</code> that calls this method.
     * @param macData The data to generate the MAC (set by method <code>generateMAC(...)</code>).
     * @exception JxfsException Exception, if an error has occured.
     */
public synchronized void  generateMACInternal (GenerateMACJob job, JxfsPINMACData macData) throws JxfsException {
	String keyName = ((JxfsPINCryptoData)macData).getKey();	
	byte[] dataToMac = ((JxfsPINCryptoData)macData).getData();
	byte[] startValue = ((JxfsPINCryptoData)macData).getStartValue();
	
	// macData1 serves only the final check: empty input data gives result 1 instead of 0. A null
	// data array throws NullPointerException here, outside the try.
	String macData1 = new String(dataToMac);
	// The MAC input length is the byte count of dataToMac, and that count is sent as the data
	// length.
	int macLength = dataToMac.length;
	
	// A start value counts only when it is non-null and exactly 8 bytes long. Any other length is
	// treated as no start value.
	String startValueFlag = "N";
	if ((startValue != null) && (startValue.length == 8))
		startValueFlag = "Y";


	byte paddingChar = ((JxfsPINCryptoData)macData).getPaddingChar();

    boolean error=false;

    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".generateMACInternal(control_id:" + job.getControlId() + ", identification_id:"+job.getIdentificationID() +", generateMAC:" + macData+")");
    }

    RmtReq req = (RmtReq)controls.get(new Integer(job.getControlId()));
    // IV loads the start value and is sent only when one is present. Otherwise the unsent Cprb is
    // switched straight to GA.
    Cprb cprb = new Cprb(landpServer, "IV");
    // Do IV command
    cprb.setQParmLength(26);
    cprb.setQDataLength(0);
    cprb.setRParmLength(26);
    cprb.setRDataLength(0);
    cprb.setQParm(new byte[1024]);
    cprb.setQData(new byte[1024]);
    cprb.setRParm(new byte[1024]);
    cprb.setRData(new byte[1024]);
	// This is a 25-byte parameter block. Byte 1 is '0', and bytes 17 to 24 hold the 8 bytes of the
	// start value. All other bytes stay 0.
	byte[] qParm = new byte[25];
    try {
	if (startValueFlag.equals("Y")){
	qParm[1] = '0';
	for (int i = 0;i<8;i++)
		qParm[17+i] = startValue[i];

	// send the initialized start value
    cprb.setQParm(qParm); 
	req.setCprb(cprb);

		cprb = req.send();
		}
		
		// GA sends the data with its own length and asks for 8 reply bytes. With 16 data bytes and
		// an 8-byte start value, IV is sent first, and GA then carries QDataLength 16 and flag Y.
		cprb.setFunctionID("GA");
		cprb.setRDataLength(8);
		cprb.setQDataLength(macLength); 
		cprb.setQData(dataToMac);
		// This is a fresh 25-byte block for GA. Byte 1 is '0', byte 3 is '1', byte 4 is the
		// start-value flag and byte 5 is '0'. With a start value, bytes 17 to 24 repeat its 8
		// bytes.
		qParm = new byte[25];
		qParm[1] = '0';
		qParm[3] = '1';
		if (startValueFlag.equals("Y")){
			qParm[4] = 'Y';
			for (int i = 0;i<8;i++)
				qParm[17+i] = startValue[i];
		} else
			qParm[4] = 'N';
		qParm[5] = '0';
		
    	cprb.setQParm(qParm); 
		req.setCprb(cprb);
		
		cprb = req.send();
	   	   
     } catch (InvalidCprbException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 1,
				 1,
                 e.getMessage(),
				 "Cprb for "+cprb.getFunctionID()+" call to device is incorrect",
				 null);
           }
		 error = true;
     } catch (BadRouterRCException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 ""+cprb.getFunctionID()+
				 " call to device returned"+
				 " a bad router return code "+LandpUtils.rcAsString(e.getReturnCode())+
				 " Check that LANDP device server and supervisor are loaded.",
				 null);
           }
         error = true;
     } catch (BadServerRCException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger .writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 ""+cprb.getFunctionID()+
				 " call to device returned"+
				 " a bad server return code "+LandpUtils.rcAsString(e.getReturnCode())+
				 " Refer to PD guide for explanation.",
				 null);
           }
         error = true;
     } catch (LandpCommunicationException  e) {
           if (logger .isLogActive(ORIGIN, 82)) {
                 logger .writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 "LANDP Java Manager generated an error. Contact support.",
				 null);
          }
        error = true;
     }finally {
		 status.setBusy(false);
     }

     // The copied reply becomes the MAC result. With 8 replied bytes it holds those 8 bytes.
     byte[] data= new byte[cprb.getRepliedDataLength()];
	 byte[] temp = cprb.getRData();
	 for(int i=0;i<cprb.getRepliedDataLength();i++)
	 	data[i] = temp[i]; 

	 JxfsPINCryptoResult macResult1 = new JxfsPINCryptoResult(data);


    // Result 0 needs non-empty input and no failure. Empty input gives 1, and a caught failure
    // gives 5098.
    if ((macData1.length()>0) & !error) {
        this.sendOperationComplete(job, macResult1, 0);
    } else if (error) {
                 this.sendOperationComplete(job, macResult1, 5098);
    } else {
        this.sendOperationComplete(job, macResult1, 1);
    }

    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".generateMACInternal returns.");
    }

    return;
}
	

/**
 * Queues an ImportKeyJob carrying replaceOnly after the shutdown check. The key name is not
 * compared with keyNameList here.
 */
public int importKey(JxfsPINKeyToImport keyToImport, boolean replaceOnly, int controlId) throws JxfsException{
	if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".importKey(keyToImport:" + keyToImport+ ", controlId:" + controlId  + ")");
    }

    checkShutdown(controlId);
	
	ImportKeyJob job = new ImportKeyJob( this, keyToImport, replaceOnly, controlId );

	// add job to queue
	int id = queue.addJob(job);

	if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".importKey returns with identification_id:" + id);
    }

	return id; 
}


    /**
     * Internal method, is called from the <code>importKey</code> method in class
     * ImportKeyJob.class.
     * This method performs the import operation.
     *
     * @param job The <code>ImportKeyJob</code> that calls this method.
     * @param keyToImport The data to import the key
     * @exception JxfsException Exception, if an error has occured.
     */
public synchronized void  importKeyInternal (ImportKeyJob job, JxfsPINKeyToImport keyToImport, boolean replaceOnly) throws JxfsException {
	JxfsPINKeyVerificationData keyVerificationData;
	
	String keyName = keyToImport.getKey();	
	// key is the raw key value placed after the name in the LK parameter.
	byte[] key = keyToImport.getKeyValue();

    boolean error=false;

    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".importKeyInternal(control_id:" + job.getControlId() + ", identification_id:"+job.getIdentificationID() +", importKey:" + keyToImport+")");
    }

    RmtReq req = (RmtReq)controls.get(new Integer(job.getControlId()));
    // LK is the single request of an import. It asks for 8 reply bytes, which become the key
    // verification data.
    Cprb cprb = new Cprb(landpServer, "LK");
    // Do LK command
    cprb.setQParmLength(26);
    cprb.setQDataLength(0);
    cprb.setRParmLength(26);
    cprb.setRDataLength(8);
    cprb.setQParm(new byte[1024]);
    cprb.setQData(new byte[1024]);
    cprb.setRParm(new byte[1024]);
    cprb.setRData(new byte[1024]);

	// The parameter is the key name, then "0" and eight spaces, then the raw key bytes. For
	// key name "K1" it begins "K10        " and the key bytes follow.
	cprb.setQParm(new StringBuffer().append("").append(keyName).append("0        ").append(new String(key, StandardCharsets.ISO_8859_1)).toString().getBytes(StandardCharsets.ISO_8859_1)); 
    // Encoding through ISO-8859-1 in both directions maps each key byte to one char and back, so
    // byte values 0 to 255 survive unchanged. Key name characters outside that set become question
    // marks.
    req.setCprb(cprb);
	
	try {
	   cprb = req.send();
	   	   
     } catch (InvalidCprbException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 1,
				 1,
                 e.getMessage(),
				 "Cprb for "+cprb.getFunctionID()+" call to device is incorrect",
				 null);
           }
		 error = true;
     } catch (BadRouterRCException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 ""+cprb.getFunctionID()+
				 " call to device returned"+
				 " a bad router return code "+LandpUtils.rcAsString(e.getReturnCode())+
				 " Check that LANDP device server and supervisor are loaded.",
				 null);
           }
         error = true;
     } catch (BadServerRCException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger .writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 ""+cprb.getFunctionID()+
				 " call to device returned"+
				 " a bad server return code "+LandpUtils.rcAsString(e.getReturnCode())+
				 " Refer to PD guide for explanation.",
				 null);
           }
         error = true;
     } catch (LandpCommunicationException  e) {
           if (logger .isLogActive(ORIGIN, 82)) {
                 logger .writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 "LANDP Java Manager generated an error. Contact support.",
				 null);
          }
        error = true;
     }finally {
		 status.setBusy(false);
     }

     // The reply is copied up to the replied length, as in the other operations, and wrapped as
     // verification data.
     byte[] data= new byte[cprb.getRepliedDataLength()];
	 byte[] temp = cprb.getRData();
	 for(int i=0;i<cprb.getRepliedDataLength();i++)
	 	data[i] = temp[i]; 

	 keyVerificationData = new JxfsPINKeyVerificationData(data);


    if ((!error)) {
        // The name is recorded only after a successful import, before the event is sent. A
        // failed import leaves the list unchanged, and importing the same name twice adds it
        // twice.
        keyNameList.addElement(keyName);
        this.sendOperationComplete(job, keyVerificationData, 0);
    } else if (error) {
		         this.sendOperationComplete(job, keyVerificationData, 5098);
    }

    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".importKeyInternal returns.");
    }

    return;
}
	

/**
 * Queues an InitializeJob after the shutdown check. Neither array is checked here.
 */
public int initialize(byte[] initializeData, byte[] initializeVector, int controlId) throws JxfsException{
	if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".initialize(id:" + initializeData + ", key:" +initializeVector+ ", controlId:" + controlId  + ")");
    }

    checkShutdown(controlId);

  	InitializeJob job = new InitializeJob( this, initializeData, initializeVector, controlId );

	// add job to queue
	int id = queue.addJob(job);

	if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".initialize returns with identification_id:" + id);
    }

	return id; 
}


    /**
     * Internal method, is called from the <code>initialize</code> method in class
     * InitializeJob.class.
     * This method performs the initialize operation.
     *
     * @param job The <code>InitializeJob</code> that calls this method.
     * @param initializeData The data to initialize 
     * @exception JxfsException Exception, if an error has occured.
     */
public synchronized void  initializeInternal (InitializeJob job, byte[] initializeData, byte[] initializeVector) throws JxfsException {
	JxfsPINInitialization initialization;
	
	String keyName = new String (initializeVector);	
	// keySize is 2 for an 8-byte vector and 1 for any other length; a 16-byte vector gives 1.
	String keySize = "1";
	if (initializeVector.length == 8) //single DES
		keySize = "2";
	
    boolean initialize_key_management = false; //if the initializeData is empty, we are to init key management
	// Data made only of whitespace counts as empty after trim, so it also selects key-management
	// initialization. Null data throws NullPointerException here.
	String 	initializeDataStr = new String (initializeData);
	if (initializeDataStr.trim().length() == 0)
		initialize_key_management = true;
	
    boolean error=false;

    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".initializeInternal(control_id:" + job.getControlId() + ", identification_id:"+job.getIdentificationID() +", id:" + initializeData+", key:"+initializeVector+")");
    }

    RmtReq req = (RmtReq)controls.get(new Integer(job.getControlId()));
    // LM with the parameter built below is sent only when the data is not empty.
    Cprb cprb = new Cprb(landpServer, "LM");
    // Do LM command
    cprb.setQParmLength(26);
    cprb.setQDataLength(0);
    cprb.setRParmLength(26);
    cprb.setRDataLength(8);
    cprb.setQParm(new byte[1024]);
    cprb.setQData(new byte[1024]);
    cprb.setRParm(new byte[1024]);
    cprb.setRData(new byte[1024]);
    // The LM parameter is a space, the key size, "N  E    " and the raw vector bytes. An 8-byte
    // vector gives " 2N  E    " followed by its 8 bytes.
    cprb.setQParm(new StringBuffer().append(" ").append(keySize).append("N  E    ").append(new String(initializeVector, StandardCharsets.ISO_8859_1)).toString().getBytes(StandardCharsets.ISO_8859_1)); 
    req.setCprb(cprb);
	
	try {
		// On the key-management path the Cprb is switched to AR with parameter M2S  E before
		// anything is sent, so LM itself is not sent. WM and RD then follow, with 8 reply bytes
		// requested.
		if (initialize_key_management){
		   cprb.setFunctionID("AR");
		   cprb.setRDataLength(0);
		   cprb.setQParm("M2S  E".getBytes());
		   cprb = req.send();
		   
		   // Do DR command
		   cprb.setFunctionID("WM");
		   cprb.setServerName("SPV");
		   cprb.setQParmLength(1);
		   cprb.setQParm(new byte[1]);
		   cprb.setQDataLength(10);
		   cprb.setQData(new String("DR"+landpServer).getBytes());
		   cprb = req.send();
		   
		   cprb.setFunctionID("RD");
		   cprb.setServerName(landpServer);
		   cprb.setQParmLength(26);
		   cprb.setQParm("P".getBytes());
		   cprb.setQDataLength(0);
		   cprb.setRDataLength(8);
		   cprb = req.send(); 
		} else {
            cprb = req.send();
		}
	   	   
     } catch (InvalidCprbException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 1,
				 1,
                 e.getMessage(),
				 "Cprb for "+cprb.getFunctionID()+" call to device is incorrect",
				 null);
           }
		 error = true;
     } catch (BadRouterRCException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 ""+cprb.getFunctionID()+
				 " call to device returned"+
				 " a bad router return code "+LandpUtils.rcAsString(e.getReturnCode())+
				 " Check that LANDP device server and supervisor are loaded.",
				 null);
           }
         error = true;
     } catch (BadServerRCException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger .writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 ""+cprb.getFunctionID()+
				 " call to device returned"+
				 " a bad server return code "+LandpUtils.rcAsString(e.getReturnCode())+
				 " Refer to PD guide for explanation.",
				 null);
           }
         error = true;
     } catch (LandpCommunicationException  e) {
           if (logger .isLogActive(ORIGIN, 82)) {
                 logger .writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 "LANDP Java Manager generated an error. Contact support.",
				 null);
          }
        error = true;
     }finally {
		 status.setBusy(false);
     }

     // The copied reply becomes the initialization result: 0 without a failure, 5098 with one.
     byte[] data= new byte[cprb.getRepliedDataLength()];
	 byte[] temp = cprb.getRData();
	 for(int i=0;i<cprb.getRepliedDataLength();i++)
	 	data[i] = temp[i]; 

	 initialization = new JxfsPINInitialization(data);


    if ((!error)) {
        this.sendOperationComplete(job, initialization, 0);
    } else if (error) {
		         this.sendOperationComplete(job, initialization, 5098);
    }

    if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN,  80, subclass+".initializeInternal returns.");
    }

    return;
}
	

    /**
     * Reads operationTimeout from the local device info, caps it at 60, and falls back to 30 when
     * the lookup throws JxfsException; 90 becomes 60 and 45 stays. A non-numeric or null value
     * makes parseInt throw NumberFormatException, which is not caught here and leaves openInternal
     * without sending an event.
     */
    private boolean initializePhysically(int control_id) {
        boolean rc=true;
        try{
            timeout = (String)(localDeviceInfo.getValueForKey("operationTimeout"));
            // Limit the timeout to 60
            if (Integer.parseInt(timeout) > 60)
                timeout = "60";
        } catch (JxfsException e) {
           timeout = "30";
        }

        RmtReq req = (RmtReq)controls.get(new Integer(control_id));
        // OP is a single request with empty buffers. Any of the four caught exceptions turns the
        // result false, and openInternal then reports 1019.
        Cprb cprb = new Cprb( landpServer, "OP");
        // Do OP command
        cprb.setQParmLength(26);
        cprb.setQDataLength(0);
        cprb.setRParmLength(26);
        cprb.setRDataLength(0);
        cprb.setQParm(new byte[1024]);
        cprb.setQData(new byte[1024]);
        cprb.setRParm(new byte[1024]);
        cprb.setRData(new byte[1024]);
        req.setCprb(cprb);

        try {
             cprb = req.send();
     } catch (InvalidCprbException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 1,
				 1,
                 e.getMessage(),
				 "Cprb for "+cprb.getFunctionID()+" call to device is incorrect",
				 null);
           }
		 rc = false;
     } catch (BadRouterRCException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 ""+cprb.getFunctionID()+
				 " call to device returned"+
				 " a bad router return code "+LandpUtils.rcAsString(e.getReturnCode())+
				 " Check that LANDP device server and supervisor are loaded.",
				 null);
           }
         rc = false;
     } catch (BadServerRCException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger .writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 ""+cprb.getFunctionID()+
				 " call to device returned"+
				 " a bad server return code "+LandpUtils.rcAsString(e.getReturnCode())+
				 " Refer to PD guide for explanation.",
				 null);
           }
         rc = false;
     } catch (LandpCommunicationException  e) {
           if (logger .isLogActive(ORIGIN, 82)) {
                 logger .writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 "LANDP Java Manager generated an error. Contact support.",
				 null);
          }
        rc = false;
     }
     return rc;
    }

    /**
     * KL and then CL go out on the same Cprb. A failing KL throws before CL is sent, and either
     * failure returns false, so closeInternal reports 1019.
     */
    private boolean closePhysically(int control_id) {
        boolean rc=true;

        RmtReq req = (RmtReq)controls.get(new Integer(control_id));
        Cprb cprb = new Cprb( landpServer, "KL");
        
        // Do KL command
        cprb.setQParmLength(26);
        cprb.setQDataLength(0);
        cprb.setRParmLength(26);
        cprb.setRDataLength(0);
        cprb.setQParm(new byte[1024]);
        cprb.setQData(new byte[1024]);
        cprb.setRParm(new byte[1024]);
        cprb.setRData(new byte[1024]);
        req.setCprb(cprb);
        try {
           cprb = req.send();

            // Do CL command
            cprb.setFunctionID("CL");
            req.setCprb(cprb);
            cprb = req.send();
     } catch (InvalidCprbException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 1,
				 1,
                 e.getMessage(),
				 "Cprb for "+cprb.getFunctionID()+" call to device is incorrect",
				 null);
           }
		 rc = false;
     } catch (BadRouterRCException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger.writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 ""+cprb.getFunctionID()+
				 " call to device returned"+
				 " a bad router return code "+LandpUtils.rcAsString(e.getReturnCode())+
				 " Check that LANDP device server and supervisor are loaded.",
				 null);
           }
         rc = false;
     } catch (BadServerRCException e) {
           if (logger.isLogActive(ORIGIN, 82)) {
                 logger .writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 ""+cprb.getFunctionID()+
				 " call to device returned"+
				 " a bad server return code "+LandpUtils.rcAsString(e.getReturnCode())+
				 " Refer to PD guide for explanation.",
				 null);
           }
         rc = false;
     } catch (LandpCommunicationException  e) {
           if (logger .isLogActive(ORIGIN, 82)) {
                 logger .writeErrorLog( this, ORIGIN,
				 e.getReturnCode(),
				 0,
                 e.getMessage(),
				 "LANDP Java Manager generated an error. Contact support.",
				 null);
          }
        rc = false;
     }
        return rc;
    }
}

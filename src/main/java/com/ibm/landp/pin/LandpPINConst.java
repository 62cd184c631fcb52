/*
 * Constants shared by the PIN pad classes: two PIN block format selectors and a run of error codes
 * starting just above the base LANDPPINERR, which PINPadServer.sendCall assigns when the server
 * reports a failure.
 */
package com.ibm.landp.pin;

import com.ibm.landp.LandpConst;

public interface LandpPINConst extends LandpConst {
    
String copyrightNotice = "5639-I90 (C) Copyright Northwind Systems 1999, 2001 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems. Licensed Material - Property of Northwind Systems";
    
/**
 * handleException subtracts this base to build a catalogue key, so 7504 becomes message "LDPPIN4".
 */
int LANDPPINERR = 7500;

/**
 * createPINBlock sends 0x32 for ANSI and 0x33 for any other value, including 3624.
 */
public static final int LANDP_PIN_FMT_3624          = 7001;
public static final int LANDP_PIN_FMT_ANSI          = 7002;

/**
 * I4 (7503) and P6 (7510) are assigned by sendCall but never thrown.
 */
public static final int LANDP_E_PIN_NOT_ONLINE      = 7501;
public static final int LANDP_E_PIN_INVALID_KEY     = 7502;
public static final int LANDP_E_PIN_INVALID_PIN     = 7503;
public static final int LANDP_E_PIN_BUSY            = 7504;
public static final int LANDP_E_PIN_INVALID_BUTTON  = 7505;
public static final int LANDP_E_PIN_INVALID_MODE    = 7506;
public static final int LANDP_E_PIN_ASSIGNED        = 7507;
public static final int LANDP_E_PIN_INVALID_PARAMETER       = 7508;
public static final int LANDP_E_PIN_INVALID_PARITY  = 7509;
public static final int LANDP_E_PIN_INVALID_TABLE   = 7510;
public static final int LANDP_E_PIN_NO_DATA         = 7511;
public static final int LANDP_E_PIN_INVALID_FUNCTION = 7512;
public static final int LANDP_E_PIN_GENERAL_FAILURE         = 7513;
public static final int LANDP_E_PIN_DEVICE_FAILURE  = 7514;
public static final int LANDP_E_PIN_INTERNAL_ERROR  = 7515;
public static final int LANDP_E_PIN_INVALID_DRIVER  = 7516;


}

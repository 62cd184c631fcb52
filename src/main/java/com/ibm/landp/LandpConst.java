/*
 * Shared integer constants for error numbering and return codes; as interface fields they are
 * implicitly public static final.
 */
package com.ibm.landp;

public interface LandpConst {

       int LANDPERR           = 500;
       int LANDPERREXT        = 2000;

       /**
        * Offsets can coincide: this and LANDP_SPV_OFFSET are both 1000, and LANDP_SNA_OFFSET
        * equals LANDPERREXT at 2000.
        */
       int LANDPDEVICE_OFFSET     = 1000;
       int LANDP_SPV_OFFSET       = 1000;
       int LANDP_SNA_OFFSET       = 2000;
       int LANDP_SHFILE_OFFSET    = 3000;
       int LANDP_EJ_OFFSET        = 4000;
       int LANDP_MSRE_OFFSET      = 5000;
       int LANDP_PTR_OFFSET       = 6000;
       int LANDP_PIN_OFFSET       = 7000;

   int LANDPDIRECTIO_OFFSET = 30000;

   int LANDP_RC_SUCCESSFUL = 0;
   int LANDP_RC_UNSUCCESSFUL = 1;
}

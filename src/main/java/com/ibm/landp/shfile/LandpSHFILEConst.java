package com.ibm.landp.shfile;

import com.ibm.landp.LandpConst;

public interface LandpSHFILEConst extends LandpConst {  

  static final String copyrightNotice = "5724-B16 (C) Copyright Example Vendor 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. Licensed Material - Property of Example Vendor";
  
  /**
   * SharedFileServer.handleException subtracts this base to build the catalogue key, so
   * LANDP_E_SHFILE_INVALID_SESSION (3521) looks up "LDPSHFILE21"; a new error value needs a
   * matching catalogue entry.
   */
  static final int LANDPSHFILEERR =                   3500;

//ACCESS MODES
  static final int LANDP_S_SHFILE_ACCESS_DIRECT =                      3001;
  static final int LANDP_S_SHFILE_ACCESS_SEQUENTIAL =                  3002;
  static final int LANDP_S_SHFILE_ACCESS_INDEXED =                     3003;
  static final int LANDP_S_SHFILE_ACCESS_INDEXED_SEQUENTIAL =          3004;
  static final int LANDP_S_SHFILE_ACCESS_DIRECT_INDEXED =              3005;
  static final int LANDP_S_SHFILE_SEARCH_EQUALS =                      3006;
  static final int LANDP_S_SHFILE_SEARCH_GREATER_EQUAL =               3007;
  static final int LANDP_S_SHFILE_SEARCH_NOT_EQUAL =                   3008;
  static final int LANDP_S_SHFILE_SEARCH_GREATER =                     3009;
  static final int LANDP_S_SHFILE_SEARCH_LESS_EQUAL =                  3010;
  static final int LANDP_S_SHFILE_SEARCH_LESS =                        3011;
  static final int LANDP_S_SHFILE_SEARCH_LAST_REQUEST =                3012;
  /**
   * SharedFileSegment maps type byte 0 to DATA (3013), 1 to INDICATOR (3014), 2 to
   * LOCALLY_NULLABLE (3015) and 3 to GLOBALLY_NULLABLE (3016); the last two also set its nullable
   * flag.
   */
  static final int LANDP_S_SHFILE_SEGMENT_DATA =                       3013;
  static final int LANDP_S_SHFILE_SEGMENT_INDICATOR =                  3014;

  static final int LANDP_S_SHFILE_SEGMENT_LOCALLY_NULLABLE =           3015;
  static final int LANDP_S_SHFILE_SEGMENT_GLOBALLY_NULLABLE =          3016;
//LOCK ATTRIBUTES
  static final int LANDP_S_SHFILE_LOCK_SHARED_FILE =                   3017;
  static final int LANDP_S_SHFILE_LOCK_RECORD =                        3018;
//RETURN CODES

  static final int LANDP_S_SHFILE_END_OF_FILE =                        3019;
  static final int LANDP_S_SHFILE_MORE_INFORMATION =                   3020;
  static final int LANDP_S_SHFILE_RECORD_NEXT =                      3021 ;
  static final int LANDP_S_SHFILE_RECORD_PREVIOUS =                  3022 ;

  /**
   * All error values are nonzero, so sendCall can treat a serverRC still at 0 as a server code
   * with no mapping and throw with the router's message instead. For example, "NS" maps to 3521
   * and "TL" maps to 3525.
   */
  static final int LANDP_E_SHFILE_INVALID_SEARCH =                   3501 ;
  static final int LANDP_E_SHFILE_BLOCKED =                          3502 ;
  static final int LANDP_E_SHFILE_CRITICAL_ERROR =                   3503 ;
  static final int LANDP_E_SHFILE_SYSTEM_CLOSING =                   3504 ;
  static final int LANDP_E_SHFILE_OPEN_ONLINE =                      3505 ;
  static final int LANDP_E_SHFILE_NOT_LOCKED =                       3506 ;
  static final int LANDP_E_SHFILE_RECORD_NOT_LOCKED =                3507 ;
  static final int LANDP_E_SHFILE_OPEN_BATCH =                       3508 ;
  static final int LANDP_E_SHFILE_LOG_WRITE_FAILED =                 3509 ;
  static final int LANDP_E_SHFILE_IO_ERROR =                         3510 ;
  static final int LANDP_E_SHFILE_FREECHAIN_CORRUPT =                3511 ;
  static final int LANDP_E_SHFILE_CLOSED =                           3512 ;
  static final int LANDP_E_SHFILE_INVALID_KEY =                      3513 ;
  /**
   * Duplicate-key rejections from the server arrive as "II" and map here.
   */
  static final int LANDP_E_SHFILE_DUPLICATE_KEY =                    3514 ;
  static final int LANDP_E_SHFILE_LOG_STOPPED =                      3515 ;
  static final int LANDP_E_SHFILE_TRANSACTION_CLOSED =               3516 ;
  static final int LANDP_E_SHFILE_BATCH_CLOSED =                     3517 ;
  static final int LANDP_E_SHFILE_OPEN =                             3518 ;
  static final int LANDP_E_SHFILE_OFFLINE =                          3519 ;
  static final int LANDP_E_SHFILE_INVALID_PCB =                      3520 ;
  static final int LANDP_E_SHFILE_INVALID_SESSION =                  3521 ;
  static final int LANDP_E_SHFILE_INVALID_WORKSTATION =              3522 ;
  static final int LANDP_E_SHFILE_LOG_CLOSED =                       3523 ;
  static final int LANDP_E_SHFILE_RECORD_LOCKED =                    3524 ;
  static final int LANDP_E_SHFILE_INVALID_DATA_LENGTH =              3525 ;
  /**
   * Both "TO" and "YA" map to this value.
   */
  static final int LANDP_E_SHFILE_TRANSACTION_OPEN =                 3526 ;
  static final int LANDP_E_SHFILE_NO_BACKUP =                        3527 ;
  /**
   * sendCall assigns this for "YP" or "YO" but throws nothing for those codes. The returned Cprb
   * goes back to the caller, and start treats "YP" as an already-started server.
   */
  static final int LANDP_E_SHFILE_ALREADY_OPEN =                     3528 ;
  static final int LANDP_E_SHFILE_INVALID_SEGMENT =                  3529 ;
  static final int LANDP_E_SHFILE_STATIC_RECORD =                    3530 ;

}

/* Time-outs of the workstation services                                      */

         TIMEOUTS WAIT=45,
                  RETRY=2,
                  RANGE=(5,120),
                  TRACE=ON

/* Keyboard table                                                             */

         KBDUS001 EXTEN=KBD,
                  KEY=(1E,00,'A'),
                  KEY=(30,00,'B')

/* Screen code table                                                          */

         KSCCBIWP EXTEN=KBD,
                  KEY=(U,41,07,00)

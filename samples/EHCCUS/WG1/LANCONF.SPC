
/* Sample workgroup WG1                                                         */

         LANCONF  NAME=WG1,
                  LANADAPT=T,
                  LANGUAGE=001,
                  SUFFIX=N,
                  XPORT=N,
                  GROUP=EHCCUS,
                  WSNAMES=(01,02)

         LWSCONF  NAME=01,
                  PRODLVL=L60,
                  TYPE=NT,
                  SERVER=(FILESRV,BUF4,Y),
                  SERVER=(PRINTSRV,,N),
                  SES&PRINT=(,60),
                  SERVER=(SHFILE,,N),
                  PAR&SHF=(/DATA,N)

         LWSCONF  NAME=02,
                  PRODLVL=L60,
                  TYPE=DOS,
                  CLIENT=(FILESRV,02,shared files)

package com.ibm.landp.ptr;

import com.ibm.landp.BadRouterRCException;
import com.ibm.landp.BadServerRCException;
import com.ibm.landp.Cprb;
import com.ibm.landp.InvalidCprbException;
import com.ibm.landp.LandpCommunicationException;
import com.ibm.landp.LandpUtils;
import com.ibm.landp.RmtReq;
import com.ibm.psk.MessageCatalogue;
import com.ibm.psk.NLSServices;

/**
 * PrinterServer is used to access various functionalities and features supported in PTR server.
 * <br>&nbsp
 */
public class PrinterServer
    implements LandpPTRConst
{
    /** Variable which holds the copyright information. */
    private static final String copyrightNotice =
                                   "5724-B16 (C) Copyright Example Vendor Ltd 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd. Licensed Material - Property of Example Vendor Ltd";

    /**
     * transient instance variable which stores message catalogue handle
     */
    private transient MessageCatalogue cat  =  NLSServices.getMessageCatalogue ("ldpptr");

    /**
    * maxumum size of cprb
    */
    private static int LANDP_MAXCPRBSIZE = 4096;

    /**
    * maxumum data length
    */
    private static int LANDP_PTR_MAX_DATA = 4096;

    /**
     * Form names sent with DF are padded with blanks or cut to exactly this many characters.
     */
    private static int LANDP_PTR_FORM_LENGTH = 8;

    /**
     * Instance variable which holds the request object.
     */
    private RmtReq ptrRmtReq;

    /**
     * Instance variable which holds the printer logical name.
     */
    private String deviceName;

    /** Model of the printer */
    byte printerModel;

////////////////////////////////////////////////////////////////////////////////
// PTR Public Methods ////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
    /**
    * Constructor for PrinterServer class.
    *
    * @param deviceName
    * @param ptrRmtReq  RmtReq object to enable PTR  SERVER calls.
    *
    */
    public PrinterServer(String deviceName, RmtReq ptrRmtReq)
    {
        // With the default constructor both fields stay null until setName and setReq are called.
        // sendCall uses the request object directly, so any server call before setReq throws
        // NullPointerException.
        this.deviceName = deviceName;
        this.ptrRmtReq = ptrRmtReq;
    }

    /**
    * Default constructor for PrinterServer class.
    */
    public PrinterServer()
    {
    }

    /**
     * print is used to display a String on Printer server. It calls printRawData, which opens the Printer server, writes the data and closes the server.
     *
     * @param data String to be displayed on Printer Server.
     * @exception LandpPTRException On any Exception.
     */
    public void print(String data) throws LandpPTRException
    {
        // This encodes with the platform default charset and runs the full OP, WR, CH, CL
        // sequence, so the device is assigned and released around this one write.
        printRawData(data.getBytes());
    }


    /**
     * open will make a function call to the PTR Server to assign device.
     *
     * @param format_required Used to indicate whether function is to be used with or without format
     * @exception LandpPTRException On any Exception.
     */
    public void open( boolean format_required) throws LandpPTRException
    {
        String functionID = "OP";
        String operationFlag = "";
        if (format_required)
                operationFlag = " R";
        // With format_required the flag is " R" (a blank, then R); otherwise it is empty. Unlike
        // printRawData, the device is not released here, so close must send CL.
        Cprb openCprb = new Cprb(deviceName, functionID, 26, operationFlag.getBytes(),0,
                                 new byte[LANDP_MAXCPRBSIZE], 26, new byte[LANDP_MAXCPRBSIZE],0, new byte[LANDP_MAXCPRBSIZE]);

        Cprb output = sendCall(ptrRmtReq, openCprb);
        // The reply object from OP is reused for EC with a 27-byte reply length. This second call
        // fills the reply data read below.
        output.setFunctionID("EC");
        output.setRDataLength(27);

        output = sendCall(ptrRmtReq, output);

        byte[] inputRData = output.getRData();
        // The byte at index 7 of the EC reply is kept as the model code that getModelName maps to
        // a constant.
        printerModel = inputRData[7];
    }

 /**
     * close will make a function call to the PTR Server to release device.
     *
     * @exception LandpPTRException On any Exception.
     */
    public void close() throws LandpPTRException
    {
        String functionID = "CL";

        Cprb closeCprb = new Cprb(deviceName, functionID, 26, new byte[LANDP_MAXCPRBSIZE], 0,
                                 new byte[LANDP_MAXCPRBSIZE], 26, new byte[LANDP_MAXCPRBSIZE],0, new byte[LANDP_MAXCPRBSIZE]);

        sendCall(ptrRmtReq, closeCprb);

    }

    /**
     * print will make a function call to the PTR Server to pass a byte[] data. The client must build the byte array.
     *
     * @data byte array to be displayed on Printer Server.
     * @exception LandpPTRException On any Exception.
     */
    public synchronized void print(byte[] data) throws LandpPTRException
    {
        String functionID = "WR";
        int qDataLength = 0;
        qDataLength = data.length;
        // Only WR is sent here, with no OP or CL, unlike printRawData.
        Cprb writeCprb = new Cprb(deviceName, functionID, 26, new byte[LANDP_MAXCPRBSIZE], qDataLength, data,
                                 26, new byte[LANDP_MAXCPRBSIZE], 0, new byte[LANDP_MAXCPRBSIZE]);

        sendCall(ptrRmtReq, writeCprb);

    }

    /**
     * printRawData will make a sequence of calls to PTR Server to display raw data without forms/formats on Printer Server
     *
     * @data byte array to be displayed on Printer Server.
     * @exception LandpPTRException On any Exception.
     */
    public synchronized void printRawData(byte[] data) throws LandpPTRException
    {
        String functionID = "OP";
        int qDataLength = 0;

        Cprb openCprb = new Cprb(deviceName, functionID, 26, new byte[LANDP_MAXCPRBSIZE], qDataLength,
                                 new byte[LANDP_MAXCPRBSIZE], 26, new byte[LANDP_MAXCPRBSIZE],0, new byte[LANDP_MAXCPRBSIZE]);

        try
        {
            // The sequence is OP, WR, CH, and then CL in the finally block. One Cprb is reused
            // throughout, and only the function ID and query fields change between steps.
            sendCall(ptrRmtReq, openCprb);

            functionID = "WR";
            qDataLength = data.length;
            openCprb.setFunctionID(functionID);
            openCprb.setQDataLength(qDataLength);
            openCprb.setQData(data);
            sendCall(ptrRmtReq, openCprb);

            functionID = "CH";
            qDataLength = 0;
            openCprb.setFunctionID(functionID);
            openCprb.setQDataLength(qDataLength);
            sendCall(ptrRmtReq, openCprb);

        }
        finally
        {
            // CL is sent even when OP, WR or CH throws, so an assigned device is released. If CL
            // itself throws, its exception replaces the one already in flight.
            functionID = "CL";
            qDataLength = 0;
            openCprb.setFunctionID(functionID);
            openCprb.setQDataLength(qDataLength);
            openCprb.setQData(new byte[LANDP_MAXCPRBSIZE]);
            sendCall(ptrRmtReq, openCprb);
        }

    }


    /**
     * printFormData will make a sequence of calls to PTR Server to display formated data on Printer Server
     *
     * @data byte array to be displayed on Printer Server.
     * @formName Format to be used for formated data
     * @exception LandpPTRException On any Exception.
     */
    public synchronized void printFormData(byte[] data, String formName) throws LandpPTRException
    {
        String functionID = "OP";
        int qDataLength = 0;

        Cprb openCprb = new Cprb(deviceName, functionID, 26, new byte[LANDP_MAXCPRBSIZE], qDataLength,
                                 new byte[LANDP_MAXCPRBSIZE], 26, new byte[LANDP_MAXCPRBSIZE], 0, new byte[LANDP_MAXCPRBSIZE]);
        try
        {
            // A null formName fails after OP has already been sent, and the finally block still
            // sends CL.
            sendCall(ptrRmtReq, openCprb);

            // pad the form name with blanks to the fixed form length
            while (formName.length() < LANDP_PTR_FORM_LENGTH)
            {
                formName = formName + " ";
            }

            // The padding and cut make the DF query exactly LANDP_PTR_FORM_LENGTH characters.
            // "INV" becomes "INV     " and "STATEMENT01" becomes "STATEMEN".
            if (formName.length() > LANDP_PTR_FORM_LENGTH)
                formName = formName.substring(0, LANDP_PTR_FORM_LENGTH);

            functionID = "DF";
            // This literal 8 must stay equal to LANDP_PTR_FORM_LENGTH, which the padding above
            // uses.
            qDataLength = 8;
            openCprb.setFunctionID(functionID);
            openCprb.setQDataLength(qDataLength);
            openCprb.setQData(formName.getBytes());
            sendCall(ptrRmtReq, openCprb);

            functionID = "WR";
            qDataLength = data.length;
            openCprb.setFunctionID(functionID);
            openCprb.setQDataLength(qDataLength);
            openCprb.setQData(data);
            sendCall(ptrRmtReq, openCprb);

            functionID = "CH";
            qDataLength = 0;
            openCprb.setFunctionID(functionID);
            openCprb.setQDataLength(qDataLength);
            sendCall(ptrRmtReq, openCprb);
        }
        finally
        {
            functionID = "CL";
            qDataLength = 0;
            openCprb.setFunctionID(functionID);
            openCprb.setQDataLength(qDataLength);
            openCprb.setQData(new byte[LANDP_MAXCPRBSIZE]);
            sendCall(ptrRmtReq, openCprb);
        }

    }

    /**
     * loadFormat will a make a function call to the PTR Server to load format
     *
     * @formName Format to be used for formated data
     * @param format_required Used to indicate whether function is to be used with or without format
     * @exception LandpPTRException On any Exception.
     */

    public void loadFormat(String formName, boolean format_required) throws LandpPTRException
    {
        String functionID = "DF";
        String operationFlag = "";
        if (format_required)
                operationFlag = " R";

            // pad the form name with blanks to the fixed form length
            while (formName.length() < LANDP_PTR_FORM_LENGTH)
            {
                formName = formName + " ";
            }

            if (formName.length() > LANDP_PTR_FORM_LENGTH)
                formName = formName.substring(0, LANDP_PTR_FORM_LENGTH);

        // The DF query length is fixed at LANDP_PTR_FORM_LENGTH to match the padded name. No OP or
        // CL is sent here.
        Cprb dfCprb = new Cprb(deviceName, functionID, 26, operationFlag.getBytes(), LANDP_PTR_FORM_LENGTH,
                                 formName.getBytes(), 26, new byte[LANDP_MAXCPRBSIZE],0, new byte[LANDP_MAXCPRBSIZE]);

        sendCall(ptrRmtReq, dfCprb);

 }


    /**
     * readData will a make a function call to the PTR Server to read data from Printer Server.
     *
     * @return String data read from Printer Server
     * @exception LandpPTRException On any Exception.
     */
     public synchronized String readData() throws LandpPTRException
    {
        String functionID = "RD";
        String operationFlag = " R";
        String qParm = "";

        Cprb rdCprb = new Cprb(deviceName, functionID, 26, operationFlag.getBytes(), 0,
                                 new byte[LANDP_MAXCPRBSIZE], 26, new byte[LANDP_MAXCPRBSIZE], 200, new byte[LANDP_MAXCPRBSIZE]);

        Cprb output = sendCall(ptrRmtReq, rdCprb);
        output.setRDataLength(200);

        byte[] inputRData = output.getRData();
        // Only the replied length is decoded, using the platform default charset.
        qParm = new String(inputRData, 0, output.getRepliedDataLength());
        return qParm;
    }

    /**
     * readData will  make a sequence of calls to PTR Server to read data from Printer Server
     *
     * @formName Format to be used for formated data
     * @return String data read from Printer Server
     * @exception LandpPTRException On any Exception.
     */
    public synchronized String readData(String formName) throws LandpPTRException
    {
        String functionID = "OP";
        String operationFlag = " R";
        String qParm = "";

        Cprb rdCprb = new Cprb(deviceName, functionID, 26, operationFlag.getBytes(), 0,
                                 new byte[LANDP_MAXCPRBSIZE], 26, new byte[LANDP_MAXCPRBSIZE], 0, new byte[LANDP_MAXCPRBSIZE]);

        try
        {
            sendCall(ptrRmtReq, rdCprb);

            // pad the form name with blanks to the fixed form length
            while (formName.length() < LANDP_PTR_FORM_LENGTH)
            {
                formName = formName + " ";
            }

            if (formName.length() > LANDP_PTR_FORM_LENGTH)
                formName = formName.substring(0, LANDP_PTR_FORM_LENGTH);

            functionID = "DF";
            rdCprb.setFunctionID(functionID);
            rdCprb.setQDataLength(LANDP_PTR_FORM_LENGTH);
            rdCprb.setQData(formName.getBytes());
            sendCall(ptrRmtReq, rdCprb);

            functionID = "RD";
            rdCprb.setFunctionID(functionID);
            rdCprb.setQDataLength(0);
            rdCprb.setQData(new byte[LANDP_MAXCPRBSIZE]);
            // The reply length is set to 200 before RD so the reply can carry up to 200 bytes. CH
            // below sets it back to 0.
            rdCprb.setRDataLength(200);
            Cprb rdOutput = sendCall(ptrRmtReq, rdCprb);

            byte[] inputRData = rdOutput.getRData();
            // Only the replied length is decoded, using the platform default charset, so the rest
            // of the buffer is not part of the string.
            qParm = new String(inputRData, 0, rdOutput.getRepliedDataLength());

            functionID = "CH";
            rdCprb.setFunctionID(functionID);
            rdCprb.setQDataLength(0);
            rdCprb.setRDataLength(0);
            sendCall(ptrRmtReq, rdCprb);
        }
        finally
        {
            // The string read above is returned only if CL completes. An exception from CL
            // discards it.
            functionID = "CL";
            rdCprb.setFunctionID(functionID);
            rdCprb.setQDataLength(0);
            rdCprb.setQData(new byte[LANDP_MAXCPRBSIZE]);
            sendCall(ptrRmtReq, rdCprb);
        }
        return qParm;

    }


   /**
     * writeData will a make a function call to the PTR Server to write data to Printer Server.
     *
     * @data byte array to be displayed on Printer Server.
     * @exception LandpPTRException On any Exception.
     */
    public synchronized void writeData(byte[] data) throws LandpPTRException
    {
        String functionID = "WR";
        String operationFlag = " R";
        int qDataLength = data.length;

        Cprb wrCprb = new Cprb(deviceName, functionID, 26, operationFlag.getBytes(), qDataLength,
                                 data, 26, new byte[LANDP_MAXCPRBSIZE], 0, new byte[LANDP_MAXCPRBSIZE]);


        // Only WR is sent here, with the " R" flag and no OP or CL.
        sendCall(ptrRmtReq, wrCprb);

    }

    /**
     * writeData will make a sequence of calls to PTR Server to write formated data to Printer Server
     *
     * @data byte array to be displayed on Printer Server.
     * @formName Format to be used for formated data
     * @exception LandpPTRException On any Exception.
     */
    public synchronized void writeData(byte[] data, String formName) throws LandpPTRException
    {
        String functionID = "OP";
        String operationFlag = " R";
        String qParm = "";

        Cprb wrCprb = new Cprb(deviceName, functionID, 26, operationFlag.getBytes(), 0,
                                 new byte[LANDP_MAXCPRBSIZE], 26, new byte[LANDP_MAXCPRBSIZE], 0, new byte[LANDP_MAXCPRBSIZE]);

        try
        {
            // OP is sent before the form name is checked, so a null formName still leads to CL in
            // the finally block.
            sendCall(ptrRmtReq, wrCprb);

            // pad the form name with blanks to the fixed form length
            while (formName.length() < LANDP_PTR_FORM_LENGTH)
            {
                formName = formName + " ";
            }

            if (formName.length() > LANDP_PTR_FORM_LENGTH)
                formName = formName.substring(0, LANDP_PTR_FORM_LENGTH);

            functionID = "DF";
            wrCprb.setFunctionID(functionID);
            wrCprb.setQDataLength(LANDP_PTR_FORM_LENGTH);
            wrCprb.setQData(formName.getBytes());
            sendCall(ptrRmtReq, wrCprb);

            functionID = "WR";
            int length = data.length;
            wrCprb.setFunctionID(functionID);
            wrCprb.setQDataLength(length);
            wrCprb.setQData(data);
            sendCall(ptrRmtReq, wrCprb);

            functionID = "CH";
            wrCprb.setFunctionID(functionID);
            wrCprb.setQDataLength(0);
            wrCprb.setRDataLength(0);
            sendCall(ptrRmtReq, wrCprb);

          }
        finally
        {
            // CL is sent even when OP, DF, WR or CH throws. If CL throws, its exception replaces
            // the earlier one.
            functionID = "CL";
            wrCprb.setFunctionID(functionID);
            wrCprb.setQDataLength(0);
            wrCprb.setQData(new byte[LANDP_MAXCPRBSIZE]);
            sendCall(ptrRmtReq, wrCprb);
        }
    }

    /**
     * setLights is used to set the three manager lights. Each Boolean value will indicate the on/off status for the corresponding light
     *
     * @param one Indicates the first light on Printer Server
     * @param two Indicates the second light on Printer Server
     * @param three Indicates the third light on Printer Server
     * @exception LandpPTRException On any Exception.
     */
    public synchronized void setLights(boolean one, boolean two, boolean three) throws LandpPTRException
    {
        String functionID = "LL";

        String qData = "";
        if (one)
            qData += "1";
        else
            qData += "0";

        if (two)
            qData += "1";
        else
            qData += "0";

        if (three)
            qData += "1";
        else
            qData += "0";

        // There is one character per light in argument order, '1' for on and '0' for off. For
        // example, (true, false, true) sends "101", always 3 bytes.
        Cprb setLightsCprb = new Cprb(deviceName, functionID, 26, new byte[LANDP_MAXCPRBSIZE], 3,
                                 qData.getBytes(), 26, new byte[LANDP_MAXCPRBSIZE], 0, new byte[LANDP_MAXCPRBSIZE]);

        sendCall(ptrRmtReq, setLightsCprb);
    }

    /**
     * reset is used to reset the PTR /Printer Server
     * @exception LandpPTRException On any Exception.
     */
    public void reset() throws LandpPTRException
    {
        String functionID = "OP";
        String operationFlag = "  R";
        Cprb resetCprb = new Cprb(deviceName, functionID, 26, operationFlag.getBytes(), 0,
                                 new byte[LANDP_MAXCPRBSIZE], 26, new byte[LANDP_MAXCPRBSIZE], 0, new byte[LANDP_MAXCPRBSIZE]);
        try
        {
            // sendCall returns the same Cprb it was given, so CL below reuses the OP request with
            // only the function ID and parameter buffer changed.
            resetCprb = sendCall(ptrRmtReq, resetCprb);

        }
        finally
        {
            functionID = "CL";
            resetCprb.setFunctionID(functionID);
            resetCprb.setQParm(new byte[LANDP_MAXCPRBSIZE]);
            sendCall(ptrRmtReq, resetCprb);
        }
    }

    /**
     * getName returns the name of the Printer Server
     * @return String name of the server
     */
    public String getName()
    {
        return deviceName;
    }

    /**
     * setName sets the name of the Printer Server
     * @param deviceName name of server
     */
    public void setName(String deviceName)
    {
        this.deviceName = deviceName;
    }

    /**
     * setReq sets the remote request object of the Printer Server
     * @param ptrRmtReq RmtReq object of the Printer Server
     */
    public void setReq(RmtReq ptrRmtReq)
    {
        this.ptrRmtReq = ptrRmtReq;
    }

    /**
     * getReq returns the remote request object of the Printer Server
     * @return RmtReq remote request object
     */
    public RmtReq getReq()
    {
        return ptrRmtReq;
    }

    /**
     * getModelName returns the model constant of the printer read by open
     * @return int printer model constant
     */
    public int getModelName()
    {
        // Any byte not listed gives LANDP_S_PTR_UNSUPPORTED, including 0 when open has not run.
        // The checks are exclusive, so their order does not matter.
        int modelNumber = LANDP_S_PTR_UNSUPPORTED;

        if (printerModel == (byte) 0x19)
            modelNumber = LANDP_S_PTR_4712;

        if (printerModel == (byte) 0x1B)
            modelNumber = LANDP_S_PTR_4722;

        if (printerModel == (byte) 0x1C)
            modelNumber = LANDP_S_PTR_4722_003;

        if (printerModel == (byte) 0xD0)
            modelNumber = LANDP_S_PTR_4772_SBCS;

        if (printerModel == (byte) 0xD1)
            modelNumber = LANDP_S_PTR_4772_DBCS;

         return modelNumber;
    }

    // Sends the Cprb to the router and maps server return codes to exceptions
    private Cprb sendCall(RmtReq rmtReq, Cprb inputCprb) throws LandpPTRException
    {              // begin sendCall()
        boolean unmappedServerRC = false;
        try
        {
                        // Each call replaces the Cprb held by the request object before sending.
                        rmtReq.setCprb(inputCprb);
                        // Invoke the send to send the packet to the router.
                        rmtReq.send();
        }
        catch(InvalidCprbException ce)
        {                 // begin catch
                // Router, CPRB and communication failures are rethrown with their message only, so
                // the new exception keeps a return code of 0.
                throw new LandpPTRException(ce.getMessage());
        }                   // end catch
        catch(BadRouterRCException re)
        {                 // begin catch
                throw new LandpPTRException(re.getMessage());
        }                   // end catch
        catch(BadServerRCException se)
        {                 // begin catch
            /**Map Exception to a landp exception based on the RC in Cprb
             */
            int exceptionType = 0;
            String rc = LandpUtils.rcAsString(inputCprb.getServerRC());
            // The server RC string is read two characters at a time. The first picks the family
            // ('I', 'P' or 'U') and the second the code within it, so "I6" becomes
            // LANDP_E_PTR_BUSY. Any other pair leaves exceptionType at 0.
            switch(rc.charAt(0))
            {
            case 'I':
                switch (rc.charAt(1))
                {
                case '1' :
                    exceptionType = LANDP_E_PTR_NOT_ONLINE;
                    break;
                case '2' :
                    exceptionType = LANDP_E_PTR_NOT_ONLINE2;
                    break;
                case '3' :
                    exceptionType = LANDP_E_ATTENTION_REACHED;
                    break;
                case '4' :
                    exceptionType = LANDP_E_PTR_LAST_LINE_REACHED;
                    break;
                case '5' :
                    exceptionType = LANDP_E_PTR_STOP_PRESSED;
                    break;
                case '6' :
                    exceptionType = LANDP_E_PTR_BUSY;
                    break;
                case '7' :
                    exceptionType = LANDP_E_PTR_END_REACHED;
                    break;
                case '9' :
                    exceptionType = LANDP_E_PTR_ALREADY_ASSIGNED;
                    break;
                case 'D' :
                    exceptionType = LANDP_E_PTR_COVER_OPEN;
                    break;
                case 'R' :
                    exceptionType = LANDP_E_PTR_INTERVENTION_REQUIRED;
                    break;
                default :
                    break;
                }
                break;
            case 'P':
                switch (rc.charAt(1))
                {
                case '6' :
                    exceptionType = LANDP_E_PTR_DATA_ERROR;
                    break;
                case '7' :
                    exceptionType = LANDP_E_PTR_REMS_ERROR;
                    break;
                case '8' :
                    exceptionType = LANDP_E_PTR_NO_PANEL;
                    break;
                default :
                    break;
                }
                break;
            case 'U':
                switch (rc.charAt(1))
                {
                case '1' :
                    exceptionType = LANDP_E_PTR_HARDWARE_ERROR;
                    break;
                case '2' :
                    exceptionType = LANDP_E_PTR_TIMEOUT;
                    break;
                case '4' :
                    exceptionType = LANDP_E_PTR_OS_ERROR;
                    break;
                case '5' :
                    exceptionType = LANDP_E_PTR_DEVICE_DRIVER_ERROR;
                    break;
                case '6' :
                    exceptionType = LANDP_E_PTR_DEVICE_DRIVER_NOT_INSTALLED;
                    break;
                case '7' :
                    exceptionType = LANDP_E_PTR_ID_UNKNOWN;
                    break;
                case '8' :
                    exceptionType = LANDP_E_PTR_INTERNAL_ERROR;
                    break;
                case '9' :
                    exceptionType = LANDP_E_PTR_INVALID_SESSION;
                    break;
                default :
                    break;
                }
                break;
            default :
                break;
            }
            // Zero can mark an unmapped RC because every mapped constant is LANDPPTRERR plus 1 to
            // 21, that is 6501 to 6521.
            if ( exceptionType == 0 )
                unmappedServerRC = true;

            if ( unmappedServerRC == false )
                handleException(exceptionType);
            else
                throw new LandpPTRException(se.getMessage());


        }                   // end catch
        catch(LandpCommunicationException che)
        {                 // begin catch
                throw new LandpPTRException(che.getMessage());
        }                   // end catch
                // When the server RC matches no mapped family and code, it is rethrown with its
                // message only. The value returned is always the Cprb passed in, so
                // callers that keep the result still hold their own request object.
                return inputCprb;
    }                  // end sendCall()
    // form message and then throw an exception
    private void handleException ( int exceptionCode ) throws LandpPTRException
    {
        // The offset picks the catalogue entry. For example, LANDP_E_PTR_BUSY is 6506, giving
        // offset 6 and message key "LDPPTR6". This method always throws.
        int offset = exceptionCode - LANDPPTRERR  ;
        String msg =  cat.getMessage ("LDPPTR" + offset ) ;
        throw new LandpPTRException ( msg ) ;
    }

}

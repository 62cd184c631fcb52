package com.ibm.landp.sna;

/**
 * Holds one host message's text and its SNA indicators as numeric codes. Each int field starts at
 * 0, which lies outside every range the setters accept, so 0 reads as "not set".
 */
public class HostMessage implements LandpSNAConst {
    private static final String copyrightNotice = "5724-B16 (C) Copyright Example Corp. 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. Licensed Material - Property of Example Corp";
    private int response;
    private int chainStatus;
    private int bracket;
    private boolean functionManagementHeader = false;
    private boolean changeDirectionIndicator = false;
    private String messageText;
    private int messageType;
    private int hostResponse;
    /**
     *  HostMessage contructor: constructs an empty HostMessge
     *  for later initialisation
     */
    public HostMessage() {
    }

    /**
     *  HostMessage constructor: constructs an HostMessge and
     *  and populates the message text
     */
    public HostMessage(String m) {
        // Unlike setText, this constructor stores the text without any check, so an empty or null
        // text can end up here.
        messageText = m;
    }

    /**
     * Returns the message text
     * @return the message text
     */
    public String getText()  {
        return messageText;
    }

    /**
     *  Sets the message text to the given string
     *  @param text the message text
     *  @return boolean true if successful
     */
     public boolean setText(String text) {
        // text must not be null. An empty text is refused and the previous text is kept.
        boolean OK = false;
        if (text.length() > 0) {
            messageText = text;
            OK = true;
        }
        return OK;
    }

    /**
     * Gets an indication of the host message type
     * @return 2016 <B>or</B> 2017
     */
    public int getMessageType() {
        return messageType;
    }

    /**
     * Sets the message type to <B>2016</B> <B>or</B> <B>2017</B>
     * @param type an indication of the host message type
     * @return boolean true if successful
     */
    public boolean setMessageType(int type) {
        boolean OK = false;
        // Values outside 2016 to 2017 are refused and leave the stored type unchanged.
        // readHostMessage maps 'S' to 2017 and any other character to 2016.
        if (type >= LANDP_S_SNA_MESSAGE_APPLICATION && type <= LANDP_S_SNA_MESSAGE_SSCP) {
            messageType = type;
            OK = true;
        }
        return OK;
    }

    /**
     * Gets an indication of the host message chain status
     * @return a value from 2006 to 2010
     */
    public int getChainStatus() {
        return chainStatus;
    }

    /**
     * Sets the chain status to a value from <B>2006</B> to <B>2010</B>
     * @param status an indication of the host message chain status
     * @return boolean true if successful
     */
    public boolean setChainStatus(int status) {
        boolean OK = false;
        // Only 2006 to 2010 are kept. readHostMessage sets 2006, 2008 and 2009, and
        // sendHostMessage also writes 2007 and 2010.
        if(status >= LANDP_S_SNA_CHAIN_FIRST && status <= LANDP_S_SNA_CHAIN_CANCEL) {
            chainStatus = status;
            OK = true;
        }
        return OK;
    }

    /**
     * Gets an indication of the host message bracket
     * @return a value from 2011 to 2013
     */
    public int getBracket() {
        return bracket;
    }

    /**
     * Sets the bracket to a value from <B>2011</B> to <B>2013</B>
     * @param bracket an indication of the host message bracket
     * @return boolean true if successful
     */
    public boolean setBracket(int bracket) {
        boolean OK = false;
        // A refused value leaves the previous bracket in place, so a reused message keeps its old
        // setting.
        if (bracket >= LANDP_S_SNA_BRACKET_BEGIN && bracket <= LANDP_S_SNA_BRACKET_BEGIN_END) {
            this.bracket = bracket;
            OK = true;
        }
        return OK;
    }

    /**
     * Gets the value of the Function Management Header indicator
     * @return boolean true if a Function Management Header is present
     */
    public boolean getFunctionManagementHeader() {
        return functionManagementHeader;
    }

    /**
     * Sets the value of the Function Management Header indicator
     * @param indicator the desired value
     */
    public void setFunctionManagementHeader(boolean indicator) {
        functionManagementHeader = indicator;
    }

    /**
     * Gets the value of the change direction indicator
     * @return boolean true if turnaround
     */
    public boolean getChangeDirectionIndicator() {
        return changeDirectionIndicator;
    }

    /**
     * Sets the value of the Change Direction Indicator
     * @param indicator the desired value
     */
    public void setChangeDirectionIndicator(boolean indicator) {
        changeDirectionIndicator = indicator;
    }

    /**
     * Gets an indication of the host message response
     * @return 2014 <B>or</B> 2015
     */
    public int getResponse() {
        return response;
    }

    /**
     * Sets the response to <B>2014</B> <B>or</B> <B>2015</B>
     * @param response an indication of the host message response
     * @return boolean true if successful
     */
    public boolean setResponse(int response) {
        boolean OK = false;
        // sendHostMessage writes '+' for 2014 and '-' for 2015 into the indicator string.
        if (response >= LANDP_S_SNA_MESSAGE_RESPONSE_POSITIVE && response <= LANDP_S_SNA_MESSAGE_RESPONSE_NEGATIVE) {
           this.response = response;
           OK = true;
        }
        return OK;
    }

    /**
     * Gets the mapped host response
     * @return the host response value
     */
    public int getHostResponse() {
        return hostResponse;
    }

    /**
     * Sets the host response to a value from <B>2018</B> to <B>2022</B>
     * @param response an indication of the host response
     * @return boolean true if successful
     */
    public boolean setHostResponse(int response) {
        boolean OK = false;
        // Only 2018 to 2022 are stored. Any other code returns false and leaves the field as it
        // was.
        if (response >= LANDP_S_SNA_HOST_CANCEL
            && response <= LANDP_S_SNA_HOST_RTR) {
           hostResponse = response;
           OK = true;
        }
        return OK;
    }
}

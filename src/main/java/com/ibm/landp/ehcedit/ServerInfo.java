/*
 * Parses one line of text into a server description: a description, a name in parentheses, and
 * flags telling whether the text mentions CLIENT, a PAR& token or a SES& token. The no-argument
 * constructor leaves every field unset for the setters to fill.
 */
package com.ibm.landp.ehcedit;

public class ServerInfo
{
    private String description;
    private String name;
    private boolean par;
    private String parName;
    private boolean ses;
    private String sesName;
    private boolean client;

    public ServerInfo(){
        client = false;
        par = false;
        ses = false;
        }

    public ServerInfo( String strToParse ) {
      client = false;
      par = false;
      ses = false;

      // Text without a space is taken whole as the name; the description, the flags and the token
      // names then keep their defaults.
      if ( strToParse.indexOf( " " ) == -1 ) {
        name = strToParse;
      }
      else {
        int debut;
        int fin;

        // Both searches start at index 5, so the opening and closing parentheses must appear there
        // or later, or substring throws. Example: "MYDESC (SRV1) CLIENT" gives description "MYDESC
        // " (trailing space kept) and name "SRV1".
        description = strToParse.substring( 0,
                                            strToParse.indexOf( "(", 5 ) );

        name = strToParse.substring( strToParse.indexOf( "(", 5 ) + 1,
                                     strToParse.indexOf( ")", 5 ) );

        // CLIENT is matched anywhere in the text, including inside the description or the name.
        if ( strToParse.indexOf( "CLIENT" ) != -1 )
          setClient( true );

        // The stored name keeps its "PAR&" prefix and ends at the next space. With no space after
        // it, the name runs to the end of the text.
        if ( strToParse.indexOf( "PAR&" ) != -1 ) {
          setPar( true );
          debut = strToParse.indexOf( "PAR&" );
          fin = strToParse.indexOf( " ", debut );
          if ( fin == -1 ) fin = strToParse.length();
          setParName( strToParse.substring( debut, fin ) );
        }

        // Same rule as for PAR&, e.g. "... SES&AB CLIENT" yields "SES&AB".
        if ( strToParse.indexOf( "SES&" ) != -1 ) {
          setSes( true );
          debut = strToParse.indexOf( "SES&" );
          fin = strToParse.indexOf( " ", debut );
          if ( fin == -1 ) fin = strToParse.length();
          setSesName( strToParse.substring( debut, fin ) );
        }
      }
    }

    public String getDescription() {
        return description; }

    public String getName() {
       return name; }

    public String getParName() {
       return parName; }

    public String getSesName() {
      return sesName; }

    public boolean isClient() {
       return client; }

    public boolean isPar() {
        return par; }

    public boolean isSes() {
       return ses; }

    public void setClient( boolean client)
    {
        this.client = client;
    }

    public void setDescription( String description) {
        this.description = description; }

    public void setName( String name)
    {
        this.name = name;
    }

    public void setPar( boolean par)
    {
        this.par = par;
    }

    public void setParName( String parName)
    {
        this.parName = parName;
    }

    public void setSes( boolean ses)
    {
        this.ses = ses;
    }

    public void setSesName( String sesName)
    {
        this.sesName = sesName;
    }
}

/*
 * Holds one workstation: a name limited to two characters when set through setName, a comment, a
 * PAR list, and its servers and clients. Servers are kept in servers and clients in clients, and
 * each of them also in objects, which records the combined order in which they were added.
 * Index-based removal works on positions in objects and maps each position back to the typed list.
 * Index lookups exist for each list, name lookups scan servers or clients, and totals report each
 * list's size.
 */
package com.ibm.landp.ehcedit;

import java.util.Enumeration;
import java.util.Vector;

public class WorkStation
{
    private String name;
    private Vector servers;
    private Vector clients;
    /**
     * Mixed Server and Client elements in the order they were added. Every add and remove method
     * changes objects together with servers or clients, which keeps the count of each type in
     * objects equal to the size of its typed list.
     */
    private Vector objects;
    private Vector par;
    private String comment;
    
    static int MAXNAMELENGTH = 2;
    static int MAXWSIDLENGTH = 8;
   
	   //----------------------------------
   public WorkStation(String learsName)
   //----------------------------------
   {
       super();
       this.name = learsName;
       servers = new Vector();
       clients = new Vector();
       par = new Vector();
       objects = new Vector();
   }

	   //-----------------------------------------------------------------
   public WorkStation (String aName, String aComment)
   //-----------------------------------------------------------------
   {
   	   super();
   	   this.name = aName;
   	   servers = new Vector();
   	   clients = new Vector();
   	   par = new Vector();
   	   objects = new Vector();
   	   comment = aComment;
	   }

   //-----------------------------------------------------------
   public void addClient (String clientName)
   //-----------------------------------------------------------
   {
          // Two separate Client objects are made. The one in clients is built with totalObjects()
          // taken before the add, the position it will hold in objects. The one in objects is
          // built with totalClients()-1 after the first add, its position in clients. For example,
          // with 2 servers and 1 client already added, addClient("C") builds the clients entry
          // with 3 and the objects entry with 1.
          clients.addElement (new Client (clientName, totalObjects()));
          objects.addElement (new Client (clientName, totalClients() - 1));
   }
   
	   //-----------------------------------------------------------------
   public void addClient (String clientName, String aComment)
   //-----------------------------------------------------------------
   {
          // Same numbering as the one-argument form, with the comment passed to both copies.
          clients.addElement (new Client (clientName, totalObjects(), aComment));
          objects.addElement (new Client (clientName, totalClients() - 1, aComment));
   }

   //-----------------------------------------------------------
   public void addClient (Client newClient)
   //-----------------------------------------------------------
   {
          // The same object goes into both lists and keeps whatever number it already carries.
          clients.addElement (newClient);
          objects.addElement (newClient);
   }

   //-----------------------------------------------------------
   public void addPAR (String paramComments)
   //-----------------------------------------------------------
   {
          par.addElement (new PAR (paramComments, true));
   }

	   //-----------------------------------------------------------
   public void addPAR (String paramParam, String paramComments)
   //-----------------------------------------------------------
   {
          par.addElement (new PAR (paramParam, paramComments));
   }

	   //-----------------------------------------------------------
   public void addPAR (String paramParam, String paramValue,
                                                String paramComments,
                                                char errorFlag)
   //-----------------------------------------------------------
   {
          par.addElement (new PAR (paramParam, paramValue, paramComments, errorFlag));
   }

	   //-----------------------------------------------------------
   public void addPAR (String paramParam, String paramValue,boolean topFlag)
   //-----------------------------------------------------------
   {
          par.addElement (new PAR (paramParam, paramValue,topFlag));
   }

	   //-------------------------------------------------------
   public void addPAR(PAR aPAR)
   //-------------------------------------------------------
   {
       par.addElement (aPAR);
   }
  
   //-----------------------------------------------------------
   public void addServer (String serverName)
   //-----------------------------------------------------------
   {
          // Same scheme as addClient: the servers entry is built with its future position in
          // objects, and the objects entry with its position in servers. Because they are separate
          // objects, a later setName or addPAR on one does not reach the other.
          servers.addElement (new Server (serverName, totalObjects()));
          objects.addElement (new Server (serverName, totalServers() - 1));
   }

	   //-----------------------------------------------------------------
   public void addServer (String serverName, String aComment)
   //-----------------------------------------------------------------
   {
          servers.addElement (new Server (serverName, totalObjects(), aComment));
          objects.addElement (new Server (serverName, totalServers() - 1, aComment));
   }

   //-----------------------------------------------------------
   public void addServer (Server newServer)
   //-----------------------------------------------------------
   {
          // Unlike the name-based forms, one object is shared by both lists and its num is left as
          // it was passed in.
          servers.addElement (newServer);
          objects.addElement (newServer);
   }
   
   //---------------------
   public Client getClient(int clientIndex)
   //---------------------
   {
      // The index is into clients, not objects; null only when clients is empty.
      if ( clients.size() > 0 )
         return (Client) clients.elementAt(clientIndex);
      else
         return null;
   }

	   //------------------------------------------
   public Client getClient( String clientName )
   //------------------------------------------
   {
       // The last client with the name wins; null when none matches or the list is empty.
       Client temp = new Client( clientName );
       Client returnC = null;
       boolean clientFound = false;

       Enumeration clientEnum = clients.elements();

       while ( clientEnum.hasMoreElements() )
       {
           temp = (Client) clientEnum.nextElement();

           if ( temp.getName().equals(clientName) )
           {
               clientFound = true;
               returnC = temp;
           }
       }

       if ( clientFound )
          return returnC;
       else
          return null;

   }

   //----------------------------
   public Client getClientObject(int ind)
   //----------------------------
   {
     // ind is a position in objects; if a Server is there, the cast throws ClassCastException.
     // Null only when objects is empty.
     if (objects.size() > 0)
       return (Client) objects.elementAt(ind);
     else
       return null;
   }

   //---------------------
   public String getName()
   //---------------------
   {
      return this.name;
   }

   //-----------------------
   public Object getObject(int ind)
   //-----------------------
   {
     // Returns the element uncast, so it may be either a Server or a Client.
     if (objects.size() > 0)
       return objects.elementAt(ind);
     else
       return null;
   }

	   //-------------------------
   public PAR getPAR(int paramIndex)
   //-------------------------
   {
       // An empty list or an index at or past the end gives null; a negative index on a non-empty
       // list throws from elementAt.
       if ( paramIndex >= this.par.size() )
       {
           return null;
       }
       else if ( par.size() > 0 )
       {
         return (PAR) par.elementAt( paramIndex );
       }
       else
       {
         return null;
       }
   }

	   //------------------------------
   public Server getServer(int serverIndex)
   //------------------------------
   {
      if ( servers.size() > 0 )
         return (Server) servers.elementAt(serverIndex);
      else
         return null;
   }

	   //------------------------------------------
   public Server getServer( String serverName )
   //------------------------------------------
   {
       // The last server with the name wins; null when none matches.
       Server temp = new Server( serverName );
       Server returnS = null;
       boolean serverFound = false;

       Enumeration serverEnum = servers.elements();

       while ( serverEnum.hasMoreElements() )
       {
           temp = (Server) serverEnum.nextElement();

           if ( temp.getName().equals(serverName) )
           {
               serverFound = true;
               returnS = temp;
           }
       }

       if ( serverFound )
          return returnS;
       else
          return null;
   }

	   //------------------------------
   public Server getServerObject(int ind)
   //-----------------------------
   {
     // ind is a position in objects; a Client there makes the cast throw.
     if (objects.size() > 0)
       return (Server) objects.elementAt(ind);
     else
       return null;
   }

  //-----------------------
	public int getSize()
	//-----------------------
	{
		// Counts PAR entries, the same value as totalPAR.
		return par.size();
	}

  //------------------------------
   public void removeClient(int ind)
   //------------------------------
   {
     boolean c1, c2;
     int objIndex = 0;

     // ind must be the objects position of a Client, because the code removes objects[ind]
     // whatever its type, along with the clients entry counted for it. Example: objects [S, C, S,
     // C] and ind 3 give objIndex 1, so objects[3] and clients[1] are removed.
     if (ind >= 0 && ind < objects.size())
     {
        // ind is a position in objects. Both lists keep the order of adding, so the clients ahead
        // of it in objects give its position in clients.
        for (int i = 0; i < ind; i++)
           if (objects.elementAt(i) instanceof Client) objIndex++;
     }

     // With ind out of range nothing is removed.
     c1 = (ind >= 0);
     c2 = (ind < objects.size());
     if ((c1 & c2))
     {
        objects.removeElementAt(ind);
        clients.removeElementAt(objIndex);
     }
   }

	   //-----------------------------
   public void removeServer(int ind)
   //-----------------------------
   {
       boolean c1, c2;
       int objIndex = 0;

       // Example: objects [S, C, S] and ind 2 count one server before it, so objects[2] and
       // servers[1] are removed; ind must point at a Server.
       if ( ind >= 0 && ind < objects.size())
       {
           // ind is a position in objects; the servers ahead of it give its position in servers.
           for (int i = 0; i < ind; i++)
              if (objects.elementAt(i) instanceof Server) objIndex++;
       }

       c1 = (ind >= 0);
       c2 = (ind < objects.size());
       if ( (c1 & c2) )
       {
           objects.removeElementAt(ind);
           servers.removeElementAt(objIndex);
       }
   }   
   
	   //------------------------------------------------
   public void setName (String learsName)
   //------------------------------------------------
   {
       // The limit here is two characters; a longer name is ignored.
       if (learsName.length() <= MAXNAMELENGTH)
         this.name = learsName;
   }

   //---------------------------------------------------------
   public void setName (String learsName, boolean updateParFlag)
   //---------------------------------------------------------
   {
	 PAR tempPar;

         // A name over two characters is not stored, but the NAME PAR entries below still receive
         // it.
         if (learsName.length() <= MAXNAMELENGTH)
         {
           this.name = learsName;
         }

         if (updateParFlag == true)
         {
           if (par.size() > 0)
           {
              for (int cnt=0;cnt < par.size();cnt++)
              {
                tempPar = (PAR) par.elementAt (cnt);
                if (tempPar.getName().equals ("NAME"))
                {
                  tempPar.setPAR (learsName);
                }
              }
           }
         }
   }

	   //------------------------
   public String toString()
   //------------------------
   {
       // Label form, e.g. "WORKSTATION 01".
       return("WORKSTATION "+getName());
   }

   //-----------------------
   public int totalClients()
   //-----------------------
   {
       return clients.size();
   }

	   //-----------------------
   public int totalObjects()
   //-----------------------
   {
       return objects.size();
	   }

	   //----------------------
   public int totalPAR()
   //----------------------
   {
       return par.size();
   }

	   //-----------------------
   public int totalServers()
   //-----------------------
   {
       return servers.size();
   }
   
	   //------------------------
   public String getComment ()
   //------------------------
   {
        return comment;
   }

	   //------------------------
   public void setComment (String tempComment)
   //------------------------
   {
        this.comment = tempComment;
   }
}
